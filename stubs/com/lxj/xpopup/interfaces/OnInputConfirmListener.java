// Stand-in for XPopup's OnInputConfirmListener (com.lxj.xpopup.interfaces): the library is not
// served here (Maven Central).
package com.lxj.xpopup.interfaces;

/**
 * Receives the text typed into an input-confirm popup when it is confirmed.
 */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
