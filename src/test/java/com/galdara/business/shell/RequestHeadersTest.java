/*
 * Checks the headers added to outgoing requests by running a real phone-password sign-in from
 * LoginActivity and reading the recorded call. One test compares header values after signIn, with
 * a mall token stored. The other shows the device headers stay absent until IS_FIRST_START is
 * true, and that the session header is empty before any sign-in.
 */
package com.galdara.business.shell;

import android.widget.EditText;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.LoginActivity;
import com.galdara.business.core.http.Url;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The headers core/http/RxHttpManager adds to every request. */
public class RequestHeadersTest extends AppTestCase {

    @Test
    public void everyRequestCarriesThePlatformTheSignAndTheSessionsTokens() {
        signIn();
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "MALL_TOKEN", "mall-1");
        Backend.Call call = signInRequest();
        assertEquals("enterprise-android", call.header("platform"));
        assertEquals("5BI", call.header("x-mall-sign"));
        // Both store-token headers carry the session token from signIn, while x-access-token
        // carries the mall token stored above.
        assertEquals("token-1", call.header("x-access-store-token"));
        assertEquals("token-1", call.header("Authorization-business"));
        assertEquals("mall-1", call.header("x-access-token"));
    }

    @Test
    public void deviceHeadersAreSentOnlyOnceTheAgreementIsAccepted() {
        Backend.Call before = signInRequest();
        assertEquals("", before.header("Authorization-business"));
        assertNull(before.header("header-imei"));
        assertNull(before.header("header-mac"));
        // Setting this preference is what switches the device headers on for the next request.
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "IS_FIRST_START", true);
        Backend.Call after = signInRequest();
        assertNotNull(after.header("header-imei"));
        assertNotNull(after.header("header-mac"));
        assertNotNull(after.header("header-device-name"));
        assertNotNull(after.header("header-version"));
    }

    /**
     * The count is taken first so the await waits for this sign-in's request and not an earlier
     * one. Each call builds a new LoginActivity, so a test may call it twice.
     */
    private Backend.Call signInRequest() {
        int sent = backend.requests(Url.PHONE_PASSWORD_LOGIN).size();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("13812345678");
        ((EditText) login.findViewById(R.id.etPassword)).setText("secret");
        click(login.findViewById(R.id.cbAgreePrivacy));
        click(login.findViewById(R.id.btn_login));
        await(() -> backend.requests(Url.PHONE_PASSWORD_LOGIN).size() > sent);
        return backend.lastRequest(Url.PHONE_PASSWORD_LOGIN);
    }
}
