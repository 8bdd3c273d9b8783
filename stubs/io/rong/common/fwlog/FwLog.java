// Stand-in for RongCloud's io.rong.common.fwlog.FwLog: the RongCloud SDK is not served here, and
// its log upload goes to its maker's servers. Writes the tagged JSON line to Android's log.
package io.rong.common.fwlog;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tagged, structured log: each line is a tag and a JSON object of the given parameters.
 */
public final class FwLog {

    private static final String TAG = "FwLog";

    private FwLog() {
    }

    /** The log points the push code writes. */
    public enum LogTag {
        L_PUSH_CONFIG_REGISTER_T,
        L_PUSH_CONFIG_REGISTER_R,
        L_PUSH_CONFIG_S
    }

    /**
     * Starts a parameter object with its first key and value.
     */
    public static Params param(String key, Object value) {
        return new Params().add(key, value);
    }

    public static void info(LogTag tag, Params params) {
        Log.i(TAG, tag.name() + " " + (params == null ? "{}" : params.toString()));
    }

    /** The parameters of one log line, in the order added. */
    public static final class Params {
        private final JSONObject json = new JSONObject();

        public Params add(String key, Object value) {
            try {
                json.put(key, value == null ? JSONObject.NULL : value);
            } catch (JSONException e) {
                Log.w(TAG, "bad log parameter " + key, e);
            }
            return this;
        }

        @Override
        public String toString() {
            return json.toString();
        }
    }
}
