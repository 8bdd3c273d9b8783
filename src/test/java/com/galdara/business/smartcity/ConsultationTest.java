/*
 * Covers consultations end to end against the seeded backend. The first test reaches the list from
 * the 我的 tab's 咨询 entry and opens a detail. It sends a follow-up and expects the detail to reload.
 * The second opens details directly through openDetail, varying the seeded status and reply count,
 * to check the follow-up button's guards and the close action. The third fills the online-consult
 * form from the home menu. It walks the form's validation toasts in their fixed order before
 * checking the fields of the sent request. Each request is checked through the backend's recorded
 * calls.
 */
package com.galdara.business.smartcity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.smartcity.ConsultDetailFragment;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static com.galdara.business.smartcity.SmartCitySteps.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B16: consultation: my consults from 我的, a consult's detail and follow-up question, and a new online consult. */
public class ConsultationTest extends AppTestCase {

    @Test
    public void aRepliedConsultTakesAFollowUpQuestion() {
        signIn();
        // Used only to know the mine tab has loaded, via its enterprise name.
        backend.seed(Url.SHOP_INFO_DETAIL, map("enterprise", map("enterpriseName", "城南贸易公司")));
        backend.seed(Url.MINE_CONSULT_LIST, map("list", Collections.singletonList(map("id", 41, "title", "营业执照变更",
                "centerTypeName", "市场监管局", "status", 2))));
        // The first element is the consult itself and each later element with dataType 2 is a
        // department reply. With one reply the button reads 提问(2次机会).
        backend.seed(Url.CONSULT_DETAIL, Arrays.asList(
                map("status", 2, "title", "营业执照变更", "content", "地址变了怎么办", "createTime", "2024-03-01 09:00"),
                map("dataType", 2, "centerTypeName", "市场监管局", "content", "请携带材料到窗口办理")));
        // seedBody returns this raw JSON rather than a wrapped data object, so the submit sees
        // code 0 as success.
        backend.seedBody(Url.QUESTIONING_CONSULT, "{\"code\":0}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_mine));
        awaitText(main, "城南贸易公司");
        // Drains the intents the tabs started on launch, so the next nextStartedActivity returns
        // the one opened by 咨询.
        while (nextStartedActivity(main) != null) {
            // drops what the tabs opened on start
        }
        clickText(main.getWindow().getDecorView(), "咨询");
        Activity consults = follow(nextStartedActivity(main));
        // Gives the list's pager time to settle before its rows are looked for.
        idleFor(500);
        awaitText(consults, "营业执照变更");
        assertTrue(screenTexts(consults).containsAll(Arrays.asList("我的咨询", "已回复", "市场监管局")));
        // The list is asked for with type 2.
        assertEquals("2", backend.lastRequest(Url.MINE_CONSULT_LIST).field("type"));

        clickText(consults.getWindow().getDecorView(), "营业执照变更");
        awaitText(consults, "请携带材料到窗口办理");
        assertTrue(screenTexts(consults).containsAll(Arrays.asList("咨询详情", "地址变了怎么办", "提问(2次机会)")));
        // The row's id reaches the detail request as a string.
        assertEquals("41", backend.lastRequest(Url.CONSULT_DETAIL).field("id"));
        clickText(consults.getWindow().getDecorView(), "提问(2次机会)");
        awaitText(consults, "追问");
        ((EditText) consults.findViewById(R.id.etReportCon)).setText("需要带哪些材料？");
        clickText(consults.getWindow().getDecorView(), "提交");
        Backend.Call question = awaitRequest(Url.QUESTIONING_CONSULT);
        assertEquals("需要带哪些材料？", question.field("content"));
        assertEquals("41", question.field("parentId"));
        // A follow-up is sent with dataType 1, while replies come back as dataType 2, and it
        // carries the consult id as parentId.
        assertEquals("1", question.field("dataType"));
        // A successful follow-up reloads the detail, so the detail endpoint sees a second request
        // after the first load.
        await(() -> backend.requests(Url.CONSULT_DETAIL).size() == 2);
        assertTrue(ShadowToast.showedToast("提交成功"));
        awaitText(consults, "咨询详情");
    }

    @Test
    public void questionsNeedAReplyAChanceAndTextAndTheConsultCanBeClosed() {
        signIn();
        // Status 1 with no reply rows means nobody has answered yet.
        List<Map<String, Object>> waiting = Collections.singletonList(map("status", 1, "title", "占道审批"));
        backend.seed(Url.CONSULT_DETAIL, waiting);
        backend.seedBody(Url.FINISH_CONSULT, "{\"code\":0}");
        Activity detail = openDetail(51);
        // Asking before any reply is refused with a toast, and no form opens.
        click(detail.findViewById(R.id.sbQuestioning));
        assertEquals("相关部门暂无回复，请耐心等待！", lastToast());
        // Closing needs no reply, and it sends the consult id to the finish endpoint.
        click(detail.findViewById(R.id.sbCloseQuestion));
        assertEquals("51", awaitRequest(Url.FINISH_CONSULT).field("id"));
        // Closing also reloads the detail, so this is the second detail request of this consult.
        await(() -> backend.requests(Url.CONSULT_DETAIL).size() == 2);

        Map<String, Object> reply = map("dataType", 2, "content", "已答复");
        // Four replies use up every chance, so asking is refused.
        backend.seed(Url.CONSULT_DETAIL, Arrays.asList(map("status", 2, "title", "占道审批"), reply, reply, reply, reply));
        Activity used = openDetail(52);
        click(used.findViewById(R.id.sbQuestioning));
        assertEquals("您没有提问次数了", lastToast());

        // One reply leaves chances, so the follow-up form opens. An empty submit must then be
        // stopped locally.
        backend.seed(Url.CONSULT_DETAIL, Arrays.asList(map("status", 2, "title", "占道审批"), reply));
        Activity open = openDetail(53);
        click(open.findViewById(R.id.sbQuestioning));
        awaitText(open, "追问");
        clickText(open.getWindow().getDecorView(), "提交");
        assertEquals("请输入追问内容", lastToast());
        // The empty submit sent nothing to the server.
        assertTrue(backend.requests(Url.QUESTIONING_CONSULT).isEmpty());

        // Status 3 hides the whole handling bar, both the ask and the close buttons.
        backend.seed(Url.CONSULT_DETAIL, Collections.singletonList(map("status", 3, "title", "占道审批")));
        Activity closed = openDetail(54);
        assertFalse(closed.findViewById(R.id.ctlHandleLayout).isShown());
    }

    @Test
    public void anOnlineConsultFromTheHomeMenuChecksItsFieldsAndIsSent() {
        signIn();
        // The stored yard code has four segments. The department lookup later sends only the first
        // three, 130000-130600-130606.
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "yardLids", "130000-130600-130606-001");
        backend.seed(Url.GET_ALL_MENU, Collections.singletonList(map("name", "在线咨询")));
        backend.seed(Url.GET_SHOP_LOCATION, map("lids", "130000-130600-130606", "name", "城南街道"));
        backend.seed(Url.GET_DEPARTMENT, Arrays.asList(map("id", 3, "dictLabel", "市场监管局", "type", "sj",
                "lids", "130000-130600-130606")));
        backend.seedBody(Url.QUESTIONING_CONSULT, "{\"code\":0}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitText(main, "在线咨询");
        clickText(main.getWindow().getDecorView(), "在线咨询");
        Activity form = follow(nextStartedActivity(main));
        awaitText(form, "在线咨询");
        // The contact number field is prefilled when the form opens.
        assertEquals("13800000000", ((EditText) form.findViewById(R.id.etContactNum)).getText().toString());

        // Each row names the field to fill before pressing 提交 and the toast expected after it;
        // null means pressing with nothing filled. The form checks department, title, content and
        // contact in that order, so every step fills only what the previous toast asked for.
        String[][] steps = {{null, "请选择部门"}, {"department", "请输入标题"}, {"etTitle", "请输入要咨询的内容"},
                {"etReportCon", "请输入联系人"}};
        for (String[] step : steps) {
            if ("department".equals(step[0])) {
                click(form.findViewById(R.id.ctLayoutDepartment));
                // Opening the department picker requests the departments for the trimmed yard
                // code, then shows them in a popup window.
                assertEquals("130000-130600-130606", awaitRequest(Url.GET_DEPARTMENT).field("lids"));
                // The popup appears after the response arrives, so it is awaited before its row is
                // clicked.
                await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
                clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "市场监管局");
            } else if ("etTitle".equals(step[0])) {
                ((EditText) form.findViewById(R.id.etTitle)).setText("办理食品经营许可");
            } else if ("etReportCon".equals(step[0])) {
                ((EditText) form.findViewById(R.id.etReportCon)).setText("需要哪些材料");
            }
            clickText(form.getWindow().getDecorView(), "提交");
            assertEquals(step[1], lastToast());
        }
        ((EditText) form.findViewById(R.id.etContacts)).setText("王五");
        // With the contact filled, every check passes and the consult is sent.
        clickText(form.getWindow().getDecorView(), "提交");
        Backend.Call consult = awaitRequest(Url.QUESTIONING_CONSULT);
        // The chosen department's id 3 and type sj go out as centerId and centerType.
        assertEquals("3", consult.field("centerId"));
        assertEquals("sj", consult.field("centerType"));
        assertEquals("办理食品经营许可", consult.field("title"));
        assertEquals("2", consult.field("type"));
        assertEquals("王五", consult.field("quizzerName"));
        // A successful submit closes the form and toasts 提交成功，请耐心等候.
        await(form::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功，请耐心等候"));
    }

    /** Opens a consult's detail as the list does (its id, and 咨询 as the handling state). */
    private Activity openDetail(int id) {
        // Mirrors the arguments the list passes: the consult id, and handleStatus 2 for the
        // consult state.
        Bundle args = new Bundle();
        args.putInt("itemId", id);
        args.putInt("handleStatus", 2);
        Activity detail = startPage(ConsultDetailFragment.class, args);
        // Waits for a detail request carrying this id, because lastRequest may still hold an
        // earlier openDetail call from the same test.
        await(() -> backend.lastRequest(Url.CONSULT_DETAIL) != null
                && String.valueOf(id).equals(backend.lastRequest(Url.CONSULT_DETAIL).field("id")));
        awaitText(detail, "占道审批");
        return detail;
    }
}
