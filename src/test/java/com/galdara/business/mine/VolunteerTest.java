/*
 * Tests volunteer registration: the apply form reached from 我的 when the server says the user is
 * not registered, the form's checks, and the result page that a refused registration opens, with
 * editing from there. The form's choices come from dictionary replies that seedDictionaries seeds
 * by dictType, and the tests check that the posted JSON carries dictionary values, not labels. In
 * edit mode a single change is saved straight away, so those tests wait for APPLY_VOLUNTEER after
 * one edit instead of pressing a submit button.
 */
package com.galdara.business.mine;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.mine.ApplyUpdateVolunteerFragment;
import com.galdara.business.fragment.mine.ApplyVolunteerResultFragment;
import com.galdara.business.widget.BeVolunteerItemView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static com.galdara.business.mine.OfficeUi.argsOf;
import static com.galdara.business.mine.OfficeUi.map;
import static com.galdara.business.mine.OfficeUi.pageOf;
import static com.galdara.business.mine.OfficeUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** M8: volunteer registration, from 成为志愿者 on the 我的 tab. */
public class VolunteerTest extends AppTestCase {

    @Test
    public void aMerchantAppliesToBeAVolunteer() {
        signIn();
        // whetherRegister false is the case in which 成为志愿者 opens the apply form.
        backend.seed(Url.JUDGE_CAN_REGISTER_VOLUNTEER, map("whetherRegister", false, "auditFlag", 0));
        backend.seed(Url.VOLUNTEER_USER_INFO, map("name", "李四", "sex", "1", "sexStr", "女", "avatar", "a.png", "phone", "13800000000"));
        seedDictionaries();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_mine));
        awaitRequest(Url.JUDGE_CAN_REGISTER_VOLUNTEER);
        // The empty await gives the registration-state reply a chance to settle before the tab is
        // tapped.
        await(() -> true);
        while (nextStartedActivity(main) != null) {
            // drops what other tabs opened on start
        }
        tap(main, "成为志愿者");
        BaseActivity form = follow(nextStartedActivity(main));
        awaitText(form, "李四");
        // The user-info request posts a JSON body with shopId as a string.
        assertEquals("{\"shopId\":\"7\"}", backend.lastRequest(Url.VOLUNTEER_USER_INFO).body);
        assertTrue(screenTexts(form).containsAll(Arrays.asList("申请志愿者", "女")));

        EditText idCard = ((BeVolunteerItemView) form.findViewById(R.id.be_volunteer_item_id_num)).getEtInput();
        idCard.requestFocus();
        idCard.setText("440305199002151234");
        // The id number is processed on the done action: a valid 440305199002151234 fills in the
        // birth date 1990年02月15日.
        idCard.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(screenTexts(form).contains("1990年02月15日"));
        choose(form, "政治面貌", "群众");
        choose(form, "最高学历", "本科");
        // Occupation is a two-level choice: industry 零售业 first, then 店员 from the occupation
        // endpoint.
        tap(form, "职业");
        await(() -> screenTexts(form).contains("零售业"));
        tap(form, "零售业");
        await(() -> screenTexts(form).contains("店员"));
        tap(form, "店员");
        choose(form, "擅长技能", "急救");
        // Confirms the skills dialog after 急救 is picked.
        tap(form, "确定");
        ((BeVolunteerItemView) form.findViewById(R.id.be_volunteer_item_addr)).getEtInput().setText("幸福小区3栋");

        backend.seed(Url.APPLY_VOLUNTEER, map("id", 9));
        // Counting state loads lets the last line show the registration state is fetched again
        // after applying.
        int stateLoads = backend.requests(Url.JUDGE_CAN_REGISTER_VOLUNTEER).size();
        tap(form, "提交申请");
        awaitRequest(Url.APPLY_VOLUNTEER);
        await(() -> ShadowToast.showedToast("申请提交成功"));
        // Each choice is posted as its dictionary value (群众→13, 本科→4, 零售业→industry 20,
        // 店员→occupation 205, 急救→2), the birth date gains 00:00:00, and fields never filled go out
        // as empty strings.
        assertEquals("{\"name\":\"李四\",\"sex\":\"1\",\"idCard\":\"440305199002151234\",\"birthDate\":\"1990-02-15 00:00:00\","
                + "\"politicalOutlook\":\"13\",\"education\":\"4\",\"occupation\":\"205\",\"skills\":\"2\",\"residenceAddress\":\"幸福小区3栋\","
                + "\"lids\":\"\",\"avatar\":\"a.png\",\"volunteerType\":\"\",\"enterpriseId\":\"\",\"communityId\":\"\",\"mobilePhone\":\"13800000000\","
                + "\"industry\":\"20\"}", backend.lastRequest(Url.APPLY_VOLUNTEER).body);
        await(() -> backend.requests(Url.JUDGE_CAN_REGISTER_VOLUNTEER).size() > stateLoads);
    }

    @Test
    public void theFormChecksTheIdNumberAndEachChoice() {
        signIn();
        backend.seed(Url.VOLUNTEER_USER_INFO, map("name", "李四", "sex", "1", "sexStr", "女", "avatar", "a.png", "phone", "13800000000"));
        Bundle args = new Bundle();
        // VOLUNTEER_IS_APPLY true opens the form in apply mode, with the 提交申请 button.
        args.putBoolean("VOLUNTEER_IS_APPLY", true);
        BaseActivity form = startPage(ApplyUpdateVolunteerFragment.class, args);
        awaitText(form, "李四");
        EditText idCard = ((BeVolunteerItemView) form.findViewById(R.id.be_volunteer_item_id_num)).getEtInput();
        idCard.requestFocus();
        // Differs from the valid number only in its last digit, and the done action rejects it
        // with a toast.
        idCard.setText("440305199002151235");
        idCard.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("身份证号码不正确", lastToast());
        tap(form, "提交申请");
        // An empty submit shows more than one toast: the empty-input one comes last, and the
        // education one was also shown; nothing is sent.
        assertEquals("输入内容不能为空", lastToast());
        assertTrue(ShadowToast.showedToast("请选择学历"));
        assertNull(backend.lastRequest(Url.APPLY_VOLUNTEER));
    }

    @Test
    public void aRegisteredVolunteerSeesTheRefusalAndEditsFromThere() {
        signIn();
        // A registered user with auditFlag 3 is routed to the result page showing the refusal.
        backend.seed(Url.JUDGE_CAN_REGISTER_VOLUNTEER, map("whetherRegister", true, "auditFlag", 3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_mine));
        awaitRequest(Url.JUDGE_CAN_REGISTER_VOLUNTEER);
        await(() -> true);
        while (nextStartedActivity(main) != null) {
            // drops what other tabs opened on start
        }
        tap(main, "成为志愿者");
        android.content.Intent open = nextStartedActivity(main);
        // pageOf reads which fragment the intent names, so the route is checked before the page is
        // built.
        assertEquals(ApplyVolunteerResultFragment.class.getName(), pageOf(open));
        // The detail is seeded after the intent is taken and before following it, because the
        // result page requests it when it starts.
        backend.seed(Url.VOLUNTEER_DETAIL_INFO, detail());
        BaseActivity result = follow(open);
        awaitText(result, "未通过原因：照片不清晰");
        assertTrue(screenTexts(result).contains("申请未通过"));

        tap(result, "编辑信息");
        android.content.Intent edit = nextStartedActivity(result);
        assertEquals(ApplyUpdateVolunteerFragment.class.getName(), pageOf(edit));
        // Editing is opened with VOLUNTEER_IS_APPLY false, so the form has no submit button
        // (checked below).
        assertFalse(argsOf(edit).getBoolean("VOLUNTEER_IS_APPLY"));
        BaseActivity editing = follow(edit);
        awaitText(editing, "志愿者信息");
        awaitText(editing, "1990年02月15日");
        assertFalse(screenTexts(editing).contains("提交申请"));

        backend.seed(Url.APPLY_VOLUNTEER, map("id", 9));
        EditText address = ((BeVolunteerItemView) editing.findViewById(R.id.be_volunteer_item_addr)).getEtInput();
        address.setText("");
        // An empty address is refused on done, and the field falls back to the saved 幸福小区3栋.
        address.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("地址不能为空", lastToast());
        assertEquals("幸福小区3栋", address.getText().toString());
        address.setText("幸福小区5栋");
        address.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A valid address is saved on done; the body keeps the record id 9 and the unchanged
        // skills value.
        awaitRequest(Url.APPLY_VOLUNTEER);
        String sent = backend.lastRequest(Url.APPLY_VOLUNTEER).body;
        assertTrue(sent, sent.contains("\"residenceAddress\":\"幸福小区5栋\"") && sent.contains("\"id\":9") && sent.contains("\"skills\":\"2\""));
    }

    @Test
    public void editingPicksThePoliticalOutlookTheServerLacks() {
        signIn();
        Map<String, Object> detail = detail();
        // Without a political outlook in the record, the edit form needs one picked.
        detail.remove("politicalOutlook");
        detail.remove("politicalOutlookStr");
        backend.seed(Url.VOLUNTEER_DETAIL_INFO, detail);
        seedDictionaries();
        backend.seed(Url.APPLY_VOLUNTEER, map("id", 9));
        // An empty Bundle leaves VOLUNTEER_IS_APPLY false, which is edit mode.
        BaseActivity editing = startPage(ApplyUpdateVolunteerFragment.class, new Bundle());
        awaitText(editing, "1990年02月15日");
        choose(editing, "政治面貌", "群众");
        // Picking 群众 alone triggers a save that carries 13 and the loaded education 4.
        awaitRequest(Url.APPLY_VOLUNTEER);
        String sent = backend.lastRequest(Url.APPLY_VOLUNTEER).body;
        assertTrue(sent, sent.contains("\"politicalOutlook\":\"13\"") && sent.contains("\"education\":\"4\""));
    }

    /** Taps a row of the form and picks {@code item} in the dialog it opens. */
    private static void choose(BaseActivity form, String row, String item) {
        tap(form, row);
        // The dialog's items come from a dictionary reply, so the test waits for the item before
        // tapping it.
        await(() -> screenTexts(form).contains(item));
        tap(form, item);
    }

    private void seedDictionaries() {
        // seedWhere keys replies by the dictType parameter, so one endpoint answers all four
        // dictionaries, each row pairing a label with the value that gets posted.
        backend.seedWhere(Url.DICT_GET, "dictType", "volunteer_political_outlook", Arrays.asList(dict(1, "中共党员", "01"), dict(2, "群众", "13")));
        backend.seedWhere(Url.DICT_GET, "dictType", "volunteer_education", Collections.singletonList(dict(3, "本科", "4")));
        backend.seedWhere(Url.DICT_GET, "dictType", "volunteer_industry", Collections.singletonList(dict(20, "零售业", "20")));
        backend.seedWhere(Url.DICT_GET, "dictType", "volunteer_skills", Arrays.asList(dict(31, "心理疏导", "1"), dict(32, "急救", "2")));
        // Occupations come from their own endpoint, not from the dictionary one.
        backend.seed(Url.OCCUPATION_INFO, Collections.singletonList(dict(205, "店员", "205")));
    }

    private static Map<String, Object> dict(int code, String label, String value) {
        return map("dictCode", code, "dictLabel", label, "dictValue", value);
    }

    /**
     * A full registered record with its refusal reason; each choice holds both a value and its
     * label text.
     */
    private static Map<String, Object> detail() {
        return map("id", 9, "name", "李四", "sex", "1", "sexStr", "女", "idCard", "440305199002151234", "birthDate", "1990-02-15 00:00:00",
                "politicalOutlook", "13", "politicalOutlookStr", "群众", "education", "4", "educationStr", "本科", "industry", "20",
                "occupation", "205", "occupationStr", "店员", "skills", "2", "skillsStr", "急救", "residenceAddress", "幸福小区3栋",
                "lids", "", "avatar", "a.png", "reason", "照片不清晰");
    }
}
