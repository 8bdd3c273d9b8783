// Stand-in for JPush's JPushInterface (cn.jpush.android.api): the Android push client is not served
// here (Maven Central has only the server-side SDK), and a push service needs its maker's servers.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The push client's entry point. Without the push servers no registration ever completes, so the
 * registration id stays empty; the alias set under each sequence number is kept until it is
 * deleted, as the server would keep it.
 */
public final class JPushInterface {

    private static final String TAG = "JPushInterface";

    private static final Map<Integer, String> ALIASES = new HashMap<>();
    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init");
        }
    }

    /**
     * The id the push servers gave this device; empty, because no server registers it here.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static synchronized void setAlias(Context context, int sequence, String alias) {
        ALIASES.put(sequence, alias);
        if (debugMode) {
            Log.d(TAG, "setAlias " + sequence + " " + alias);
        }
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        ALIASES.remove(sequence);
        if (debugMode) {
            Log.d(TAG, "deleteAlias " + sequence);
        }
    }
}
