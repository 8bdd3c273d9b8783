package com.galdara.business;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.location.Location;
import android.location.LocationManager;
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
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Backend;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;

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
     * clears the preferences they mirror (the agreement answer, the SDKs' set-up), and its other
     * static fields and the stand-ins' stores start as a new process starts them.
     */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        Object[][] statics = {
                {"com.galdara.business.utils.CheckUtils", "isFirstStart", false},
                {"com.galdara.business.MyApp", "initialized", false},
                {"com.galdara.business.MyApp", "connectionStatus", RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED},
                {"com.galdara.business.activity.MainActivity", "initialized", false},
                {"com.galdara.business.entity.Constant", "TEMP_RY_TARGET_ID", null},
                {"com.galdara.business.entity.Constant", "TEMP_RY_TARGET_TITLE", null},
                {"com.galdara.business.entity.Constant", "randomSnapDetailEventId", -1},
                // the province list the city picker caches on its first load
                {"com.galdara.business.widget.dialogfragment.SelectCityDialogFragment", "rootWrapBean", null},
                {"com.galdara.business.core.http.Tip", "mToast", null}};
        for (Object[] value : statics) {
            java.lang.reflect.Field field = Class.forName((String) value[0]).getDeclaredField((String) value[1]);
            field.setAccessible(true);
            field.set(null, value[2]);
        }
        // the chat cloud's stand-in: its kept messages, listeners and user cache; the exit-by-two-taps clock
        RongIMClient.reset();
        RongUserInfoManager.reset();
        ClickUtils.reset();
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

    /**
     * The app's requests whose replies have not reached the main looper yet: RxHttp sends each
     * request in a task on RxJava's IO scheduler, and the task posts the reply to the main looper
     * before it ends.
     */
    private static final Set<Runnable> REQUESTS_IN_FLIGHT = ConcurrentHashMap.newKeySet();

    /** The errors that reached no handler in the app's RxJava chains: on a device each ends the app. */
    protected final List<Throwable> unhandledErrors = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Every task on RxJava's IO scheduler is counted in {@link #REQUESTS_IN_FLIGHT} while it runs. */
    @Before
    public void countRequestsInFlight() {
        REQUESTS_IN_FLIGHT.clear();
        RxJavaPlugins.setIoSchedulerHandler(CountingScheduler::new);
        RxJavaPlugins.setErrorHandler(unhandledErrors::add);
    }

    /**
     * The replies to this test's requests come while its backend still runs, and are dropped with
     * its main looper: none reaches the next test (a toast, a page of an earlier test reloading).
     */
    @After
    public void stopBackend() throws IOException, InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!REQUESTS_IN_FLIGHT.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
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

    /**
     * Runs the app until {@code done} holds and every request it has sent has had its reply
     * handled (replies arrive on other threads). Each round that still waits with no reply due lets
     * 20 ms of the main looper's time pass, as on a device, so delayed posts run too (a refresh
     * layout's autoRefresh() loads about 400 ms later).
     */
    protected static void await(BooleanSupplier done) {
        await(done, 20_000);
    }

    /** As {@link #await(BooleanSupplier)}, failing after {@code limitMillis}. */
    public static void await(BooleanSupplier done, long limitMillis) {
        long end = System.currentTimeMillis() + limitMillis;
        while (true) {
            // a request that has ended has posted its reply, which this idle() runs
            boolean answered = REQUESTS_IN_FLIGHT.isEmpty();
            shadowOf(Looper.getMainLooper()).idle();
            boolean settled = answered && REQUESTS_IN_FLIGHT.isEmpty();
            if (settled && done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting" + (REQUESTS_IN_FLIGHT.isEmpty() ? ""
                        : " (" + REQUESTS_IN_FLIGHT.size() + " requests unanswered)"));
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            if (settled) {
                // only time is left to wait for: the clock moves while no reply is due, so replies
                // and delayed posts come in the same order on every run
                idleFor(20);
            }
        }
    }

    /** Waits until every request the app has sent has had its reply handled. */
    protected static void awaitReplies() {
        await(() -> true);
    }

    /** Location is allowed and the device's last GPS fix is at {@code latitude}, {@code longitude}. */
    public static void placeDeviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Lets {@code millis} of the main looper's time pass, so delayed posts run. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a view, then lets the main looper run until the requests it sent are answered (ButterKnife's clicks are debounced until the looper runs). */
    protected static void click(View view) {
        view.performClick();
        awaitReplies();
    }

    /** Opens a page the way the app opens a page in a new activity: the page container with its arguments. */
    protected static BaseActivity startPage(Class<? extends XPageFragment> page, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra(XPageActivity.KEY_SWITCH_BEAN, new CoreSwitchBean(page).setBundle(args));
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        awaitReplies();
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

    /** Answers the picture chooser the page started with one picture, as the user's pick. */
    protected static void pickImage(Activity activity, String name) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !Intent.ACTION_GET_CONTENT.equals(request.intent.getAction())) {
            throw new AssertionError("no picture chooser was started");
        }
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await(() -> true);
    }

    /** RxJava's IO scheduler, each of whose tasks is in {@link #REQUESTS_IN_FLIGHT} until it has run or is dropped. */
    private static final class CountingScheduler extends Scheduler {
        private final Scheduler io;

        CountingScheduler(Scheduler io) {
            this.io = io;
        }

        @Override
        public Worker createWorker() {
            Worker worker = io.createWorker();
            Set<Runnable> queued = ConcurrentHashMap.newKeySet();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    Runnable task = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                run.run();
                            } finally {
                                REQUESTS_IN_FLIGHT.remove(this);
                                queued.remove(this);
                            }
                        }
                    };
                    REQUESTS_IN_FLIGHT.add(task);
                    queued.add(task);
                    Disposable scheduled = worker.schedule(task, delay, unit);
                    return new Disposable() {
                        @Override
                        public void dispose() {
                            scheduled.dispose();
                            REQUESTS_IN_FLIGHT.remove(task);
                            queued.remove(task);
                        }

                        @Override
                        public boolean isDisposed() {
                            return scheduled.isDisposed();
                        }
                    };
                }

                @Override
                public void dispose() {
                    worker.dispose();
                    REQUESTS_IN_FLIGHT.removeAll(queued);
                    queued.clear();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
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
