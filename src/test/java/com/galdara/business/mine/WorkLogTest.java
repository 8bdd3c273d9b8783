/*
 * Exercises writing, editing and reading work logs against the seeded backend. Each test signs in,
 * seeds the responses a page will ask for and drives the page by tapping visible texts. It then
 * checks the JSON body the app sent to the commit endpoint. In every commit checked here, the body
 * carries content, an image string and workLogSends. In workLogSends, type 1 entries name a user
 * id and type 2 entries a department id, both as strings. log builds the entries the lists return,
 * and detailView finds the detail page opened over the list.
 */
package com.galdara.business.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.mine.LogDetailFragment;
import com.galdara.business.fragment.mine.WorkLogFragment2;
import com.galdara.business.fragment.mine.WriteLogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.galdara.business.mine.OfficeUi.map;
import static com.galdara.business.mine.OfficeUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** M5: work logs, from the 工作日志 entry of the 我的 tab's office grid. */
public class WorkLogTest extends AppTestCase {

    @Test
    public void writeALogCopiedToAColleagueFromTheLogList() {
        signIn();
        backend.seed(Url.FUNCTION_LIST, Collections.singletonList(map("name", "工作日志")));
        backend.seed(Url.MINE_LOG, map("list", Collections.singletonList(log(4, "盘点库存"))));
        // Starts the main screen fully so the 我的 tab and its office grid, built from the seeded
        // function list, exist.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_mine));
        awaitText(main, "工作日志");
        // Starting the main screen queues intents from other tabs; draining them makes the next
        // started intent the one the 工作日志 tap produces.
        while (nextStartedActivity(main) != null) {
            // drops what other tabs opened on start
        }
        tap(main, "工作日志");
        BaseActivity list = follow(nextStartedActivity(main));
        awaitText(list, "盘点库存");
        assertEquals("{\"page\":1,\"pageSize\":10}", backend.lastRequest(Url.MINE_LOG).body);

        // Counts list loads before writing, so the final await can prove that submitting made the
        // list reload.
        int listLoads = backend.requests(Url.MINE_LOG).size();
        tap(list, "添加");
        BaseActivity write = follow(nextStartedActivity(list));
        ((EditText) write.findViewById(R.id.et_input)).setText("今日接待顾客二十人");
        // Seeded before the picker opens, so the 添加人员 list holds one colleague with id 42.
        backend.seed(Url.SELECT_COPY_USER, Collections.singletonList(map("businessUserId", 42, "name", "张三", "departmentName", "销售部")));
        tap(write, "添加抄送");
        tap(write, "添加人员");
        awaitText(write, "张三");
        tap(write, "张三");
        tap(write, "确定");
        assertTrue(screenTexts(write).contains("张三"));

        backend.seed(Url.COMMIT_LOG, map());
        tap(write, "提交");
        await(write::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功"));
        // The seeded id 42 is a number, yet the request carries it as the string "42"; image is
        // empty because no picture was added.
        assertEquals("{\"content\":\"今日接待顾客二十人\",\"image\":\"\",\"workLogSends\":[{\"type\":1,\"userId\":\"42\",\"name\":\"张三\"}]}",
                backend.lastRequest(Url.COMMIT_LOG).body);
        await(() -> backend.requests(Url.MINE_LOG).size() > listLoads);
    }

    @Test
    public void editingOwnLogKeepsItsImagesAndRecipientsAndReloadsTheDetail() {
        signIn();
        Map<String, Object> mine = log(4, "盘点库存");
        // A relative image path on the user's own log, which editing must send back in full.
        mine.put("image", "upload/logs/a.png");
        backend.seed(Url.MINE_LOG, map("list", Collections.singletonList(mine)));
        BaseActivity list = startPage(WorkLogFragment2.class, null);
        awaitText(list, "盘点库存");
        tap(list, "盘点库存");
        awaitText(list, "日志详情");
        assertTrue(screenTexts(list).containsAll(Arrays.asList("李四", "销售部", "2024-05-03 18:00:00")));
        // The right-hand icon on the detail page is the edit button, and it shows for the user's
        // own log.
        View edit = detailView(list).findViewById(R.id.iv_right_icon);
        assertEquals(View.VISIBLE, edit.getVisibility());

        // Past recipients of log 4, one user and one department, which the write page must
        // prefill.
        backend.seed(Url.HISTORY_COPY_SEND, Arrays.asList(map("userId", 42, "name", "张三"), map("departmentId", 9, "name", "仓储部")));
        click(edit);
        BaseActivity write = follow(nextStartedActivity(list));
        awaitText(write, "仓储部");
        // The write page asks for those recipients by the log's id.
        assertEquals("{\"id\":4}", backend.lastRequest(Url.HISTORY_COPY_SEND).body);
        assertEquals("盘点库存", ((EditText) write.findViewById(R.id.et_input)).getText().toString());
        backend.seed(Url.COMMIT_LOG, map());
        // Seeded before submitting so the detail page, reloaded after the commit, shows the new
        // content.
        backend.seed(Url.LOG_DETAIL, log(4, "盘点库存完毕"));
        ((EditText) write.findViewById(R.id.et_input)).setText("盘点库存完毕");
        tap(write, "提交");
        await(write::isFinishing);
        // Editing adds the log's id, and the stored relative path comes back prefixed with
        // Url.BASE_IMAGE_URL; the prefilled user and department keep their order as types 1 and 2.
        assertEquals("{\"id\":4,\"content\":\"盘点库存完毕\",\"image\":\"" + Url.BASE_IMAGE_URL + "upload/logs/a.png\",\"workLogSends\":["
                + "{\"type\":1,\"userId\":\"42\",\"name\":\"张三\"},{\"type\":2,\"departmentId\":\"9\",\"name\":\"仓储部\"}]}",
                backend.lastRequest(Url.COMMIT_LOG).body);
        // The new content appearing on the list activity shows that the detail page reloaded after
        // the write page closed.
        awaitText(list, "盘点库存完毕");
    }

    @Test
    public void logsCopiedToMeAreGroupedByTimeAndOpenWithoutEditing() {
        signIn();
        // The own-log list is empty, so every log on screen comes from the copied-to-me list.
        backend.seed(Url.MINE_LOG, map("list", Collections.emptyList()));
        Map<String, Object> later = log(6, "周报");
        later.put("createTime", "2024-05-04 09:00:00");
        backend.seed(Url.COPY_LOG, map("list", Arrays.asList(log(5, "日报"), later)));
        Bundle args = new Bundle();
        // Type 1 opens the list of logs copied to the user instead of the user's own logs.
        args.putInt("JUMP_KEY_WORK_LOG_TYPE", 1);
        BaseActivity list = startPage(WorkLogFragment2.class, args);
        awaitText(list, "周报");
        List<String> screen = screenTexts(list);
        // Each log must follow its day header, and the earlier day must come first; the message
        // prints the whole screen when the order is wrong.
        assertTrue(screen.toString(), screen.indexOf("05-03") < screen.indexOf("日报")
                && screen.indexOf("日报") < screen.indexOf("05-04") && screen.indexOf("05-04") < screen.indexOf("周报"));
        tap(list, "日报");
        awaitText(list, "日志详情");
        // A log copied to the user opens with its edit icon hidden.
        assertEquals(View.GONE, detailView(list).findViewById(R.id.iv_right_icon).getVisibility());
    }

    @Test
    public void aLogNeedsContentAndCopiesGoToChosenDepartments() {
        signIn();
        // A root department with two children, ids 9 and 10, which the 添加部门 picker lists.
        backend.seed(Url.SELECT_DEPARTMENT_TREE, map("id", 1, "departmentName", "城南小店", "childMap", Arrays.asList(
                map("id", 9, "departmentName", "仓储部", "childMap", Collections.emptyList()),
                map("id", 10, "departmentName", "销售部", "childMap", Collections.emptyList()))));
        BaseActivity write = startPage(WriteLogFragment.class, null);
        // Waits for the tree request the write page makes on opening, so the picker has data
        // before it is used.
        awaitRequest(Url.SELECT_DEPARTMENT_TREE);
        // With no content entered, submitting stops with the please_input_log_content message.
        tap(write, "提交");
        assertEquals(write.getString(R.string.please_input_log_content), lastToast());
        tap(write, "添加抄送");
        tap(write, "添加部门");
        await(() -> screenTexts(write).contains("销售部"));
        tap(write, "仓储部");
        tap(write, "销售部");
        tap(write, "确定");
        assertTrue(screenTexts(write).containsAll(Arrays.asList("仓储部", "销售部")));
        // The first × on screen belongs to the first chosen department, as the next assertion
        // checks, leaving only department 10.
        tap(write, "×");
        assertFalse(screenTexts(write).contains("仓储部"));

        ((EditText) write.findViewById(R.id.et_input)).setText("补货");
        backend.seed(Url.COMMIT_LOG, map());
        tap(write, "提交");
        await(write::isFinishing);
        assertEquals("{\"content\":\"补货\",\"image\":\"\",\"workLogSends\":[{\"type\":2,\"departmentId\":\"10\",\"name\":\"销售部\"}]}",
                backend.lastRequest(Url.COMMIT_LOG).body);
    }

    /** The view of the log detail page opened over the list. */
    private static View detailView(BaseActivity activity) {
        // Walks the fragments the activity holds and returns the view of the first log detail
        // page.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof LogDetailFragment) {
                return page.requireView();
            }
        }
        // Fails the test with a readable message rather than a null view when no detail page is
        // open.
        throw new AssertionError("no log detail page");
    }

    /** A log as the lists send it. */
    static Map<String, Object> log(int id, String content) {
        // Every log has the same author, department and creation time; callers replace createTime
        // or add image to vary it.
        return map("id", id, "name", "李四", "createTime", "2024-05-03 18:00:00", "content", content, "departmentName", "销售部");
    }
}
