/*
 * XPopup position popup whose content comes from popup_storage_and_record_msg; it reports
 * DragToLeft and inherits all other behaviour from PositionPopupView, differing from the sibling
 * popups only in that layout.
 */
package com.galdara.business.widget.custom;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.DragOrientation;
import com.galdara.business.R;

/**
 * @Package com.galdara.business.widget.custom
 * @Description: 移动记录点、冷库气泡点弹窗
 */
public class RecordAndStorageMsgPopup extends PositionPopupView {
    public RecordAndStorageMsgPopup(@NonNull Context context) {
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
        return R.layout.popup_storage_and_record_msg;
    }
}
