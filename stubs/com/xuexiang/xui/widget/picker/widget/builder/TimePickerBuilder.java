// Stand-in for XUI's TimePickerBuilder (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;
import android.view.Gravity;

import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

/**
 * Collects a time picker's type, title and look; the wheels start at the current time.
 */
public class TimePickerBuilder {

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private OnTimeSelectChangeListener mChangeListener;
    private boolean[] mType = TimePickerType.DEFAULT.getType();
    private String mTitle;
    private Integer mTitleColor;
    private int mGravity = Gravity.CENTER;
    private int mTextSize;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public TimePickerBuilder setType(TimePickerType type) {
        mType = type.getType();
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        mTitle = title;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        mTitleColor = color;
        return this;
    }

    /**
     * How the wheels sit in the picker.
     */
    public TimePickerBuilder setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    /**
     * The wheels' text size in sp.
     */
    public TimePickerBuilder setContentTextSize(int textSize) {
        mTextSize = textSize;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        mChangeListener = listener;
        return this;
    }

    public TimePickerView build() {
        // In this stub the wheels always start at the current time, because no setter sets the
        // start date and build passes null; the library's builder has setDate for that.
        return new TimePickerView(mContext, mListener, mChangeListener, mType, null, mTitle, mTitleColor,
                mGravity, mTextSize);
    }
}
