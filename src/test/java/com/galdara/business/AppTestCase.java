package com.galdara.business;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdara.business.activity.TestActivity;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the servers' stand-in runs and is saved as the server through the app's
 * own setting (TestActivity); helpers wait for replies and read what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Backend backend;

    @Before
    public void startBackend() throws IOException {
        backend = new Backend().start();
        TestActivity.saveUrlSettings(backend.url());
    }

    @After
    public void stopBackend() throws IOException {
        backend.shutdown();
    }

    /** The session that sign-in saves, for pages that need a signed-in merchant. */
    protected static void signIn() {
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "catchToken", "token-1");
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "catchPhone", "13800000000");
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "shopId", "7");
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "businessUserId", "21");
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "SHOP_NAME", "城南小店");
        SPUtils.putInt(SPUtils.getDefaultSharedPreferences(), "enterType", 1);
    }

    /** Runs the main looper until {@code done} holds: replies arrive on OkHttp's threads. */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the server has received a request to {@code path}. */
    protected Backend.Call awaitRequest(String path) {
        await(() -> backend.lastRequest(path) != null);
        return backend.lastRequest(path);
    }

    /** The visible texts of the activity and of the dialog over it, top to bottom. */
    public static List<String> screenTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Waits until the screen shows {@code text}. */
    protected static void awaitText(Activity activity, String text) {
        await(() -> String.join("\n", screenTexts(activity)).contains(text));
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
