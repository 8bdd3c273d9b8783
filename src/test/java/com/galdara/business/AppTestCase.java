package com.galdara.business;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdara.business.activity.TestActivity;
import com.galdara.business.core.BaseActivity;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    /** Taps a view, then lets the main looper run (ButterKnife's clicks are debounced until it does). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a page the way the app opens a page in a new activity: the page container with its arguments. */
    protected static BaseActivity startPage(Class<? extends XPageFragment> page, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra(XPageActivity.KEY_SWITCH_BEAN, new CoreSwitchBean(page).setBundle(args));
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The activity that {@code from} (or the app, through its context) asked to start next, or null. */
    protected static Intent nextStartedActivity(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            Application app = RuntimeEnvironment.getApplication();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /** Starts the activity an intent names, as Android would, and returns it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the last toast shown, or null. */
    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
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
