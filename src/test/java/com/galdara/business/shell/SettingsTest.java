/*
 * Drives the settings screen end to end under Robolectric against a seeded fake backend; each test
 * signs in first, then reaches settings either through the main screen's 我的 tab or directly with
 * startPage. Taps go through the click helpers. Results are read back from several places: started
 * intents, the latest toast, the latest dialog, the requests the backend recorded, and the token
 * kept in default shared preferences under catchToken. Every sign-out path is expected to empty
 * that token and start LoginActivity.
 */
package com.galdara.business.shell;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.LoginActivity;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.webview.AgentWebActivity;
import com.galdara.business.fragment.SettingsFragment;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A7: 我的 → 设置 and its items: password, feedback, about, update check, agreements, log out, cancel the account. */
public class SettingsTest extends AppTestCase {

    @Test
    public void fromMineTheMerchantChangesThePasswordAndSignsInAgain() {
        // The assertions in this file expect the session that signIn leaves to hold phone
        // 13800000000 and token token-1.
        signIn();
        // seedBody supplies a raw response; here code is the string "200".
        backend.seedBody(Url.UPDATE_PASSWORD, "{\"code\":\"200\",\"msg\":\"ok\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_mine));
        click(main.findViewById(R.id.stvSetting));
        // follow turns the started intent into a running activity so the next screen can be
        // driven.
        BaseActivity settings = follow(nextStartedActivity(main));
        clickText(settings.getWindow().getDecorView(), "修改密码");
        BaseActivity page = follow(nextStartedActivity(settings));
        // Choosing the verification-code mode is what sends the code request, and it must go to
        // the signed-in phone as a form field named mobile.
        click(page.findViewById(R.id.rbVerCode));
        assertEquals("13800000000", formField(awaitRequest(Url.GET_VER_CODE), "mobile"));
        ((EditText) page.findViewById(R.id.etVerCode)).setText("5678");
        ((EditText) page.findViewById(R.id.etPassword)).setText("new-1");
        // With the confirmation field still empty the submit is refused with a toast.
        click(page.findViewById(R.id.sbRevisePwd));
        assertEquals("请确认新密码", lastToast());
        ((EditText) page.findViewById(R.id.aetSurePassword)).setText("new-1");
        click(page.findViewById(R.id.sbRevisePwd));
        // The update finishes asynchronously, so await polls until the success toast appears.
        await(() -> "修改成功".equals(lastToast()));
        // The update body is JSON and must carry the entered code under captcha.
        assertTrue(backend.lastRequest(Url.UPDATE_PASSWORD).body.contains("\"captcha\":\"5678\""));
        // After success, sign-in is started with the phone in catchPhone, both the password page
        // and the main screen finish, and the stored token is emptied.
        Intent login = nextStartedActivity(page);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("13800000000", login.getStringExtra("catchPhone"));
        assertTrue(page.isFinishing() && main.isFinishing());
        assertEquals("", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", ""));
    }

    @Test
    public void logOutAsksFirstThenClearsTheSessionAndOpensSignIn() {
        signIn();
        // startPage hosts SettingsFragment directly, skipping the navigation done in the first
        // test.
        BaseActivity settings = startPage(SettingsFragment.class, null);
        clickText(settings.getWindow().getDecorView(), "退出登录");
        assertTrue(screenTexts(settings).contains("确定要退出登录吗？"));
        // Answering 否 must close the dialog without starting anything, so no intent is found.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否");
        assertNull(nextStartedActivity(settings));
        clickText(settings.getWindow().getDecorView(), "退出登录");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        Intent login = nextStartedActivity(settings);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("登出成功！", lastToast());
        assertEquals("", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", ""));
        // Following the sign-in intent shows the phone is kept and prefilled even though the token
        // is gone.
        LoginActivity signInPage = follow(login);
        assertEquals("13800000000", ((EditText) signInPage.findViewById(R.id.etPhoneNumber)).getText().toString());
    }

    @Test
    public void cancellingTheAccountAsksTheServerThenSignsOut() {
        signIn();
        // An empty data object is enough; only a successful answer is needed.
        backend.seed(Url.ACCOUNT_LOG_OFF, Collections.emptyMap());
        BaseActivity settings = startPage(SettingsFragment.class, null);
        clickText(settings.getWindow().getDecorView(), "注销账号");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "再想想");
        // 再想想 must leave the server untouched, so no log-off request is recorded.
        assertTrue(backend.requests(Url.ACCOUNT_LOG_OFF).isEmpty());
        clickText(settings.getWindow().getDecorView(), "注销账号");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认注销");
        // A one-element array lets the lambda hand back the intent it found, since a lambda may
        // only capture effectively final locals.
        Intent[] login = new Intent[1];
        await(() -> (login[0] = nextStartedActivity(settings)) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        assertEquals("提交成功！", lastToast());
        // The log-off call carries the session token in the Authorization-business header.
        assertEquals("token-1", backend.lastRequest(Url.ACCOUNT_LOG_OFF).header("Authorization-business"));
        assertEquals("", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", ""));
    }

    @Test
    public void feedbackIsCountedAndSent() {
        signIn();
        backend.seedBody(Url.SUGGEST_FEEDBACK, "{\"code\":\"0\",\"msg\":\"ok\"}");
        BaseActivity settings = startPage(SettingsFragment.class, null);
        clickText(settings.getWindow().getDecorView(), "意见反馈");
        BaseActivity page = follow(nextStartedActivity(settings));
        // Submitting empty text gives a prompt toast before any request.
        click(page.findViewById(R.id.sbSubmit));
        assertEquals("请输入您的意见或建议", lastToast());
        ((EditText) page.findViewById(R.id.etReportCon)).setText("希望增加夜间模式");
        // The counter shows the text's length against a limit of 100: 希望增加夜间模式 is 8 characters,
        // hence "8 / 100".
        awaitText(page, "8 / 100");
        click(page.findViewById(R.id.sbSubmit));
        // The feedback page closes itself after a successful send.
        await(page::isFinishing);
        assertEquals("反馈成功", lastToast());
        assertTrue(backend.lastRequest(Url.SUGGEST_FEEDBACK).body.contains("希望增加夜间模式"));
    }

    @Test
    public void checkingForUpdatesSaysWhenTheAppIsCurrentAndOffersANewerOne() {
        signIn();
        // A server versionCode of 0 is expected not to count as newer than the installed app,
        // which gives the up-to-date toast.
        backend.seed(Url.UPDATE_VERSION, Collections.singletonMap("versionCode", 0));
        BaseActivity settings = startPage(SettingsFragment.class, null);
        View screen = settings.getWindow().getDecorView();
        clickText(screen, "检查更新");
        await(() -> "版本已是最新".equals(lastToast()));
        // The version check is sent as a form request, and its type field is checked here.
        assertEquals("zhichengshangjia", formField(backend.lastRequest(Url.UPDATE_VERSION), "type"));
        Map<String, Object> newer = new HashMap<>();
        newer.put("versionCode", 999);
        newer.put("versionName", "9.9.9");
        newer.put("modifyContent", "修复已知问题");
        // downloadUrl points back at the fake backend, so nothing outside the test is addressed.
        newer.put("downloadUrl", backend.url() + "app.apk");
        // Seeding the same URL again replaces the earlier answer for the second check.
        backend.seed(Url.UPDATE_VERSION, newer);
        clickText(screen, "检查更新");
        // A versionCode of 999 opens a dialog rather than a toast, and the dialog's text includes
        // the modifyContent notes.
        await(() -> ShadowDialog.getLatestDialog() != null && screenTexts(settings).contains("发现新版本"));
        assertTrue(String.join("\n", screenTexts(settings)).contains("修复已知问题"));
    }

    @Test
    public void aboutAndTheAgreementsOpenTheirPages() {
        signIn();
        BaseActivity settings = startPage(SettingsFragment.class, null);
        View screen = settings.getWindow().getDecorView();
        clickText(screen, "关于我们");
        // 关于我们 opens a page whose text includes 商家版.
        awaitText(follow(nextStartedActivity(settings)), "商家版");
        clickText(screen, "用户协议");
        // Each agreement item opens AgentWebActivity with a URL ending in its own page.
        assertAgreement(nextStartedActivity(settings), "/agreement/agreement_m.html");
        clickText(screen, "隐私政策");
        assertAgreement(nextStartedActivity(settings), "/agreement/index_m.html");
        clickText(screen, "免责协议");
        assertAgreement(nextStartedActivity(settings), "/agreement/mz_m.html");
        // 切换账号 and 使用帮助 are tapped only to show that neither finishes the settings screen.
        clickText(screen, "切换账号");
        clickText(screen, "使用帮助");
        assertFalse(settings.isFinishing());
    }

    /**
     * Checks that the intent targets AgentWebActivity and that the URL extra, read under its full
     * key string, ends with the given path.
     */
    private static void assertAgreement(Intent web, String page) {
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("com.galdara.business.base.webview.key_url").endsWith(page));
    }
}
