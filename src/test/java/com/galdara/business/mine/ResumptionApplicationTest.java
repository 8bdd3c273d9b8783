/*
 * Exercises the back-to-work application pages: the list with its 我的申请 and 我的审批 tabs, the add form
 * with its employee picker and two code-image uploads, and the detail view with its approve and
 * reject buttons. Tests reach pages either from MainActivity's 我的 tab, following each started
 * intent, or by starting a fragment page directly with arguments. Each test seeds a backend reply
 * before the step that requests it and then reads back the posted form fields. uploaded reads a
 * private field of the add fragment by reflection, so a test can wait until an upload's reply has
 * landed.
 */
package com.galdara.business.mine;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.mine.AddResumptionApplicationFragment;
import com.galdara.business.fragment.mine.ResumptionApplicationFragment;
import com.galdara.business.fragment.mine.ResumptionDetailFragment;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.Backend;

import static com.galdara.business.mine.OfficeUi.form;
import static com.galdara.business.mine.OfficeUi.map;
import static com.galdara.business.mine.OfficeUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** M3: back-to-work applications, from 我的 → 复工申请. */
public class ResumptionApplicationTest extends AppTestCase {

    @Test
    public void addAnApplicationForAnEmployeeWithBothCodes() {
        signIn();
        // Status "1" is shown as 待审批 in the list, and the temperature gets a °C suffix, as the
        // assertion below checks.
        backend.seed(Url.MINE_APPLY, Collections.singletonList(map("id", 3, "name", "李四", "createTime", "2024-05-01", "temperature", "36.4", "status", "1")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_mine));
        // Building MainActivity can queue intents from other tabs; draining them makes the next
        // nextStartedActivity the one opened by the 复工申请 tap.
        while (nextStartedActivity(main) != null) {
            // drops what other tabs opened on start
        }
        tap(main, "复工申请");
        // nextStartedActivity only yields the intent; the test drives the page that follow
        // returns.
        BaseActivity list = follow(nextStartedActivity(main));
        awaitText(list, "李四");
        assertTrue(screenTexts(list).containsAll(Arrays.asList("我的申请", "我的审批", "36.4°C", "待审批")));
        // The list load is keyed by shopId 7, which this test does not seed itself.
        assertEquals("7", form(backend.lastRequest(Url.MINE_APPLY), "shopId"));

        // Counting list loads now lets the last line prove that the list reloads after the add
        // page closes.
        int listLoads = backend.requests(Url.MINE_APPLY).size();
        tap(list, "添加");
        BaseActivity add = follow(nextStartedActivity(list));
        // Seeded before the picker row is tapped, because the tap is what requests the worker
        // list.
        backend.seed(Url.RETURN_TO_WOKE_WORKER_LIST, Collections.singletonList(map("name", "王五", "roleName", "店员")));
        click(add.findViewById(R.id.rlSelectPerson));
        // Picker rows show name and role joined by a dash.
        awaitText(add, "王五-店员");
        // The row's checkbox must be ticked; the last test shows that 确定 without it only repeats
        // 请先选择员工.
        click(add.findViewById(R.id.acbSelectPerson));
        tap(add, "确定");
        awaitText(add, "王五");
        ((EditText) add.findViewById(R.id.aetCommunity)).setText("幸福小区");
        ((EditText) add.findViewById(R.id.aetTemperature)).setText("36.5");
        // Both images go to the same upload endpoint, so each reply is seeded just before its own
        // pick to decide which path lands in which field.
        backend.seedBody(Url.FILE_UPLOAD_SINGLE, "{\"code\":0,\"data\":\"/codes/h.png\"}");
        pickImage(add, R.id.aivHealthCode);
        // The reply is applied asynchronously, so the test waits until the fragment's
        // healthCodePath holds the server path before picking the second image.
        await(() -> uploaded(add, "healthCodePath", "/codes/h.png"));
        backend.seedBody(Url.FILE_UPLOAD_SINGLE, "{\"code\":0,\"data\":\"/codes/t.png\"}");
        pickImage(add, R.id.aivTripCode);
        await(() -> uploaded(add, "tripCodePath", "/codes/t.png"));

        backend.seedBody(Url.ADD_RESUMPTION_APPLICATION, "{\"code\":\"200\",\"msg\":\"ok\"}");
        tap(add, "提交");
        await(add::isFinishing);
        assertTrue(ShadowToast.showedToast("添加成功"));
        Backend.Call sent = backend.lastRequest(Url.ADD_RESUMPTION_APPLICATION);
        // The picked worker's roleName 店员 is posted as merchantRoleName, and the two code paths
        // are posted as healthAddress and tripAddress.
        assertEquals("王五", form(sent, "name"));
        assertEquals("店员", form(sent, "merchantRoleName"));
        assertEquals("幸福小区", form(sent, "community"));
        assertEquals("36.5", form(sent, "temperature"));
        assertEquals("/codes/h.png", form(sent, "healthAddress"));
        assertEquals("/codes/t.png", form(sent, "tripAddress"));
        // The list reloads once the add page finishes, which shows as one more MINE_APPLY request
        // than counted earlier.
        await(() -> backend.requests(Url.MINE_APPLY).size() > listLoads);
    }

    @Test
    public void anAdminRejectsAPendingApplicationFromTheApprovalTab() {
        signIn();
        // Stores 管理员 under isShopOwner; with it the detail shows 通过 and 驳回, while the employee
        // test without it sees only the status.
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "管理员");
        backend.seed(Url.MINE_APPLY, Collections.emptyList());
        // The item id 8 is what both the detail request and the approval must carry.
        backend.seed(Url.MINE_APPROVAL, Collections.singletonList(map("id", 8, "name", "赵六", "createTime", "2024-05-02", "temperature", "37.1", "status", "1")));
        backend.seed(Url.RESUMPTION_DETAIL, map("name", "赵六", "merchantRoleName", "收银员", "community", "东城小区", "temperature", "37.1"));
        BaseActivity list = startPage(ResumptionApplicationFragment.class, null);
        // The pending item sits on the approval tab, so that tab is opened before waiting for 赵六.
        tap(list, "我的审批");
        awaitText(list, "赵六");
        tap(list, "赵六");
        // The detail appears within the same activity, so the test keeps waiting on the list page
        // for its text.
        awaitText(list, "东城小区");
        assertEquals("8", form(backend.lastRequest(Url.RESUMPTION_DETAIL), "id"));
        assertTrue(screenTexts(list).containsAll(Arrays.asList("收银员", "37.1°C", "通过", "驳回")));

        // Counting approval-list loads lets the test wait for the reload that follows a decision.
        int listLoads = backend.requests(Url.MINE_APPROVAL).size();
        backend.seedBody(Url.RESUMPTION_APPROVAL, "{\"code\":\"200\"}");
        tap(list, "驳回");
        await(() -> backend.requests(Url.MINE_APPROVAL).size() > listLoads);
        assertEquals("审批成功", lastToast());
        Backend.Call sent = backend.lastRequest(Url.RESUMPTION_APPROVAL);
        // Rejecting posts status "2" together with the item's id.
        assertEquals("2", form(sent, "status"));
        assertEquals("8", form(sent, "id"));
        // After the reload the detail text is gone from the screen.
        assertFalse(screenTexts(list).contains("东城小区"));
    }

    @Test
    public void anEmployeeSeesOnlyTheStatusOfAPendingApplication() {
        signIn();
        backend.seed(Url.RESUMPTION_DETAIL, map("name", "赵六", "community", "东城小区", "temperature", "37.1"));
        Bundle args = new Bundle();
        // itemId and passStatus are the arguments the detail page is opened with; passStatus "1"
        // is the pending case.
        args.putString("itemId", "8");
        args.putString("passStatus", "1");
        BaseActivity detail = startPage(ResumptionDetailFragment.class, args);
        awaitText(detail, "东城小区");
        List<String> screen = screenTexts(detail);
        assertTrue(screen.contains("待审批"));
        // Without the admin flag, neither decision button is on screen, only the 待审批 label.
        assertFalse(screen.contains("通过") || screen.contains("驳回"));
    }

    @Test
    public void theAddFormChecksEachFieldInTurnAndTheEmployeePickerNeedsAChoice() {
        signIn();
        BaseActivity add = startPage(AddResumptionApplicationFragment.class, null);
        // The checks run in a fixed order (employee, community, temperature, health code), and
        // each toast appears only once the earlier fields pass.
        tap(add, "提交");
        assertEquals("请先选择员工", lastToast());
        backend.seed(Url.RETURN_TO_WOKE_WORKER_LIST, Collections.singletonList(map("name", "王五", "roleName", "店员")));
        click(add.findViewById(R.id.rlSelectPerson));
        awaitText(add, "王五-店员");
        tap(add, "确定");
        // Confirming with no row ticked leaves no employee chosen, so submit-style feedback
        // repeats the same toast.
        assertEquals("请先选择员工", lastToast());
        click(add.findViewById(R.id.acbSelectPerson));
        tap(add, "确定");
        awaitText(add, "王五");
        tap(add, "提交");
        assertEquals("请输入所在小区", lastToast());
        ((EditText) add.findViewById(R.id.aetCommunity)).setText("幸福小区");
        tap(add, "提交");
        assertEquals("请输入当日体温", lastToast());
        ((EditText) add.findViewById(R.id.aetTemperature)).setText("36.5");
        tap(add, "提交");
        assertEquals("请添加健康码", lastToast());
        // None of the refused submits reached the add endpoint.
        assertNull(backend.lastRequest(Url.ADD_RESUMPTION_APPLICATION));
    }

    /** Whether the add page has taken the upload's reply: the code image's path is the server's. */
    private static boolean uploaded(BaseActivity add, String field, String path) {
        try {
            // The caller names the field, so a missing field fails the test with an AssertionError
            // instead of quietly returning false.
            Field f = AddResumptionApplicationFragment.class.getDeclaredField(field);
            f.setAccessible(true);
            // Returns false while the add fragment is not among the activity's fragments, so a
            // polling await just tries again.
            for (Fragment page : add.getSupportFragmentManager().getFragments()) {
                if (page instanceof AddResumptionApplicationFragment) {
                    // Putting path first makes a still-null field (no reply yet) compare as false.
                    return path.equals(f.get(page));
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The image chooser answers with a picture file for the view tapped. */
    private static void pickImage(Activity page, int view) {
        // Taps the image view, then lets the two-argument pickImage answer the chooser with a file
        // named code.png.
        click(page.findViewById(view));
        pickImage(page, "code.png");
    }
}
