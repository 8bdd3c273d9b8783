/*
 * Tests the ways into the app. Password sign-in and its checks run in order; code sign-in,
 * password reset and registration are each hosted by startPage; the splash route additionally
 * connects chat. Each success is seeded on the fake backend and read back from the next started
 * intent, the toast, the token under catchToken, or the JSON body the backend recorded, which
 * jsonField reads field by field. Failed checks must stop with their toast before any request is
 * sent.
 */
package com.galdara.business.shell;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.LoginActivity;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.activity.SplashActivity;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.webview.AgentWebActivity;
import com.galdara.business.fragment.CodeLoginFragment;
import com.galdara.business.fragment.ForgetPasswordFragment;
import com.galdara.business.fragment.RegisterFragment2;
import com.google.gson.JsonParser;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.userinfo.RongUserInfoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A2: sign in by password, its checks, and the links to the other ways in and the agreements. */
public class SignInTest extends AppTestCase {

    @Test
    public void signInSavesTheSessionAndOpensTheMainScreen() {
        Map<String, Object> login = new HashMap<>();
        login.put("token", "tok-9");
        login.put("phone", "13812345678");
        login.put("shopId", "5");
        login.put("enterType", 1);
        login.put("partyMember", 0);
        backend.seed(Url.PHONE_PASSWORD_LOGIN, login);
        // setup runs create, start and resume, so the views are ready to fill and tap.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etPhoneNumber)).setText("13812345678");
        ((EditText) activity.findViewById(R.id.etPassword)).setText("secret");
        // The agreement box must be ticked, or the last check blocks sign-in.
        click(activity.findViewById(R.id.cbAgreePrivacy));
        click(activity.findViewById(R.id.btn_login));
        Intent[] next = new Intent[1];
        // Sign-in finishes asynchronously, so the next intent is polled; the array carries it out
        // of the lambda.
        await(() -> (next[0] = nextStartedActivity(activity)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The returned token is stored under catchToken, the key the other tests read to tell
        // signed-in from signed-out.
        assertEquals("tok-9", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", ""));
        // The password goes out in the JSON body as typed.
        assertTrue(backend.lastRequest(Url.PHONE_PASSWORD_LOGIN).body.contains("\"password\":\"secret\""));
    }

    @Test
    public void eachCheckStopsTheSignInWithItsMessage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.etPhoneNumber);
        EditText password = activity.findViewById(R.id.etPassword);
        // The checks run in this order, each stopping at its own toast: empty phone, invalid
        // phone, empty password, unticked agreement.
        click(activity.findViewById(R.id.btn_login));
        assertEquals("手机号不能为空", lastToast());
        // Ten digits are refused as an invalid phone; the 11-digit 13812345678 passes.
        phone.setText("1381234567");
        click(activity.findViewById(R.id.btn_login));
        assertEquals("请输入有效的手机号", lastToast());
        phone.setText("13812345678");
        click(activity.findViewById(R.id.btn_login));
        assertEquals("密码不能为空", lastToast());
        password.setText("secret");
        click(activity.findViewById(R.id.btn_login));
        assertEquals("请先勾选同意《用户协议》 《隐私政策》", lastToast());
        // None of the refused attempts reached the server.
        assertTrue(backend.requests(Url.PHONE_PASSWORD_LOGIN).isEmpty());
    }

    @Test
    public void theClearIconEmptiesThePhoneAndTheBoxShowsThePassword() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.etPhoneNumber);
        EditText password = activity.findViewById(R.id.etPassword);
        phone.setText("13812345678");
        // The clear icon empties the phone field.
        click(activity.findViewById(R.id.ivClearAccount));
        assertEquals("", phone.getText().toString());
        // Each tap on the box swaps the password between shown (HideReturnsTransformationMethod)
        // and masked (PasswordTransformationMethod).
        click(activity.findViewById(R.id.cbPasswordShow));
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(activity.findViewById(R.id.cbPasswordShow));
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void anImTokenConnectsTheChatAndCachesTheShopAsItsUser() {
        // IS_FIRST_START is set before the splash runs; the splash is then expected to start
        // LoginActivity, which is followed below.
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "IS_FIRST_START", true);
        Map<String, Object> imToken = new HashMap<>();
        imToken.put("token", "im-1");
        imToken.put("userId", "u-1");
        imToken.put("smartcityImUserId", "im-user-1");
        Map<String, Object> login = new HashMap<>();
        login.put("token", "tok-9");
        login.put("phone", "13812345678");
        login.put("shopId", "5");
        login.put("enterType", 1);
        login.put("partyMember", 0);
        login.put("avatar", "http://img/logo.png");
        // The nested imToken carries the chat token and the smartcityImUserId used as the chat
        // user id.
        login.put("imToken", imToken);
        backend.seed(Url.PHONE_PASSWORD_LOGIN, login);
        Map<String, Object> shop = new HashMap<>();
        shop.put("shopName", "城南小店");
        shop.put("yardId", "y-3");
        // The shop details supply the name and yardId used after sign-in.
        backend.seed(Url.SHOP_INFO_DETAIL, shop);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivity activity = follow(nextStartedActivity(splash));
        ((EditText) activity.findViewById(R.id.etPhoneNumber)).setText("13812345678");
        ((EditText) activity.findViewById(R.id.etPassword)).setText("secret");
        click(activity.findViewById(R.id.cbAgreePrivacy));
        click(activity.findViewById(R.id.btn_login));
        // Waits until chat user info for im-user-1 is cached; its name must be the shop's, fetched
        // with shopId 5 from the login response.
        await(() -> RongUserInfoManager.getInstance().getUserInfo("im-user-1") != null);
        assertEquals("城南小店", RongUserInfoManager.getInstance().getUserInfo("im-user-1").getName());
        assertTrue(backend.lastRequest(Url.SHOP_INFO_DETAIL).body.contains("\"shopId\":\"5\""));
        // yardId is saved under YARD_ID, and an APP_ACTIVE request has been sent.
        assertEquals("y-3", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "YARD_ID", ""));
        assertTrue(backend.lastRequest(Url.APP_ACTIVE) != null);
    }

    @Test
    public void linksOpenTheOtherWaysInAndTheAgreements() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity.findViewById(R.id.btnCodeLogin));
        // Each link starts a page, which is followed and identified by a text it shows.
        awaitText(follow(nextStartedActivity(activity)), "获取验证码");
        click(activity.findViewById(R.id.tvForgetPassword));
        awaitText(follow(nextStartedActivity(activity)), "忘记密码");
        click(activity.findViewById(R.id.tvGoRegister));
        awaitText(follow(nextStartedActivity(activity)), "注册账号");
        // The privacy link opens AgentWebActivity on the same index_m page as the privacy item in
        // settings.
        click(activity.findViewById(R.id.tv_privacy_protocol));
        Intent web = nextStartedActivity(activity);
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("com.galdara.business.base.webview.key_url").endsWith("/agreement/index_m.html"));
    }

    @Test
    public void codeLoginSendsTheCodeAndSignsIn() {
        Map<String, Object> login = new HashMap<>();
        login.put("token", "tok-c");
        login.put("phone", "13812345678");
        login.put("enterType", 1);
        login.put("partyMember", 0);
        // Code sign-in uses the same PHONE_PASSWORD_LOGIN URL as the password form, so its answer
        // is seeded there; this answer has no shopId.
        backend.seed(Url.PHONE_PASSWORD_LOGIN, login);
        BaseActivity page = startPage(CodeLoginFragment.class, null);
        ((EditText) page.findViewById(R.id.etPhoneNumber)).setText("13812345678");
        click(page.findViewById(R.id.btn_get_verify_code));
        // The code request body is JSON, with the phone under mobile.
        assertEquals("13812345678", jsonField(awaitRequest(Url.GET_VERTIFY_CODE).body, "mobile"));
        ((EditText) page.findViewById(R.id.etVerifyCode)).setText("4321");
        click(page.findViewById(R.id.cbAgreePrivacy));
        click(page.findViewById(R.id.btn_login));
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStartedActivity(page)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The entered code is sent under code.
        assertEquals("4321", jsonField(backend.lastRequest(Url.PHONE_PASSWORD_LOGIN).body, "code"));
        assertEquals("tok-c", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", ""));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCode() {
        backend.seedBody(Url.RESET_PASSWORD, "{\"code\":200,\"msg\":\"ok\"}");
        BaseActivity page = startPage(ForgetPasswordFragment.class, null);
        ((EditText) page.findViewById(R.id.etPhoneNumber)).setText("13812345678");
        ((EditText) page.findViewById(R.id.etVerifyCode)).setText("4321");
        ((EditText) page.findViewById(R.id.etPassword)).setText("new-1");
        ((EditText) page.findViewById(R.id.aetSurePassword)).setText("new-2");
        // new-1 against new-2 stops the reset with a toast.
        click(page.findViewById(R.id.btnSubmit));
        assertEquals("两次输入的密码不一致", lastToast());
        ((EditText) page.findViewById(R.id.aetSurePassword)).setText("new-1");
        click(page.findViewById(R.id.btnSubmit));
        // A successful reset finishes the page.
        await(page::isFinishing);
        assertEquals("密码重置成功", lastToast());
        assertEquals("new-1", jsonField(backend.lastRequest(Url.RESET_PASSWORD).body, "password"));
    }

    @Test
    public void registeringNeedsTheAgreementThenCreatesTheAccount() {
        backend.seedBody(Url.CREATE_SHOP_PHONE_PASSWORD, "{\"code\":200,\"msg\":\"ok\"}");
        BaseActivity page = startPage(RegisterFragment2.class, null);
        ((EditText) page.findViewById(R.id.etPhoneNumber)).setText("13812345678");
        ((EditText) page.findViewById(R.id.etVerifyCode)).setText("4321");
        // Registration is refused until the agreement box is ticked.
        click(page.findViewById(R.id.btnRegister));
        assertEquals("请先勾选同意《用户协议》 《隐私政策》", lastToast());
        click(page.findViewById(R.id.cbAgreePrivacy));
        click(page.findViewById(R.id.btnRegister));
        await(page::isFinishing);
        assertEquals("注册成功", lastToast());
        // The phone is sent in the JSON body.
        assertEquals("13812345678", jsonField(backend.lastRequest(Url.CREATE_SHOP_PHONE_PASSWORD).body, "phone"));
    }

    /**
     * Parses the body as a JSON object and returns one field as a string; a body that is not an
     * object, or a missing field, makes it throw.
     */
    private static String jsonField(String json, String name) {
        return JsonParser.parseString(json).getAsJsonObject().get(name).getAsString();
    }
}
