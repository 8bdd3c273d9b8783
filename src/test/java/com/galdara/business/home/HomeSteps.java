package com.galdara.business.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.widget.RichEditor;

import org.robolectric.shadows.ShadowDialog;

import okhttp3.HttpUrl;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the goods, activity and order tests do on a screen: find a shown view by its words (on the
 * dialog over the activity, then on the activity and its layers), a list row, answer an image
 * chooser with a picture, and read a multipart form.
 */
final class HomeSteps {

    private HomeSteps() {
    }

    /** The shown view whose text is {@code text}, on the dialog over the activity first; fails when none. */
    static View text(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = null;
        if (dialog != null && dialog.isShowing()) {
            found = find(dialog.getWindow().getDecorView(), text);
        }
        if (found == null) {
            found = find(activity.getWindow().getDecorView(), text);
        }
        if (found == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        return found;
    }

    /** The shown text field whose hint is {@code hint} (an input in a popup, say). */
    static EditText field(Activity activity, String hint) {
        EditText found = findField(activity.getWindow().getDecorView(), hint);
        if (found == null) {
            throw new AssertionError("no field hints \"" + hint + "\"");
        }
        return found;
    }

    /** The list row (a RecyclerView's child) that shows {@code text}. */
    static View rowWith(Activity activity, String text) {
        View view = text(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The row {@code index} of the list with this id, laid out. */
    static View row(Activity activity, int listId, int index) {
        RecyclerView list = activity.findViewById(listId);
        return list.getChildAt(index);
    }

    /** Answers the chooser the page just started with a small picture file, as a user picks one. */
    static void pickPicture(Activity activity, File dir) {
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (!Intent.ACTION_GET_CONTENT.equals(chooser.getAction())) {
            throw new AssertionError("no chooser: " + chooser);
        }
        File picture = new File(dir, "picked-" + System.nanoTime() + ".png");
        try {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Whether the rich-text editor on screen holds a picture (its upload has come back). */
    static boolean editorHasPicture(Activity activity) {
        RichEditor editor = activity.findViewById(R.id.rich_Editor);
        return editor != null && editor.getHtml().contains("<img");
    }

    /** Lets a second of the main looper's time pass: a pager's smooth scroll, a delayed post. */
    /** A goods row of the goods manager lists, with one SKU at {@code price}. */
    static Map<String, Object> item(int id, String name, int shelveState, int state, double price) {
        Map<String, Object> item = new HashMap<>();
        item.put("productId", id);
        item.put("productName", name);
        item.put("shelveState", shelveState);
        item.put("state", state);
        item.put("shopSeckillId", id + 100);
        Map<String, Object> sku = new HashMap<>();
        sku.put("price", price);
        item.put("productSkuList", Collections.singletonList(sku));
        return item;
    }

    static void settle() {
        AppTestCase.idleFor(1000);
    }

    /** The value of the form field {@code name} in a multipart or url-encoded form, or null. */
    static String part(String body, String name) {
        int at = body.indexOf("name=\"" + name + "\"\r\n");
        if (at < 0) {
            return HttpUrl.get("http://h/?" + body).queryParameter(name);
        }
        int start = body.indexOf("\r\n\r\n", at) + 4;
        return body.substring(start, body.indexOf("\r\n--", start));
    }

    private static EditText findField(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof EditText && ((EditText) view).getHint() != null
                && hint.contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                EditText found = findField(group.getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
