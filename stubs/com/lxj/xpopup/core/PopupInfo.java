// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the library is not served here (Maven
// Central).
package com.lxj.xpopup.core;

import android.view.View;

/**
 * The settings a popup is shown with, filled by XPopup.Builder.
 */
public class PopupInfo {
    public Boolean hasShadowBg = true;
    public boolean hasBlurBg;
    public boolean hasStatusBarShadow;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoOpenSoftInput = false;
    public boolean isRequestFocus = true;
    public boolean isDestroyOnDismiss;
    public boolean isCenterHorizontal;
    public int popupWidth;
    public int offsetY;
    public View atView;
}
