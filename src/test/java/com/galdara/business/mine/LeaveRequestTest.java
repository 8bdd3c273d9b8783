/*
 * Covers leave requests through Robolectric and a seeded fake backend, from submitting a request
 * to approving it. The tests submit a new request, reject a waiting one, edit a rejected one and
 * resubmit it, and check the order in which the form validates its fields. Each test drives the UI
 * by tapping visible text and compares sent bodies as exact JSON strings, so key order counts.
 * leave and detail build the list row and the detail response for one request in a given approval
 * status. seedWhere lets the list endpoint answer each tab's type differently.
 */
package com.galdara.business.mine;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.mine.AskForLeaveListFragment2;
import com.galdara.business.fragment.mine.SubmitLeaveFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.Backend;

import static com.galdara.business.mine.OfficeUi.map;
import static com.galdara.business.mine.OfficeUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M4: leave requests and their approval, from the 请假审批 entry of the 我的 tab's office grid. */
public class LeaveRequestTest extends AppTestCase {

    @Test
    public void requestASickLeaveFromTheLeaveList() {
        signIn();
        backend.seed(Url.FUNCTION_LIST, Collections.singletonList(map("name", "请假审批")));
        // A single row with status pass; its start time label is what the list load is awaited on.
        backend.seed(Url.GET_LEAVE_MINE_COMMIT_WAIT_APPROVAL, map("list", Collections.singletonList(
                map("id", 5, "name", "李四", "leaveType", "matter", "approvalStatus", "pass", "startTime", "2024-05-01 00:00:00",
                        "endTime", "2024-05-02 00:00:00", "merchantRoleName", "店员"))));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_mine));
        awaitText(main, "请假审批");
        while (nextStartedActivity(main) != null) {
            // drops what other tabs opened on start
        }
        tap(main, "请假审批");
        BaseActivity list = follow(nextStartedActivity(main));
        awaitText(list, "开始时间：2024-05-01 00:00:00");
        // The pass status is shown as 审批通过.
        assertTrue(screenTexts(list).contains("审批通过"));
        // The list opens on the tab that asks with type 1.
        assertTrue(backend.lastRequest(Url.GET_LEAVE_MINE_COMMIT_WAIT_APPROVAL).body.contains("\"type\":1"));

        backend.seed(Url.DIRECT_APPROVAL_PERSON, Collections.singletonList(map("businessUserId", 31, "name", "店长王")));
        // This is counted before submitting, so the last await passes only on a reload caused by
        // the submit.
        int listLoads = backend.requests(Url.GET_LEAVE_MINE_COMMIT_WAIT_APPROVAL).size();
        tap(list, "请假");
        BaseActivity form = follow(nextStartedActivity(list));
        // The form fetches approvers as soon as it opens.
        awaitRequest(Url.DIRECT_APPROVAL_PERSON);
        // Each picker is confirmed at its first choice. The body below shows this yields leave
        // type sick and today at midnight for both times.
        tap(form, "请假类型");
        tap(form, "确定");
        tap(form, "开始时间");
        tap(form, "确定");
        tap(form, "结束时间");
        tap(form, "确定");
        // Opening the approver picker fetches approvers a second time, which is why the wait is
        // for two requests.
        click(form.findViewById(R.id.con_select_approval_person));
        await(() -> backend.requests(Url.DIRECT_APPROVAL_PERSON).size() == 2);
        await(() -> screenTexts(form).contains("店长王"));
        tap(form, "确定");
        ((EditText) form.findViewById(R.id.aetInputApprovalIdea)).setText("发烧");
        backend.seed(Url.ADD_LEAVE, map());
        tap(form, "提交");
        await(form::isFinishing);

        assertTrue(ShadowToast.showedToast("申请成功"));
        // The expected time is today's date in the default locale, followed by 00:00:00, which
        // matches the pickers' first choice.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + " 00:00:00";
        Backend.Call sent = backend.lastRequest(Url.ADD_LEAVE);
        // A new request sends id and approvalStatus as empty strings. userIds carries the
        // approver's id 31 as a number.
        assertEquals("{\"id\":\"\",\"approvalStatus\":\"\",\"leaveType\":\"sick\",\"startTime\":\"" + today + "\",\"endTime\":\""
                + today + "\",\"reason\":\"发烧\",\"userIds\":31}", sent.body);
        await(() -> backend.requests(Url.GET_LEAVE_MINE_COMMIT_WAIT_APPROVAL).size() > listLoads);
    }

    @Test
    public void aRejectionFromTheWaitingTabNeedsAnOpinion() {
        signIn();
        // Type 1 gets an empty list and type 2 gets the waiting request, so the row can only
        // appear after switching to 待我审批.
        backend.seedWhere(Url.GET_LEAVE_MINE_COMMIT_WAIT_APPROVAL, "type", "1", map("list", Collections.emptyList()));
        Map<String, Object> waiting = leave("wait");
        // The distinct start time tells this row apart, so awaiting its label proves the type 2
        // list is shown.
        waiting.put("startTime", "2024-06-01 00:00:00");
        backend.seedWhere(Url.GET_LEAVE_MINE_COMMIT_WAIT_APPROVAL, "type", "2", map("list", Collections.singletonList(waiting)));
        backend.seed(Url.ASK_FOR_LEAVE_DETAIL, detail("wait"));
        BaseActivity list = startPage(AskForLeaveListFragment2.class, null);
        tap(list, "待我审批");
        awaitText(list, "开始时间：2024-06-01 00:00:00");
        tap(list, "开始时间：2024-06-01 00:00:00");
        BaseActivity approval = follow(nextStartedActivity(list));
        awaitText(approval, "请假类型：事假");
        // The detail is fetched with the row's id as JSON.
        assertEquals("{\"id\":5}", backend.lastRequest(Url.ASK_FOR_LEAVE_DETAIL).body);
        // Role name, duration and reason are shown as the detail sends them.
        assertTrue(screenTexts(approval).containsAll(Arrays.asList("职务：店员", "请假时长：1天", "家中有事")));

        // With no opinion entered, rejecting only shows a toast, and no approve request goes out.
        tap(approval, "不通过");
        assertEquals("请输入审批内容", lastToast());
        assertNull(backend.lastRequest(Url.ASK_FOR_LEAVE_APPROVE));
        int listLoads = backend.requests(Url.GET_LEAVE_MINE_COMMIT_WAIT_APPROVAL).size();
        ((EditText) approval.findViewById(R.id.aetInputApprovalIdea)).setText("人手不足");
        // A server error shows the server's message and keeps the page open for another try.
        backend.seedBody(Url.ASK_FOR_LEAVE_APPROVE, "{\"code\":500,\"msg\":\"该申请已撤回\"}");
        tap(approval, "不通过");
        await(() -> ShadowToast.showedToast("该申请已撤回"));
        assertFalse(approval.isFinishing());
        // After reseeding with success, the same tap finishes the page.
        backend.seed(Url.ASK_FOR_LEAVE_APPROVE, map());
        tap(approval, "不通过");
        await(approval::isFinishing);
        assertTrue(ShadowToast.showedToast("审批完成"));
        // Rejecting sends approvalStatus fail with the opinion as mark.
        assertEquals("{\"id\":5,\"approvalStatus\":\"fail\",\"mark\":\"人手不足\"}", backend.lastRequest(Url.ASK_FOR_LEAVE_APPROVE).body);
        await(() -> backend.requests(Url.GET_LEAVE_MINE_COMMIT_WAIT_APPROVAL).size() > listLoads);
    }

    @Test
    public void aRejectedRequestIsModifiedFromItsDetailAndSentAgainForApproval() {
        signIn();
        backend.seed(Url.GET_LEAVE_MINE_COMMIT_WAIT_APPROVAL, map("list", Collections.singletonList(leave("fail"))));
        backend.seed(Url.ASK_FOR_LEAVE_DETAIL, detail("fail"));
        BaseActivity list = startPage(AskForLeaveListFragment2.class, null);
        // The fail status shows as 不通过 on the row.
        awaitText(list, "不通过");
        tapRow(list);
        BaseActivity detail = follow(nextStartedActivity(list));
        awaitText(detail, "请假类型：事假");
        // A rejected detail shows the opinion given in mark and offers 修改.
        assertTrue(screenTexts(detail).containsAll(Arrays.asList("不通过", "人手不足", "修改")));

        // With no approvers returned, the edit form should show no 审批人 row.
        backend.seed(Url.DIRECT_APPROVAL_PERSON, Collections.emptyList());
        tap(detail, "修改");
        awaitRequest(Url.DIRECT_APPROVAL_PERSON);
        await(() -> true);
        List<String> form = screenTexts(detail);
        // Editing starts from the old type and times, shown as text in the form.
        assertTrue(form.toString(), form.containsAll(Arrays.asList("事假", "2024-05-01 00:00:00", "2024-05-02 00:00:00")));
        assertFalse(form.contains("审批人"));
        backend.seed(Url.UPDATE_LEAVE, map());
        tap(detail, "提交");
        awaitRequest(Url.UPDATE_LEAVE);
        // Resubmitting keeps id 5, sets approvalStatus back to wait and reuses the old values.
        // With no approver chosen, the body has no userIds.
        assertEquals("{\"id\":5,\"approvalStatus\":\"wait\",\"leaveType\":\"matter\",\"startTime\":\"2024-05-01 00:00:00\","
                + "\"endTime\":\"2024-05-02 00:00:00\",\"reason\":\"家中有事\"}", backend.lastRequest(Url.UPDATE_LEAVE).body);
    }

    @Test
    public void theFormChecksTypeApproverDatesAndReasonInTurn() {
        signIn();
        backend.seed(Url.DIRECT_APPROVAL_PERSON, Collections.singletonList(map("businessUserId", 31, "name", "店长王")));
        BaseActivity form = startPage(SubmitLeaveFragment.class, null);
        awaitRequest(Url.DIRECT_APPROVAL_PERSON);
        await(() -> true);
        // Each submit fails on the next missing field in turn: type, approver, start time, end
        // time, reason, then the time range.
        tap(form, "提交");
        assertEquals("请选择请假类型", lastToast());
        tap(form, "请假类型");
        tap(form, "确定");
        tap(form, "提交");
        assertEquals("请选择审批人", lastToast());
        click(form.findViewById(R.id.con_select_approval_person));
        await(() -> screenTexts(form).contains("店长王"));
        tap(form, "确定");
        tap(form, "提交");
        assertEquals("请选择开始时间", lastToast());
        // Choosing an end time before a start time is refused with its own toast.
        tap(form, "结束时间");
        assertEquals("请先选择开始时间", lastToast());
        tap(form, "开始时间");
        tap(form, "确定");
        tap(form, "提交");
        assertEquals("请选择结束时间", lastToast());
        tap(form, "结束时间");
        // The year picker is reached by its position in the latest dialog: the content view, then
        // its first child, then that child's second child, then the first child of that.
        NumberPicker year = (NumberPicker) ((ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().getWindow()
                .getDecorView().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        // The listener is called by hand to move the year back by one, which puts the end a year
        // before the start.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), year.getValue() - 1);
        tap(form, "确定");
        tap(form, "提交");
        assertEquals("请填写请假原因", lastToast());
        ((EditText) form.findViewById(R.id.aetInputApprovalIdea)).setText("发烧");
        tap(form, "提交");
        // With every field filled, the range check comes last, and no ADD_LEAVE request is sent.
        assertEquals("开始时间不能大于结束时间", lastToast());
        assertNull(backend.lastRequest(Url.ADD_LEAVE));
    }

    /** A leave request of 李四 as the list sends it. */
    private static Map<String, Object> leave(String status) {
        // Each row has id 5, type matter and the same start and end time. Only the status varies.
        return map("id", 5, "name", "李四", "leaveType", "matter", "approvalStatus", status,
                "startTime", "2024-05-01 00:00:00", "endTime", "2024-05-02 00:00:00", "reason", "家中有事");
    }

    /** Its detail as the server sends it, with the approval nodes. */
    private static Map<String, Object> detail(String status) {
        // mark is set only for a fail status, and the single leave node repeats the status.
        return map("name", "李四", "merchantRoleName", "店员", "leaveType", "matter", "approvalStatus", status,
                "startTime", "2024-05-01 00:00:00", "endTime", "2024-05-02 00:00:00", "duration", "1天", "reason", "家中有事",
                "mark", "fail".equals(status) ? "人手不足" : null,
                "leaveNodes", Collections.singletonList(map("state", status, "userName", "店长王")));
    }

    /** Taps the first row of the list tab shown. */
    private static void tapRow(BaseActivity list) {
        // This depends on the start time that leave gives every row.
        tap(list, "开始时间：2024-05-01 00:00:00");
    }
}
