// Stand-in for XUI's DialogLoader (com.xuexiang:xui), which is not served here. Shows Android's
// own AlertDialog.
package com.xuexiang.xui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows ready-made confirm dialogs.
 */
public class DialogLoader {

    private static final DialogLoader INSTANCE = new DialogLoader();

    protected DialogLoader() {
    }

    public static DialogLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Shows a confirm dialog with the content and two buttons.
     */
    public Dialog showConfirmDialog(Context context, String content,
                                    String submitText, DialogInterface.OnClickListener submitListener,
                                    String cancelText, DialogInterface.OnClickListener cancelListener) {
        return showConfirmDialog(context, null, content, submitText, submitListener, cancelText, cancelListener);
    }

    /**
     * Shows a confirm dialog with a title, the content and two buttons.
     */
    public Dialog showConfirmDialog(Context context, String title, String content,
                                    String submitText, DialogInterface.OnClickListener submitListener,
                                    String cancelText, DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton(submitText, submitListener)
                .setNegativeButton(cancelText, cancelListener);
        if (title != null) {
            builder.setTitle(title);
        }
        return builder.show();
    }
}
