// Stand-in for XRouter's TextUtils (com.xuexiang:xrouter): the library is not served by any Maven
// repository reachable here.
package com.xuexiang.xrouter.utils;

/**
 * Text helpers.
 */
public final class TextUtils {

    private TextUtils() {
    }

    /**
     * @return whether the text is null or empty
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
