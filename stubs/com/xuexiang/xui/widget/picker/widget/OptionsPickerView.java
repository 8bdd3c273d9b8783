// Stand-in for XUI's OptionsPickerView (com.xuexiang:xui), which is not served here. Its wheels
// are Android NumberPickers in a dialog.
package com.xuexiang.xui.widget.picker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Shows one to three columns of options, linked (each column lists the children of the choice
 * to its left) or independent, and reports the confirmed indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener mListener;
    private final int[] mSelected = new int[3];
    private List<T> mOptions1 = Collections.emptyList();
    private List<List<T>> mLinked2;
    private List<List<List<T>>> mLinked3;
    private List<T> mFlat2;
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;
    private NumberPicker mWheel3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, Integer titleColor,
                             int gravity, int textSize, int option1, int option2, int option3) {
        super(context, title, titleColor, gravity, textSize);
        mListener = listener;
        mSelected[0] = option1;
        mSelected[1] = option2;
        mSelected[2] = option3;
    }

    /**
     * One column.
     */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /**
     * Two linked columns: the second lists options2Items.get(first index).
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * Three linked columns.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        mOptions1 = options1Items == null ? Collections.emptyList() : options1Items;
        mLinked2 = options2Items;
        mLinked3 = options3Items;
        mFlat2 = null;
        refreshWheels();
    }

    /**
     * One column.
     */
    public void setPicker(T[] options1Items) {
        setPicker(Arrays.asList(options1Items));
    }

    /**
     * Two independent columns.
     */
    public void setNPicker(T[] options1Items, T[] options2Items) {
        // This stub has at most two independent columns, whereas the library's setNPicker also
        // takes a third list.
        mOptions1 = Arrays.asList(options1Items);
        mFlat2 = Arrays.asList(options2Items);
        mLinked2 = null;
        mLinked3 = null;
        refreshWheels();
    }

    private List<T> items2() {
        if (mFlat2 != null) {
            return mFlat2;
        }
        if (mLinked2 == null || mSelected[0] >= mLinked2.size()) {
            return null;
        }
        return mLinked2.get(mSelected[0]);
    }

    private List<T> items3() {
        if (mLinked3 == null || mSelected[0] >= mLinked3.size()) {
            return null;
        }
        List<List<T>> level = mLinked3.get(mSelected[0]);
        return level == null || mSelected[1] >= level.size() ? null : level.get(mSelected[1]);
    }

    @Override
    protected void onBuildWheels(LinearLayout container) {
        mWheel1 = newWheel();
        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mSelected[0] = newVal;
            if (mFlat2 == null) {
                mSelected[1] = 0;
                mSelected[2] = 0;
                fill(mWheel2, items2(), 1);
                fill(mWheel3, items3(), 2);
            }
        });
        container.addView(mWheel1, wheelParams());
        fill(mWheel1, mOptions1, 0);
        if (mFlat2 != null || mLinked2 != null) {
            mWheel2 = newWheel();
            mWheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
                mSelected[1] = newVal;
                mSelected[2] = 0;
                fill(mWheel3, items3(), 2);
            });
            container.addView(mWheel2, wheelParams());
            fill(mWheel2, items2(), 1);
        } else {
            mWheel2 = null;
        }
        if (mLinked3 != null) {
            mWheel3 = newWheel();
            mWheel3.setOnValueChangedListener((picker, oldVal, newVal) -> mSelected[2] = newVal);
            container.addView(mWheel3, wheelParams());
            fill(mWheel3, items3(), 2);
        } else {
            mWheel3 = null;
        }
    }

    private void fill(NumberPicker wheel, List<T> items, int column) {
        if (wheel == null) {
            return;
        }
        List<String> labels = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                labels.add(String.valueOf(item));
            }
        }
        wheel.setMinValue(0);
        if (labels.isEmpty()) {
            wheel.setFormatter(value -> "");
            wheel.setMaxValue(0);
            wheel.setValue(0);
            wheel.setEnabled(false);
            mSelected[column] = 0;
            return;
        }
        wheel.setEnabled(true);
        // Labels through a formatter, so the wheel's own text field shows the option's text.
        wheel.setFormatter(labels::get);
        wheel.setMaxValue(labels.size() - 1);
        int selected = Math.max(0, Math.min(mSelected[column], labels.size() - 1));
        mSelected[column] = selected;
        wheel.setValue(selected);
    }

    @Override
    protected void onConfirm(View confirmView) {
        boolean keepOpen = mListener != null
                && mListener.onOptionsSelect(confirmView, mSelected[0], mSelected[1], mSelected[2]);
        if (!keepOpen) {
            dismiss();
        }
    }
}
