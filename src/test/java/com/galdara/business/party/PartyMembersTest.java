/*
 * Tests the member style list and detail, the organisation members page with its archive tab, and
 * the archive completion page, each against a seeded backend. The main flow reads an archive whose
 * nation and education are empty, opens the completion page with the archive's id, and picks both
 * values through choice dialogs. It then reseeds the archive with the saved values before tapping
 * 保存, and expects the members page to show the new nation and hide its supplement button. The
 * choose helper runs the open-row, pick-item, confirm sequence that both completion tests use.
 */
package com.galdara.business.party;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.party.CompletePartyArchivesFragment;
import com.galdara.business.fragment.party.PartyMemberFragment;
import com.galdara.business.fragment.party.PartyMemberStyleFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static com.galdara.business.party.PartyUi.map;
import static com.galdara.business.party.PartyUi.pageArgs;
import static com.galdara.business.party.PartyUi.pageOf;
import static com.galdara.business.party.PartyUi.row;
import static com.galdara.business.party.PartyUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * M15 党员风采 and M16 组织成员: the member style list and detail, the organisation's members and
 * my archive with its completion page.
 */
public class PartyMembersTest extends AppTestCase {

    @Test
    public void memberStylesOpenTheirProfile() {
        signIn();
        // The list and the detail carry different content, so seeing the longer detail text proves
        // that the detail loaded, not just the list row.
        backend.seed(Url.GET_PARTY_MIEN_LIST, map("rows", Arrays.asList(map("id", 1, "name", "张三", "content", "二十年扎根社区", "photo", "m.jpg"))));
        backend.seed(Url.GET_PARTY_MIEN_DETAILS, map("id", 1, "name", "张三", "content", "二十年扎根社区，服务居民", "photo", "m.jpg"));
        Bundle args = new Bundle();
        args.putString("pageFrom", "merchant");
        // The pageFrom value is expected back in the list request as key "merchant", with the
        // first page (pageNum 1) of 20.
        BaseActivity page = startPage(PartyMemberStyleFragment.class, args);
        awaitText(page, "二十年扎根社区");
        assertTrue(screenTexts(page).contains("党员风采"));
        Backend.Call list = backend.lastRequest(Url.GET_PARTY_MIEN_LIST);
        // The body is the assertion message, so a failure shows what was sent.
        assertTrue(list.body, list.body.contains("\"key\":\"merchant\"") && list.body.contains("\"pageNum\":1") && list.body.contains("\"pageSize\":20"));

        click(row(page, "张三"));
        awaitText(page, "二十年扎根社区，服务居民");
        // The detail request is checked through a form field rather than a JSON body, and the id 1
        // goes as the string "1".
        assertEquals("1", formField(backend.lastRequest(Url.GET_PARTY_MIEN_DETAILS), "id"));
    }

    @Test
    public void membersAndMyArchiveAreShownAndTheArchiveIsCompleted() {
        signIn();
        backend.seed(Url.GET_MY_PARTY_INFO, map("name", "城南社区党支部", "site", "解放路12号", "members", 36, "type", "党支部"));
        backend.seed(Url.GET_MY_PARTY_MEMBER_LIST, map("records", Arrays.asList(map("name", "张三", "job", "书记", "photo", "a.jpg"),
                map("name", "李四", "job", "组织委员", "photo", "b.jpg"))));
        // The archive starts with empty nation and education; once both are filled, the test
        // expects the supplement button to be hidden.
        backend.seed(Url.GET_MY_ARCHIVES, map("id", 88, "organizeName", "城南社区党支部", "job", "党员", "name", "王五", "sex", 0,
                "phone", "13900001111", "identityCard", "330106199001011234", "birthday", "1990-01-01", "nation", "", "education", ""));
        // seedWhere answers the one dictionary endpoint by dictType, so the nation and education
        // dialogs each get their own list.
        backend.seedWhere(Url.GET_DICT_DATA, "dictType", "nation", Arrays.asList(map("dictLabel", "汉族", "dictValue", "01"), map("dictLabel", "回族", "dictValue", "03")));
        backend.seedWhere(Url.GET_DICT_DATA, "dictType", "level_education", Arrays.asList(map("dictLabel", "大学本科", "dictValue", "21")));
        backend.seedBody(Url.COMPLETE_PARTY_INFO, "{\"code\":0}");

        BaseActivity page = startPage(PartyMemberFragment.class, null);
        // A member's job text shows that the member list has rendered.
        awaitText(page, "书记");
        List<String> texts = screenTexts(page);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("组织成员", "成员列表", "我的档案", "城南社区党支部", "解放路12号", "36", "党支部", "张三", "李四")));
        // The member list request must carry merchantUserId as the string "21".
        assertTrue(backend.lastRequest(Url.GET_MY_PARTY_MEMBER_LIST).body.contains("\"merchantUserId\":\"21\""));

        tap(page, "我的档案");
        awaitText(page, "330106199001011234");
        // The seeded sex 0 must show as 男.
        assertTrue(screenTexts(page).containsAll(Arrays.asList("王五", "男", "13900001111")));
        tap(page, "去补充");
        Intent completeIntent = nextStartedActivity(page);
        assertEquals(CompletePartyArchivesFragment.class.getName(), pageOf(completeIntent));
        // The completion page receives archive id 88 as an int.
        assertEquals(88, pageArgs(completeIntent).getInt("id"));

        BaseActivity complete = follow(completeIntent);
        awaitText(complete, "王五");
        choose(complete, R.id.rl_national, "回族");
        choose(complete, R.id.rl_schooling, "大学本科");
        // Reseeded before saving, so the reload that follows returns the filled values; without it
        // the members page would still show the old archive.
        backend.seed(Url.GET_MY_ARCHIVES, map("id", 88, "organizeName", "城南社区党支部", "name", "王五", "sex", 0,
                "nation", "回族", "education", "大学本科"));
        tap(complete, "保存");
        Backend.Call save = awaitRequest(Url.COMPLETE_PARTY_INFO);
        // The save sends id 88 with the chosen labels 回族 and 大学本科, not their dictionary values.
        assertTrue(save.body, save.body.contains("\"id\":88") && save.body.contains("\"nation\":\"回族\"") && save.body.contains("\"education\":\"大学本科\""));
        // After a successful save the completion page finishes and toasts, and the members page
        // reloads with the new nation.
        await(complete::isFinishing);
        assertEquals("保存成功！", lastToast());
        awaitText(page, "回族");
        assertEquals(View.GONE, page.findViewById(R.id.btn_supplement).getVisibility());
    }

    @Test
    public void theCompletionPageNeedsBothOrNeitherAndReportsAFailedSave() {
        signIn();
        backend.seed(Url.GET_MY_ARCHIVES, map("id", 88, "name", "王五", "sex", 1, "nation", "", "education", ""));
        backend.seedWhere(Url.GET_DICT_DATA, "dictType", "nation", Arrays.asList(map("dictLabel", "汉族", "dictValue", "01")));
        backend.seedWhere(Url.GET_DICT_DATA, "dictType", "level_education", Arrays.asList(map("dictLabel", "大学本科", "dictValue", "21")));
        // The save answers with code 500 so the failure path is taken.
        backend.seedBody(Url.COMPLETE_PARTY_INFO, "{\"code\":500,\"msg\":\"error\"}");
        Bundle args = new Bundle();
        args.putInt("id", 88);
        BaseActivity complete = startPage(CompletePartyArchivesFragment.class, args);
        awaitText(complete, "王五");

        // Only the nation is chosen: the save must toast for the missing education and send
        // nothing.
        choose(complete, R.id.rl_national, "汉族");
        tap(complete, "保存");
        assertEquals("请选择学历", lastToast());
        assertNull(backend.lastRequest(Url.COMPLETE_PARTY_INFO));

        choose(complete, R.id.rl_schooling, "大学本科");
        tap(complete, "保存");
        awaitRequest(Url.COMPLETE_PARTY_INFO);
        // A failed save toasts and leaves the page open.
        await(() -> "出错了！".equals(lastToast()));
        assertTrue(!complete.isFinishing());

        // A fresh page with neither value chosen: 保存 just finishes the page.
        BaseActivity untouched = startPage(CompletePartyArchivesFragment.class, args);
        awaitText(untouched, "王五");
        tap(untouched, "保存");
        assertTrue(untouched.isFinishing());
    }

    /** Taps a row that opens a choice dialog, picks {@code item} and confirms with 选择. */
    private static void choose(BaseActivity page, int rowId, String item) {
        // Opens the row's dialog and asserts it is showing, then clicks the item found in the
        // dialog's views; the 选择 button is looked up from the root of the clicked item's view
        // tree.
        click(page.findViewById(rowId));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        View choice = viewWithText(dialog.getWindow().getDecorView(), item);
        click(choice);
        click(viewWithText(choice.getRootView(), "选择"));
    }
}
