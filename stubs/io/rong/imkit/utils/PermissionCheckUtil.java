// Stand-in for RongCloud IM kit's io.rong.imkit.utils.PermissionCheckUtil: the RongCloud SDK is not
// served here. Keeps the app's permission explanation hook.
package io.rong.imkit.utils;

import android.content.Context;

import java.util.List;

/**
 * Runtime permissions for the chat screens: the app's listener explains the permissions about to
 * be asked for and confirms or cancels.
 */
public final class PermissionCheckUtil {

    private static IRequestPermissionListListener requestPermissionListListener;

    private PermissionCheckUtil() {
    }

    public static void setRequestPermissionListListener(IRequestPermissionListListener listener) {
        requestPermissionListListener = listener;
    }

    public static IRequestPermissionListListener getRequestPermissionListListener() {
        return requestPermissionListListener;
    }

    /** The app's explanation of the permissions about to be asked for. */
    public interface IRequestPermissionListListener {
        void onRequestPermissionList(Context context, List<String> permissions, IPermissionEventCallback callback);
    }

    /** The user's answer to the explanation. */
    public interface IPermissionEventCallback {
        void confirmed();

        void cancelled();
    }
}
