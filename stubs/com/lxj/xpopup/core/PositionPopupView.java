// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup.core): the library is not served here
// (Maven Central).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.DragOrientation;

/**
 * A popup placed at a fixed position: at the top, moved down by the builder's offsetY and
 * centred horizontally when asked.
 */
public class PositionPopupView extends BasePopupView {

    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    /** The direction the popup is dragged away in; kept only, the drag is not played. */
    protected DragOrientation getDragOrientation() {
        return DragOrientation.DragToLeft;
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.TOP | (popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        lp.topMargin = popupInfo.offsetY;
    }
}
