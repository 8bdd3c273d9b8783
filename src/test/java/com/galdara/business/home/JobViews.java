package com.galdara.business.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.List;

/**
 * What the tests of H22-H28 tap and read: a view or a list row by the words it shows, a title bar
 * action, the page the framework opened; and time passing for delayed posts.
 */
final class JobViews {

    private JobViews() {
    }

    /** The shown view whose text is {@code text}, the topmost first; fails when there is none. */
    static TextView withText(Activity activity, String text) {
        TextView found = find(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        return found;
    }

    /** The list row (a RecyclerView's child) that shows {@code text}. */
    static View rowWithText(Activity activity, String text) {
        View view = withText(activity, text);
        ViewParent parent = view.getParent();
        while (!(parent instanceof RecyclerView)) {
            view = (View) parent;
            parent = view.getParent();
        }
        return view;
    }

    /** Lets {@code millis} pass on the main looper: delayed posts run (a refresh layout's auto-refresh). */
    static void pass(long millis) {
        AppTestCase.idleFor(millis);
    }

    /** The page (and its arguments) that an intent of the page framework opens. */
    static CoreSwitchBean page(Intent intent) {
        if (intent == null) {
            throw new AssertionError("no page was opened");
        }
        return intent.getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
    }

    /** The page that the activity shows now (the last one the page framework opened in it). */
    static Fragment shownPage(FragmentActivity activity) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (!pages.get(i).isHidden()) {
                return pages.get(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The {@code index}th action on the right of the screen's title bar. */
    static View titleAction(Activity activity, int index) {
        TitleBar bar = first(activity.getWindow().getDecorView(), TitleBar.class);
        if (bar == null) {
            throw new AssertionError("no title bar");
        }
        return ((ViewGroup) bar.getChildAt(2)).getChildAt(index);
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
