/*
 * XPopup position popup for camera messages that adds no behaviour of its own: it inflates
 * popup_camera_msg as its content and reports DragToLeft as its drag orientation, leaving
 * everything else to PositionPopupView.
 */
package com.galdara.business.widget.custom;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.DragOrientation;
import com.galdara.business.R;

/**
 * @Package com.galdara.business.widget.custom
 * @Description: 摄像机气泡弹窗
 */
public class CameraMsgPopup extends PositionPopupView {

    public CameraMsgPopup(@NonNull Context context) {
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
        return R.layout.popup_camera_msg;
    }
}
