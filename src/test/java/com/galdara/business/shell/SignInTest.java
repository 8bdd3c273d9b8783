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

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etPhoneNumber)).setText("13812345678");
        ((EditText) activity.findViewById(R.id.etPassword)).setText("secret");
        click(activity.findViewById(R.id.cbAgreePrivacy));
        click(activity.findViewById(R.id.btn_login));
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStartedActivity(activity)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("tok-9", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", ""));
        assertTrue(backend.lastRequest(Url.PHONE_PASSWORD_LOGIN).body.contains("\"password\":\"secret\""));
    }
}
