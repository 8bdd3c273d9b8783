/*
 * Tests how wrapped replies are read, through the sign-in and main screens. Code 0 with data is a
 * success, while a success-looking code without data is shown as an error using msg, or message
 * when msg is empty. A text reply without data falls back to message, and codes 406 and -1000 end
 * the session and reopen sign-in with the stored phone. Each test seeds a raw body before the
 * screen sends its request.
 */
package com.galdara.business.shell;

import android.content.Intent;
import android.widget.EditText;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.LoginActivity;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.http.Url;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules every wrapped reply passes through (core/http/ResponseParser), seen from the pages that read them. */
public class ResponseParserTest extends AppTestCase {

    /**
     * The data object of a successful sign-in; its token must end up stored as catchToken.
     */
    private static final String LOGIN = "{\"token\":\"tok-0\",\"phone\":\"13812345678\",\"enterType\":1,\"partyMember\":0}";

    @Test
    public void codeZeroWithDataIsASuccessButASuccessCodeWithoutDataIsNot() {
        // Code 200 with no data fails: its msg is toasted and no screen starts.
        backend.seedBody(Url.PHONE_PASSWORD_LOGIN, "{\"code\":200,\"msg\":\"账号不存在\",\"message\":\"ok\"}");
        LoginActivity login = fillSignIn();
        click(login.findViewById(R.id.btn_login));
        await(() -> "账号不存在".equals(lastToast()));
        assertNull(nextStartedActivity(login));
        // A second press on the same screen gets code 0 with data, which succeeds and starts
        // MainActivity.
        backend.seedBody(Url.PHONE_PASSWORD_LOGIN, "{\"code\":0,\"msg\":\"\",\"data\":" + LOGIN + "}");
        click(login.findViewById(R.id.btn_login));
        // A one-slot array lets the polling lambda keep the intent it found, since a lambda
        // captures only effectively final locals.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStartedActivity(login)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("tok-0", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", ""));
    }

    @Test
    public void theErrorShownIsMsgElseMessage() {
        backend.seedBody(Url.PHONE_PASSWORD_LOGIN, "{\"code\":500,\"msg\":\"密码错误\",\"message\":\"Internal Error\"}");
        LoginActivity login = fillSignIn();
        click(login.findViewById(R.id.btn_login));
        await(() -> "密码错误".equals(lastToast()));
        // With msg empty, the error shown falls back to message.
        backend.seedBody(Url.PHONE_PASSWORD_LOGIN, "{\"code\":500,\"msg\":\"\",\"message\":\"账号已冻结\"}");
        click(login.findViewById(R.id.btn_login));
        await(() -> "账号已冻结".equals(lastToast()));
        assertNull(nextStartedActivity(login));
    }

    @Test
    public void aTextReplyWithoutDataFallsBackToItsMessage() {
        signIn();
        // MainActivity asks for the mall token on start; this reply has no data, so its message is
        // stored as MALL_TOKEN.
        backend.seedBody(Url.MALL_GET_TOKEN_2, "{\"code\":200,\"msg\":\"ok\",\"message\":\"mall-tok-7\"}");
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> "mall-tok-7".equals(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "MALL_TOKEN", "")));
    }

    @Test
    public void codes406AndMinus1000EndTheSessionAndOpenSignInWithThePhone() {
        for (int code : new int[]{406, -1000}) {
            // Each code runs on a freshly signed-in session, because the previous pass cleared the
            // token.
            signIn();
            backend.seedBody(Url.MALL_GET_TOKEN_2, "{\"code\":" + code + ",\"msg\":\"登录已失效\"}");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent[] next = new Intent[1];
            await(() -> (next[0] = nextStartedActivity(main)) != null
                    && LoginActivity.class.getName().equals(next[0].getComponent().getClassName()));
            assertTrue(main.isFinishing());
            assertEquals("", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", ""));
            LoginActivity login = follow(next[0]);
            // The sign-in screen is filled with the session's phone even though the token is gone.
            assertEquals("13800000000", ((EditText) login.findViewById(R.id.etPhoneNumber)).getText().toString());
        }
    }

    /**
     * Leaves credentials filled in and the privacy box ticked; the caller presses login.
     */
    private static LoginActivity fillSignIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("13812345678");
        ((EditText) login.findViewById(R.id.etPassword)).setText("secret");
        click(login.findViewById(R.id.cbAgreePrivacy));
        return login;
    }
}
