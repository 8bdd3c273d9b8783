/*
 * Adapts the xaop PermissionUtils full callback: a grant goes to a SimplePermissionsCallback, and
 * a denial shows a confirm dialog whose button either calls the onRetry hook or opens the app
 * settings page. The retry limit and the retry counter are static, so every instance shares them,
 * and the latest constructor call to set the limit applies to all instances.
 */
package com.galdara.business.utils;

import android.content.Context;

import com.galdara.business.R;
import com.xuexiang.xaop.util.PermissionUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.List;

public class PermissionsCallback implements PermissionUtils.FullCallback {
    private boolean retryEnabled = false;
    /**
     * Starts at zero and rises by one per retry click. It is shared by every instance, and nothing
     * in this class resets it.
     */
    private static int retryCount;
    private static int maxRetries;
    private SimplePermissionsCallback callback;

    private Context context;


    public PermissionsCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onGranted(List<String> granted) {
        callback.onGranted();
    }

    /**
     * Hook run by the retry button. Subclasses override it to ask for the permissions again.
     */
    protected void onRetry(List<String> permissionsToGrant, List<String> permissionsToRequest) {

    }

    protected void showDeniedDialog(final List<String> permissionsToGrant, final List<String> permissionsToRequest) {
        String tipMessage = context.getResources().getString(R.string.permission_request_denied);
        String btnText = context.getResources().getString(R.string.go_to_setting);
        // With maxRetries 3 the check passes for counts 0 through 3, so four retry clicks are
        // possible before the button switches to the settings action.
        final boolean can = retryCount <= maxRetries;
        if (can && retryEnabled) {
            btnText = context.getResources().getString(R.string.request_again);
        }
        final boolean can1 = can;
        DialogLoader.getInstance().showConfirmDialog(context, tipMessage, btnText, (dialogInterface, i) -> {
            Logger.e("=================");
            // can1 was computed when the dialog opened, so the action taken matches the button
            // text even if another dialog has raised the shared counter since then.
            if (can1 && retryEnabled) {
                onRetry(permissionsToGrant, permissionsToRequest);
                retryCount++;
            } else {
                MyPermissionUtils.openAppSettings(context);
            }
            dialogInterface.dismiss();
        }, "否", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
    }

    @Override
    public void onDenied(List<String> permissionsToGrant, List<String> permissionsToRequest) {
        showDeniedDialog(permissionsToGrant, permissionsToRequest);
    }

    public PermissionsCallback(Context context, int maxRetries, SimplePermissionsCallback callback) {
        this.context = context;
        PermissionsCallback.maxRetries = maxRetries;
        this.callback = callback;
    }

    public PermissionsCallback(Context context, boolean retryEnabled, SimplePermissionsCallback callback) {
        // Sets the shared limit to 3 before applying the flag. retryEnabled stays false when the
        // other constructors are used.
        this(context, 3, callback);
        this.retryEnabled = retryEnabled;
    }

    public interface SimplePermissionsCallback {
        void onGranted();
    }

}
