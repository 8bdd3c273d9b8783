// Stand-in for XUI's TabControlView (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.xuexiang.xui.utils.DensityUtils;

/**
 * A segmented control: a row of tabs, each with a title and a value, one of them selected.
 */
public class TabControlView extends RadioGroup {

    private static final int SELECTED_COLOR = 0xFF299EE3;

    private String[] mItems = new String[0];
    private String[] mValues = new String[0];
    private int mDefaultSelection;
    private OnTabSelectionChangedListener mListener;

    public TabControlView(Context context) {
        this(context, null);
    }

    /**
     * Unlike XUI's TabControlView, this stub reads none of its own layout attributes, such as
     * items, values, colours or the default selection. Tabs therefore come only from setItems, and
     * the colours stay fixed.
     */
    public TabControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checked = findViewById(checkedId);
            if (checked != null && checked.isChecked() && mListener != null) {
                int index = indexOfChild(checked);
                mListener.newSelection(mItems[index], mValues[index]);
            }
        });
    }

    /**
     * The tabs' titles and the values they stand for, one for one.
     */
    public TabControlView setItems(String[] items, String[] values) throws Exception {
        if (items == null || values == null || items.length != values.length) {
            throw new Exception("Items and values must be given, and of the same length");
        }
        mItems = items;
        mValues = values;
        removeAllViews();
        int padding = DensityUtils.dp2px(getContext(), 8);
        for (int i = 0; i < items.length; i++) {
            RadioButton tab = new RadioButton(getContext());
            tab.setId(generateViewId());
            tab.setText(items[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setButtonDrawable(null);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{Color.WHITE, SELECTED_COLOR}));
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(SELECTED_COLOR));
            background.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
            tab.setBackground(background);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(mDefaultSelection);
        return this;
    }

    /**
     * The tab selected at first, by index.
     */
    public TabControlView setDefaultSelection(int defaultSelection) {
        mDefaultSelection = defaultSelection;
        select(defaultSelection);
        return this;
    }

    /**
     * Selects the tab with the given value.
     */
    public TabControlView setSelection(String value) {
        for (int i = 0; i < mValues.length; i++) {
            if (mValues[i].equals(value)) {
                select(i);
                break;
            }
        }
        return this;
    }

    public TabControlView setOnTabSelectionChangedListener(OnTabSelectionChangedListener listener) {
        mListener = listener;
        return this;
    }

    private void select(int index) {
        if (index >= 0 && index < getChildCount()) {
            ((RadioButton) getChildAt(index)).setChecked(true);
        }
    }

    /**
     * Told of the newly selected tab's title and value.
     */
    public interface OnTabSelectionChangedListener {
        void newSelection(String title, String value);
    }
}
