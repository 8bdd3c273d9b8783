// Stand-in for XUI's TitleUtils (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.actionbar;

import android.view.View;
import android.view.ViewGroup;

/**
 * Adds a title bar to the top of a page.
 */
public final class TitleUtils {

    private TitleUtils() {
    }

    /**
     * Puts a title bar with the title and a back button that calls the listener at the top of
     * the view group (its first child).
     */
    public static TitleBar addTitleBarDynamic(ViewGroup viewGroup, String title, View.OnClickListener leftClickListener) {
        TitleBar titleBar = new TitleBar(viewGroup.getContext());
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(leftClickListener);
        viewGroup.addView(titleBar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return titleBar;
    }
}
