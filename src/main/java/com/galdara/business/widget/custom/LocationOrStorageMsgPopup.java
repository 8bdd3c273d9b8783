/*
 * XPopup position popup whose content comes from popup_qq_msg; it reports DragToLeft and inherits
 * all other behaviour from PositionPopupView, differing from the sibling message popups only in
 * that layout.
 */
package com.galdara.business.widget.custom;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.DragOrientation;
import com.galdara.business.R;

/**
 * @Package com.galdara.business.widget.custom
 * @Description: 定位点或者冷库气泡弹窗
 */
public class LocationOrStorageMsgPopup extends PositionPopupView {
    public LocationOrStorageMsgPopup(@NonNull Context context) {
        super(context);
    }

    // 气泡样式
    @Override
    protected DragOrientation getDragOrientation() {
        return DragOrientation.DragToLeft;
    }

    // 气泡内布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_qq_msg;
    }
}
