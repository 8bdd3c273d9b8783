// Stand-in for XUtil's JsonUtil (com.xuexiang:xutil-core), which is not served here. Works on Gson.
package com.xuexiang.xutil.net;

import com.google.gson.Gson;

/**
 * JSON conversion with Gson.
 */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    /**
     * The object as a JSON string.
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
