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

    /**
     * Each test is a new process: the app's flags cached in static fields are cleared, as Robolectric
     * clears the preferences they mirror (the agreement answer, the SDKs' set-up).
     */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        for (String[] flag : new String[][]{{"com.galdara.business.utils.CheckUtils", "isFirstStart"},
                {"com.galdara.business.MyApp", "initialized"}}) {
            java.lang.reflect.Field field = Class.forName(flag[0]).getDeclaredField(flag[1]);
            field.setAccessible(true);
            field.set(null, false);
        }
        // ButterKnife takes taps again only when its re-enable task runs on the main looper; a
        // test that ends right after a tap drops that task with the looper, so it starts enabled
        java.lang.reflect.Field taps = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        taps.setAccessible(true);
        taps.set(null, true);
        // The pages of earlier tests stay registered on the app's EventBus; a new process starts with none
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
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
        long end = System.currentTimeMillis() + 20_000;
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

    /**
     * Lets {@code millis} of the main looper's time pass, so delayed posts run (a refresh layout's
     * autoRefresh() loads about 400 ms later); await() does not move the clock.
     */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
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

    /** A field of a form-encoded request body ("a=1&b=%E4%B8%AD"), decoded; null when absent. */
    protected static String formField(Backend.Call call, String name) {
        return okhttp3.HttpUrl.get("http://h/?" + call.body).queryParameter(name);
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

    /** The first visible view under {@code root} whose text is {@code text} (a button, a tab, a row), or null. */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps what shows {@code text} under {@code root}: the view itself or the row holding it (the
     * nearest one that listens for clicks), then lets the main looper run.
     */
    public static void clickText(View root, String text) {
        View view = viewWithText(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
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
