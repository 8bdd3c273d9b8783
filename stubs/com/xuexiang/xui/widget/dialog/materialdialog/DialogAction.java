// Stand-in for XUI's MaterialDialog button kinds (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.dialog.materialdialog;

/**
 * Which of a dialog's buttons was pressed.
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
