/*
 * Image view whose only addition is getIsSelect, which reads the standard selected state; the
 * image swap comes from the state-list drawable set on it.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可选中的图标（如点赞）：选中状态由 selector 图片切换，{@link #getIsSelect()} 读出当前状态
 */
public class SelectImageView extends AppCompatImageView {

    public SelectImageView(Context context) {
        this(context, null);
    }

    public SelectImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getIsSelect() {
        return isSelected();
    }
}
