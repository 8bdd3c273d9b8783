/*
 * XPopup position popup whose content comes from popup_storage_msg; it reports DragToLeft and
 * inherits all other behaviour from PositionPopupView, so only the layout sets it apart from its
 * siblings.
 */
package com.galdara.business.widget.custom;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.DragOrientation;
import com.galdara.business.R;

/**
 * @Package com.galdara.business.widget.custom
 * @Description: 冷库气泡弹窗
 */
public class StorageMsgPopup extends PositionPopupView {
    public StorageMsgPopup(@NonNull Context context) {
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
        return R.layout.popup_storage_msg;
    }
}
