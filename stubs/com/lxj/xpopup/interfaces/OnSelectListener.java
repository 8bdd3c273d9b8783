// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup.interfaces): the library is not served
// here (Maven Central).
package com.lxj.xpopup.interfaces;

/**
 * Receives the item chosen in a list popup.
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
