// Stand-in for XUI's OptionsPickerBuilder (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;
import android.view.Gravity;

import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

/**
 * Collects an options picker's title, look and initial choice.
 */
public class OptionsPickerBuilder {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private String mTitle;
    private Integer mTitleColor;
    private int mGravity = Gravity.CENTER;
    private int mTextSize;
    private int mOption1;
    private int mOption2;
    private int mOption3;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        mTitle = title;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        mTitleColor = color;
        return this;
    }

    /**
     * How the wheels sit in the picker.
     */
    public OptionsPickerBuilder setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    /**
     * The wheels' text size in sp.
     */
    public OptionsPickerBuilder setContentTextSize(int textSize) {
        mTextSize = textSize;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        mOption1 = option1;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        mOption1 = option1;
        mOption2 = option2;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        // mOption3 is always 0 in this stub, because it has no setter for the third column,
        // whereas the library's builder also has a three-argument setSelectOptions.
        return new OptionsPickerView<>(mContext, mListener, mTitle, mTitleColor, mGravity, mTextSize,
                mOption1, mOption2, mOption3);
    }
}
