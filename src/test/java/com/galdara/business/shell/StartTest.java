/*
 * Drives the splash screen under Robolectric through its three starts: the agreement accepted, the
 * agreement refused, and a returning signed-in user. Each test builds SplashActivity, acts on the
 * dialog that ShadowDialog reports as latest, and then checks two things. The first is the
 * IS_FIRST_START flag in the default shared preferences. The second is the activity the splash
 * started next, which shows the path it took.
 */
package com.galdara.business.shell;

import android.app.Dialog;
import android.content.Intent;

import com.galdara.business.AppTestCase;
import com.galdara.business.activity.LoginActivity;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.activity.SplashActivity;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A1: the launcher asks for the agreement, starts the SDKs with the answer and opens sign-in. */
public class StartTest extends AppTestCase {

    @Test
    public void agreeingStartsTheSdksAndOpensSignIn() {
        // setup() runs create, start and resume, so the agreement dialog is already up and
        // ShadowDialog returns it as the latest dialog.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(String.join("\n", screenTexts(splash)).contains("《智城商家使用协议》"));
        click(viewWithText(dialog.getWindow().getDecorView(), "同意"));
        // The flag is read with a default of false, so this passes only if accepting actually
        // stored true.
        assertTrue(SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "IS_FIRST_START", false));
        assertEquals("YOUR_RONG_APP_KEY", RongIMClient.getInstance().getAppKey());
        // The splash finishes itself after starting sign-in, so it does not stay on the back
        // stack.
        Intent next = nextStartedActivity(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingStillOpensSignInAndAsksAgainNextTime() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意"));
        // Refusing leaves the flag unset, which reads back as the default false.
        assertFalse(SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "IS_FIRST_START", false));
        assertEquals(LoginActivity.class.getName(), nextStartedActivity(splash).getComponent().getClassName());
        // A fresh splash asks again because the flag is still false, and it shows a new dialog.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSavedSignInOpensTheMainScreenWithoutAsking() {
        // Presetting the flag and a saved sign-in skips the dialog, so the splash goes straight to
        // the main screen.
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "IS_FIRST_START", true);
        signIn();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStartedActivity(splash).getComponent().getClassName());
    }
}
