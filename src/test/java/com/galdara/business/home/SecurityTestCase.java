package com.galdara.business.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galdara.business.AppTestCase;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.SecurityFragment;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the security-area tests (安防 tab, self-check, devices, reports): rows for the seeds,
 * taps by the text a user sees, the picture chooser's answer and requests told apart by a field.
 */
abstract class SecurityTestCase extends AppTestCase {

    /** AppTestCase's await, failing after ten seconds. */
    protected static void await(BooleanSupplier done) {
        await(done, 10_000);
    }

    /** Waits until the screen shows {@code text}. */
    protected static void awaitText(Activity activity, String text) {
        await(() -> String.join("\n", screenTexts(activity)).contains(text));
    }

    @Override
    protected Backend.Call awaitRequest(String path) {
        await(() -> backend.lastRequest(path) != null);
        return backend.lastRequest(path);
    }

    /** Waits until every request the app has sent has had its reply handled (for replies that change nothing on the screen). */
    protected static void awaitReplies() {
        await(() -> true);
    }

    /** A JSON object for a seed: key, value, key, value… */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Taps what shows {@code text}: in the dialog over the activity first, else in the activity. */
    static void clickText(Activity activity, String text) {
        View view = viewShowing(activity, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text + " in " + screenTexts(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Waits until a view of the activity or of the dialog over it shows exactly {@code text}. */
    static void awaitShown(Activity activity, String text) {
        await(() -> viewShowing(activity, text) != null);
    }

    /** The view that shows {@code text}: in the dialog over the activity first, else in the activity. */
    private static View viewShowing(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View view = viewWithText(dialog.getWindow().getDecorView(), text);
            if (view != null) {
                return view;
            }
        }
        return viewWithText(activity.getWindow().getDecorView(), text);
    }

    /** The page class an intent of the page container opens. */
    static String pageOf(Intent intent) {
        return ((CoreSwitchBean) intent.getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN)).getPageClassName();
    }

    /** The requests to {@code path} whose form field "method" is {@code method} (the common interface). */
    List<Backend.Call> requestsWhere(String path, String method) {
        return backend.requests(path).stream().filter(c -> method.equals(c.field("method"))).collect(Collectors.toList());
    }

    /** Waits for a request to {@code path} with "method" {@code method} and returns the last one. */
    Backend.Call awaitRequestWhere(String path, String method) {
        await(() -> !requestsWhere(path, method).isEmpty());
        List<Backend.Call> calls = requestsWhere(path, method);
        return calls.get(calls.size() - 1);
    }

    /**
     * Opens the old 安防 dashboard (SecurityFragment) as a page, with its figures and its two tabs'
     * lists answered.
     */
    BaseActivity openDashboard() {
        backend.seed(Url.EPIDEMIC_STATISTICS, map("id", 9));
        backend.seed(Url.GET_SAFE_TAB_DATA, Collections.emptyList());
        backend.seed(Url.ALARM_LIST_ALL, Collections.emptyList());
        return startPage(SecurityFragment.class, null);
    }

    /** Waits until the last toast shows {@code text}. */
    static void awaitToast(String text) {
        await(() -> text.equals(lastToast()));
    }
}
