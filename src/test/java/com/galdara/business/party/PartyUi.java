package com.galdara.business.party;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;
import com.galdara.business.widget.InputTextMsgDialog;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the party tests tap and read: views by their words, list rows, the page an intent opens,
 * the comment box, and a photo handed back by the system's chooser.
 */
final class PartyUi {

    private PartyUi() {
    }

    /** The shown view with this text; fails when there is none. */
    static View text(Activity activity, String text) {
        View view = AppTestCase.viewWithText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\" in " + AppTestCase.screenTexts(activity));
        }
        return view;
    }

    /** Taps what shows {@code text}: the view, or the nearest view above it that takes taps. */
    static void tap(Activity activity, String text) {
        View view = text(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tapAndIdle(view);
    }

    /** The list row that shows {@code text}. */
    static View row(Activity activity, String text) {
        View view = text(activity, text);
        ViewParent parent = view.getParent();
        while (!(parent instanceof RecyclerView)) {
            view = (View) parent;
            parent = view.getParent();
        }
        return view;
    }

    /** The class name of the page a container activity's intent opens, or null. */
    static String pageOf(Intent intent) {
        if (intent == null) {
            return null;
        }
        CoreSwitchBean bean = intent.getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
        return bean != null ? bean.getPageClassName() : null;
    }

    /** The arguments a container activity's intent gives its page. */
    static Bundle pageArgs(Intent intent) {
        CoreSwitchBean bean = intent.getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
        return bean.getBundle();
    }

    /** Types {@code text} in the comment box that is showing and taps 发送. */
    static void sendComment(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof InputTextMsgDialog) || !dialog.isShowing()) {
            throw new AssertionError("no comment box shows");
        }
        InputTextMsgDialog box = (InputTextMsgDialog) dialog;
        box.getInputView().setText(text);
        tapAndIdle(box.getSendView());
    }

    /** Answers the chooser the page started last with a picked file, as the system would. */
    static void pickPhoto(Activity page) throws IOException {
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private static void tapAndIdle(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A map of the given keys and values, as a server's JSON object. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
