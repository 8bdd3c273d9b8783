/*
 * Tests the 企业党建 entry on the 我的 tab and the membership application it can lead to. openMineTab
 * signs in, seeds the tab's data, starts the main screen and drains its startup intents.
 * tapPartyEntry then seeds one party-status reply, taps the entry and returns the intent that gets
 * started. In the asserts, isAudit 0 opens the waiting page, 1 the rejection page with its cause,
 * 2 the party pages with the member flag set, and 3 a fresh application with the flag cleared. The
 * application tests fill the form, upload photos and pick an organisation through the search
 * picker, and they check what is refused before anything is sent.
 */
package com.galdara.business.party;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.party.ApplyPartyFailStatusFragment;
import com.galdara.business.fragment.party.ApplyPartyMemberFragment;
import com.galdara.business.fragment.party.ApplyPartyWaitStatusFragment;
import com.galdara.business.fragment.party.PartyConstructionFragment;
import com.galdara.business.fragment.party.PartyOrganizationPickerFragment;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.Arrays;

import backend.Backend;

import static com.galdara.business.party.PartyUi.map;
import static com.galdara.business.party.PartyUi.pageArgs;
import static com.galdara.business.party.PartyUi.pageOf;
import static com.galdara.business.party.PartyUi.pickPhoto;
import static com.galdara.business.party.PartyUi.row;
import static com.galdara.business.party.PartyUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * M12: 我的's 企业党建 entry opens a page by the user's party status; the membership application
 * with its organisation picker.
 */
public class PartyEntryTest extends AppTestCase {

    @Test
    public void theEntryOpensThePageOfTheUsersStatus() {
        MainActivity main = openMineTab();

        // isAudit 0 means the application is under review.
        Intent next = tapPartyEntry(main, "{\"code\":0,\"data\":{\"isAudit\":0}}");
        assertEquals(ApplyPartyWaitStatusFragment.class.getName(), pageOf(next));
        assertTrue(screenTexts(follow(next)).contains("入党申请审核中"));
        // The status query names the user as merchantUserId 21.
        assertTrue(backend.lastRequest(Url.GET_USER_PARTY_STATUS).body.contains("\"merchantUserId\":\"21\""));

        next = tapPartyEntry(main, "{\"code\":0,\"data\":{\"isAudit\":1,\"cause\":\"照片不清晰\"}}");
        assertEquals(ApplyPartyFailStatusFragment.class.getName(), pageOf(next));
        BaseActivity failPage = follow(next);
        assertTrue(screenTexts(failPage).contains("原因：照片不清晰"));
        // Choosing to fill in again opens a new application and closes the rejection page.
        click(text(failPage, "重新填写"));
        assertEquals(ApplyPartyMemberFragment.class.getName(), pageOf(nextStartedActivity(failPage)));
        assertTrue(failPage.isFinishing());

        next = tapPartyEntry(main, "{\"code\":0,\"data\":{\"isAudit\":2}}");
        assertEquals(PartyConstructionFragment.class.getName(), pageOf(next));
        // The party home page is opened as if from the merchant side.
        assertEquals("merchant", pageArgs(next).getString("pageFrom"));
        // A member status also stores the member flag that the article pages read.
        assertTrue(SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "isPartyMemberStatus", false));

        next = tapPartyEntry(main, "{\"code\":0,\"data\":{\"isAudit\":3}}");
        assertEquals(ApplyPartyMemberFragment.class.getName(), pageOf(next));
        // The read's default of true shows the flag was written as false, not merely left unset.
        assertFalse(SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "isPartyMemberStatus", true));

        // An error code from the status query must open no page.
        backend.seedBody(Url.GET_USER_PARTY_STATUS, "{\"code\":500,\"msg\":\"error\"}");
        int asked = backend.requests(Url.GET_USER_PARTY_STATUS).size();
        click(row(main, "企业党建"));
        await(() -> backend.requests(Url.GET_USER_PARTY_STATUS).size() > asked);
        await(() -> true);
        assertNull(nextStartedActivity(main));
    }

    @Test
    public void anApplicationIsSentWithItsPhotosAndTheChosenOrganisation() throws IOException {
        signIn();
        // Every upload returns the same stored path, so the ID card front sent later is
        // party/p.jpg.
        backend.seedBody(Url.FILE_UPLOAD_SINGLE, "{\"code\":0,\"data\":\"party/p.jpg\"}");
        backend.seedBody(Url.JOIN_PARTY_ORZ, "{\"code\":0,\"msg\":\"ok\"}");
        backend.seed(Url.GET_PARTY_ORZ_LIST, Arrays.asList(map("id", 5, "name", "城南社区党支部"), map("id", 6, "name", "城北社区党支部")));
        BaseActivity page = startPage(ApplyPartyMemberFragment.class, null);
        assertTrue(screenTexts(page).contains("入党申请"));

        // Each of the three photo slots is tapped and then given a picked picture, which makes one
        // upload per slot.
        click(page.findViewById(R.id.cl_photo));
        pickPhoto(page);
        click(page.findViewById(R.id.iv_card_front));
        pickPhoto(page);
        click(page.findViewById(R.id.iv_card_reverse));
        pickPhoto(page);
        // Waits for all three uploads before typing, so their paths are stored before the form is
        // sent.
        await(() -> backend.requests(Url.FILE_UPLOAD_SINGLE).size() == 3);
        ((EditText) page.findViewById(R.id.et_user_name)).setText("赵六");
        // Choosing female is sent as sex 1.
        click(page.findViewById(R.id.rb_female));
        ((EditText) page.findViewById(R.id.et_phone)).setText("13700001111");
        ((EditText) page.findViewById(R.id.et_card)).setText("11010519491231002X");

        click(page.findViewById(R.id.cl_select_orgganization));
        Intent pickerIntent = nextStartedActivity(page);
        assertEquals(PartyOrganizationPickerFragment.class.getName(), pageOf(pickerIntent));
        BaseActivity picker = follow(pickerIntent);
        search(picker, "社区");
        awaitText(picker, "城北社区党支部");
        // The search keyword goes to the organisation list as name.
        assertTrue(backend.lastRequest(Url.GET_PARTY_ORZ_LIST).body.contains("\"name\":\"社区\""));
        click(row(picker, "城北社区党支部"));
        click(text(picker, "确定"));
        // Confirming with a row chosen closes the picker, and the chosen name then shows on the
        // application.
        assertTrue(picker.isFinishing());
        awaitText(page, "城北社区党支部");
        click(text(page, "提交"));

        Backend.Call apply = awaitRequest(Url.JOIN_PARTY_ORZ);
        // The organisation id is sent as the number 6 while the user id is sent as the string
        // "21"; the message prints the body on failure.
        assertTrue(apply.body, apply.body.contains("\"name\":\"赵六\"") && apply.body.contains("\"sex\":1")
                && apply.body.contains("\"organizeId\":6") && apply.body.contains("\"identityCard\":\"11010519491231002X\"")
                && apply.body.contains("\"identityCardFront\":\"party/p.jpg\"") && apply.body.contains("\"merchantUserId\":\"21\""));
        // A successful submission closes the page and shows 提交成功.
        await(page::isFinishing);
        assertEquals("提交成功", lastToast());
    }

    @Test
    public void theApplicationAndThePickerCheckWhatIsMissing() throws IOException {
        signIn();
        // The upload reply is an error, so the photo stays unset and the error message is shown.
        backend.seedBody(Url.FILE_UPLOAD_SINGLE, "{\"code\":1,\"msg\":\"文件过大\"}");
        BaseActivity page = startPage(ApplyPartyMemberFragment.class, null);
        click(page.findViewById(R.id.cl_photo));
        pickPhoto(page);
        await(() -> "文件过大".equals(lastToast()));
        // Checks run in order (photo, sex, phone, ID card number, organisation), and each toast
        // stops the submission.
        click(text(page, "提交"));
        assertEquals("请上传照片", lastToast());

        backend.seedBody(Url.FILE_UPLOAD_SINGLE, "{\"code\":0,\"data\":\"party/p.jpg\"}");
        int uploads = backend.requests(Url.FILE_UPLOAD_SINGLE).size();
        click(page.findViewById(R.id.cl_photo));
        pickPhoto(page);
        await(() -> backend.requests(Url.FILE_UPLOAD_SINGLE).size() > uploads);
        ((EditText) page.findViewById(R.id.et_user_name)).setText("赵六");
        click(text(page, "提交"));
        assertEquals("请选择性别", lastToast());
        click(page.findViewById(R.id.rb_male));
        ((EditText) page.findViewById(R.id.et_phone)).setText("1370000111");
        click(text(page, "提交"));
        assertEquals("请输入11位手机号", lastToast());
        ((EditText) page.findViewById(R.id.et_phone)).setText("13700001111");
        ((EditText) page.findViewById(R.id.et_card)).setText("110105194912310021");
        click(text(page, "提交"));
        assertEquals("身份证号码不正确", lastToast());
        ((EditText) page.findViewById(R.id.et_card)).setText("11010519491231002X");
        click(text(page, "提交"));
        assertEquals("请选择党组织", lastToast());
        // None of the refused submissions reached the backend.
        assertNull(backend.lastRequest(Url.JOIN_PARTY_ORZ));

        BaseActivity picker = startPage(PartyOrganizationPickerFragment.class, null);
        // A blank keyword is refused with a toast and sends no request.
        search(picker, "  ");
        assertEquals("请输入搜索名称/关键词", lastToast());
        assertNull(backend.lastRequest(Url.GET_PARTY_ORZ_LIST));
        backend.seed(Url.GET_PARTY_ORZ_LIST, Arrays.asList(map("id", 5, "name", "城南社区党支部")));
        search(picker, "城南");
        awaitText(picker, "城南社区党支部");
        // Confirming with no row chosen keeps the picker open.
        click(text(picker, "确定"));
        assertEquals("请选择组织！", lastToast());
        assertFalse(picker.isFinishing());
    }

    private MainActivity openMineTab() {
        signIn();
        // Shop info and a function list with both entries, so 企业党建 appears on the tab.
        backend.seed(Url.SHOP_INFO_DETAIL, map("enterprise", map("enterpriseName", "城南贸易公司"), "shopAdress", "解放路12号"));
        backend.seed(Url.FUNCTION_LIST, Arrays.asList(map("name", "工作日志"), map("name", "企业党建")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_mine));
        awaitText(main, "企业党建");
        // Starting the main screen queues intents from other tabs; draining them leaves the next
        // started intent to the entry tap.
        while (nextStartedActivity(main) != null) {
            // drops what the other tabs opened on start
        }
        return main;
    }

    /** Taps 企业党建 with the server answering {@code status}; returns the page it opens. */
    private Intent tapPartyEntry(MainActivity main, String status) {
        backend.seedBody(Url.GET_USER_PARTY_STATUS, status);
        click(row(main, "企业党建"));
        // A one-element array lets the lambda hand the intent out, since a lambda cannot assign a
        // local variable.
        Intent[] next = new Intent[1];
        // Polls until the tap, once the status reply arrives, has started a page.
        await(() -> (next[0] = nextStartedActivity(main)) != null);
        return next[0];
    }

    /** Types a keyword in the picker's search box and presses Enter. */
    private static void search(Activity picker, String keyword) {
        EditText box = picker.findViewById(R.id.et_search);
        box.setText(keyword);
        // Sends both the down and the up Enter events, as a real key press would.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }
}
