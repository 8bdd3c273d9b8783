// Stand-in for XPopup's DragOrientation (com.lxj.xpopup.enums): the library is not served here
// (Maven Central).
package com.lxj.xpopup.enums;

/**
 * The direction a position popup is dragged away in.
 */
public enum DragOrientation {
    DragToLeft
}
