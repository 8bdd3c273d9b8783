/*
 * Tests the staff page and the join-approval page. The first test reaches the staff page through
 * the 我的 tab, with the admin flag and a function list seeded; it checks the unread badge, opens
 * approvals and approves a waiting request. The second starts the staff page directly, removes a
 * worker after a confirm dialog and changes that worker's role. The third shows that an already
 * decided request offers no approve controls. worker builds each list row, varying only id, name
 * and approval status.
 */
package com.galdara.business.mine;

import android.view.View;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.mine.WorkerManagerFragment;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static com.galdara.business.mine.OfficeUi.form;
import static com.galdara.business.mine.OfficeUi.map;
import static com.galdara.business.mine.OfficeUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** M6: staff management and join approvals, from the 员工管理 entry of the 我的 tab's office grid (admins only). */
public class StaffManagementTest extends AppTestCase {

    @Test
    public void anAdminApprovesAJoinRequestFromTheStaffPage() {
        signIn();
        // The admin flag is stored before MainActivity is built, and the function list below
        // supplies the 员工管理 entry.
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "管理员");
        backend.seed(Url.FUNCTION_LIST, Collections.singletonList(map("name", "员工管理")));
        backend.seed(Url.WORKER_LIST, Collections.singletonList(worker(12, "王五", "pass")));
        // The unread count 2 becomes the badge on the staff page.
        backend.seedBody(Url.GET_UNREAD_MSG, "{\"code\":200,\"data\":2}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_mine));
        awaitText(main, "员工管理");
        // Drains intents queued by other tabs, so the next one is the page the 员工管理 tap opens.
        while (nextStartedActivity(main) != null) {
            // drops what other tabs opened on start
        }
        tap(main, "员工管理");
        BaseActivity staff = follow(nextStartedActivity(main));
        awaitText(staff, "姓名：王五");
        awaitText(staff, "2");
        // The role name comes from the worker row's merchantRoleName.
        assertTrue(screenTexts(staff).contains("店员"));

        backend.seed(Url.APPROVAL_LIST, Collections.singletonList(worker(13, "赵六", "wait")));
        // Seeded because opening the approval page requests the read endpoint.
        backend.seedBody(Url.GET_READ_MSG, "{\"code\":200}");
        tap(staff, "员工审批");
        BaseActivity approvals = follow(nextStartedActivity(staff));
        awaitText(approvals, "姓名：赵六");
        assertTrue(screenTexts(approvals).containsAll(Arrays.asList("性别：女", "待审批")));
        // Once approvals open, the staff page's badge is hidden, which the test waits for.
        await(() -> staff.findViewById(R.id.sbMsgNum).getVisibility() == View.GONE);

        // Counting approval-list loads lets the test wait for the reload that follows approving.
        int listLoads = backend.requests(Url.APPROVAL_LIST).size();
        // Tapping the row opens its detail, where the 通过 button appears.
        tap(approvals, "姓名：赵六");
        awaitText(approvals, "通过");
        backend.seedBody(Url.APPROVAL_STATUS, "{\"code\":\"200\"}");
        tap(approvals, "通过");
        await(() -> backend.requests(Url.APPROVAL_LIST).size() > listLoads);
        assertTrue(ShadowToast.showedToast("审批成功"));
        assertEquals("13", form(backend.lastRequest(Url.APPROVAL_STATUS), "merchantUserId"));
        // The approval posts the waiting worker's id 13 and the literal status pass.
        assertEquals("pass", form(backend.lastRequest(Url.APPROVAL_STATUS), "approvalStatus"));
        // After the reload the decision button is gone.
        assertFalse(screenTexts(approvals).contains("通过"));
    }

    @Test
    public void aWorkerIsRemovedAfterConfirmingAndGivenAnotherRole() {
        signIn();
        backend.seed(Url.WORKER_LIST, Collections.singletonList(worker(12, "王五", "pass")));
        backend.seedBody(Url.GET_UNREAD_MSG, "{\"code\":200,\"data\":0}");
        BaseActivity staff = startPage(WorkerManagerFragment.class, null);
        awaitText(staff, "姓名：王五");

        int listLoads = backend.requests(Url.WORKER_LIST).size();
        backend.seedBody(Url.REMOVE_WORKER, "{\"code\":\"200\"}");
        tap(staff, "移除");
        // The confirm dialog appears first, and only 是 sends the removal.
        assertTrue(screenTexts(staff).contains("是否进行移除?"));
        tap(staff, "是");
        await(() -> backend.requests(Url.WORKER_LIST).size() > listLoads);
        assertEquals("移除成功", lastToast());
        // The removal is keyed by userId, which takes the worker's merchantUserId 12.
        assertEquals("12", form(backend.lastRequest(Url.REMOVE_WORKER), "userId"));

        // Two roles are offered; picking 店长 must post its idxMerchantRole 1.
        backend.seed(Url.GET_MODIFY_LIST, Arrays.asList(map("idxMerchantRole", 1, "merchantRoleName", "店长"),
                map("idxMerchantRole", 2, "merchantRoleName", "店员")));
        backend.seedBody(Url.UPDATE_MODIFY, "{\"code\":\"200\"}");
        tap(staff, "角色管理");
        await(() -> screenTexts(staff).contains("店长"));
        tap(staff, "店长");
        tap(staff, "确定");
        awaitRequest(Url.UPDATE_MODIFY);
        assertEquals("12", form(backend.lastRequest(Url.UPDATE_MODIFY), "merchantUserId"));
        assertEquals("1", form(backend.lastRequest(Url.UPDATE_MODIFY), "idxMerchantRole"));
        // The toast follows the asynchronous update, so the test waits for it instead of asserting
        // at once.
        await(() -> "修改成功".equals(lastToast()));
    }

    @Test
    public void aDecidedRequestOffersNoButtons() {
        signIn();
        // Status fail is shown as 不通过 in the list.
        backend.seed(Url.APPROVAL_LIST, Collections.singletonList(worker(13, "赵六", "fail")));
        BaseActivity approvals = startPage(com.galdara.business.fragment.mine.WorkApprovalFragment.class, null);
        awaitText(approvals, "不通过");
        tap(approvals, "姓名：赵六");
        awaitText(approvals, "审批详情");
        // The ctlPass group holding the decision controls is hidden for a decided request.
        assertEquals(View.GONE, approvals.findViewById(R.id.ctlPass).getVisibility());
    }

    /**
     * sex "1" is what the approval list shows as 性别：女.
     */
    private static Map<String, Object> worker(int id, String name, String status) {
        return map("merchantUserId", id, "idxMerchantRole", 2, "merchantRoleName", "店员", "name", name, "sex", "1",
                "avatarAddr", "a.png", "idCardAvatarAddr", "c.png", "approvalStatus", status);
    }
}
