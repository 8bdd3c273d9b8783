// Stand-in for XPage's Utils (com.xuexiang:xpage): the library is not served by any Maven
// repository reachable here.
package com.xuexiang.xpage.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small helpers of the page framework.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Hides the soft keyboard shown for the given view; does nothing for null.
     */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
