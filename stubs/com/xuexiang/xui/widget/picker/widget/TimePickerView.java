// Stand-in for XUI's TimePickerView (com.xuexiang:xui), which is not served here. Its wheels are
// Android NumberPickers in a dialog.
package com.xuexiang.xui.widget.picker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date and/or time on the wheels its type asks for and reports the confirmed Date; the
 * fields without a wheel are zero.
 */
public class TimePickerView extends BasePickerView {

    /**
     * In this stub the year wheel is fixed to 1900 through 2100; the library uses the same default
     * range but lets the builder's setRangDate change it.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener mListener;
    private final OnTimeSelectChangeListener mChangeListener;
    private final boolean[] mType;
    private final Calendar mDate = Calendar.getInstance();
    private final NumberPicker[] mWheels = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener,
                          boolean[] type, Calendar date, String title, Integer titleColor, int gravity, int textSize) {
        super(context, title, titleColor, gravity, textSize);
        mListener = listener;
        mChangeListener = changeListener;
        mType = type;
        if (date != null) {
            mDate.setTimeInMillis(date.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            if (!mType[i] && i >= 3) {
                mDate.set(FIELDS[i], 0);
            }
        }
        mDate.set(Calendar.MILLISECOND, 0);
    }

    /**
     * The date the wheels show.
     */
    public Date getDate() {
        return mDate.getTime();
    }

    @Override
    protected void onBuildWheels(LinearLayout container) {
        for (int i = 0; i < 6; i++) {
            if (!mType[i]) {
                mWheels[i] = null;
                continue;
            }
            final int index = i;
            NumberPicker wheel = newWheel();
            wheel.setFormatter(value -> value + LABELS[index]);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheel(index, newVal));
            mWheels[i] = wheel;
            container.addView(wheel, wheelParams());
        }
        updateRanges();
    }

    private void onWheel(int index, int value) {
        if (index == 1) {
            int day = mDate.get(Calendar.DAY_OF_MONTH);
            mDate.set(Calendar.DAY_OF_MONTH, 1);
            mDate.set(Calendar.MONTH, value - 1);
            mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (index == 0) {
            int day = mDate.get(Calendar.DAY_OF_MONTH);
            mDate.set(Calendar.DAY_OF_MONTH, 1);
            mDate.set(Calendar.YEAR, value);
            mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            mDate.set(FIELDS[index], value);
        }
        updateRanges();
        if (mChangeListener != null) {
            mChangeListener.onTimeSelectChanged(mDate.getTime());
        }
    }

    private void updateRanges() {
        int[][] ranges = {{START_YEAR, END_YEAR}, {1, 12}, {1, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = mWheels[i];
            if (wheel == null) {
                continue;
            }
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            int value = mDate.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setValue(value);
        }
    }

    @Override
    protected void onConfirm(View confirmView) {
        if (mListener != null) {
            mListener.onTimeSelected(mDate.getTime(), confirmView);
        }
        dismiss();
    }
}
