// Stand-in for XUI's SuperTextView (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

/**
 * A settings-style row: a text on the left, one in the centre and one on the right. A layout can
 * give them with the app attributes {@code sLeftTextString}, {@code sCenterTextString} and
 * {@code sRightTextString}.
 */
public class SuperTextView extends RelativeLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final TextView mLeftView;
    private final TextView mCenterView;
    private final TextView mRightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = DensityUtils.dp2px(context, 15);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(DensityUtils.dp2px(context, 48));

        mLeftView = newText(context, Color.rgb(0x33, 0x33, 0x33));
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        left.addRule(ALIGN_PARENT_START);
        left.addRule(CENTER_VERTICAL);
        addView(mLeftView, left);

        mCenterView = newText(context, Color.rgb(0x33, 0x33, 0x33));
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        center.addRule(CENTER_IN_PARENT);
        addView(mCenterView, center);

        mRightView = newText(context, Color.rgb(0x99, 0x99, 0x99));
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        right.addRule(ALIGN_PARENT_END);
        right.addRule(CENTER_VERTICAL);
        addView(mRightView, right);

        // Only these three text attributes are read here. XUI's SuperTextView also takes colours,
        // sizes, icons and dividers from layout attributes, and this stub ignores them.
        if (attrs != null) {
            mLeftView.setText(attrText(context, attrs, "sLeftTextString"));
            mCenterView.setText(attrText(context, attrs, "sCenterTextString"));
            mRightView.setText(attrText(context, attrs, "sRightTextString"));
        }
    }

    private static TextView newText(Context context, int color) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return view;
    }

    private static CharSequence attrText(Context context, AttributeSet attrs, String name) {
        // The value is read straight from the tag's attributes instead of being resolved as a
        // styled attribute. A text given through a style or theme therefore stays empty here,
        // whereas XUI's SuperTextView would apply it.
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (resId != 0) {
            return context.getText(resId);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        return value == null ? "" : value;
    }

    public SuperTextView setLeftString(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public String getLeftString() {
        return mLeftView.getText().toString();
    }

    public SuperTextView setCenterString(CharSequence text) {
        mCenterView.setText(text);
        return this;
    }

    public String getCenterString() {
        return mCenterView.getText().toString();
    }

    public SuperTextView setRightString(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public String getRightString() {
        return mRightView.getText().toString();
    }
}
