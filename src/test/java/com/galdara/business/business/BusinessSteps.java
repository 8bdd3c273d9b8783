package com.galdara.business.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;
import com.galdara.business.core.http.Url;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** What the business pages' tests share: replies as the server sends them, a list row, the dialog shown. */
final class BusinessSteps {

    private BusinessSteps() {
    }

    /** A JSON object of name-value pairs, as the server sends it. */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** The age (type 1) and sex (type 2) options the residents' and customers' filters offer. */
    static void seedResidentTypes(Backend backend) {
        backend.seedWhere(Url.GET_RESIDENT_TYPE_DATA, "type", "1",
                Arrays.asList(map("key", "18-30岁", "code", "a1"), map("key", "31-50岁", "code", "a2")));
        backend.seedWhere(Url.GET_RESIDENT_TYPE_DATA, "type", "2",
                Arrays.asList(map("key", "男", "code", "1"), map("key", "女", "code", "2")));
    }

    /** The list row (a RecyclerView's child) that shows {@code text}. */
    static View row(Activity activity, String text) {
        View view = AppTestCase.viewWithText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The page (class and arguments) that an intent of the page framework opens; fails when none. */
    static CoreSwitchBean pageOf(Intent intent) {
        if (intent == null) {
            throw new AssertionError("no page was opened");
        }
        return intent.getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
    }

    /**
     * Waits until the refresh layout has handled its reply and settled (its finish animation
     * runs on the main looper's clock): a refresh asked for before that is dropped.
     */
    static void awaitSettled(SmartRefreshLayout layout) {
        AppTestCase.await(() -> layout.getState() == RefreshState.None, 10_000);
    }

    /** The views of the dialog shown last; fails when none is showing. */
    static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        return dialog.getWindow().getDecorView();
    }
}
