// Stand-in for XUI's XUISimplePopup (com.xuexiang:xui), which is not served here. An Android
// PopupWindow listing the items through XUISimpleAdapter.
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

import java.util.List;

/**
 * A drop-down list of items; a click on one reaches the listener and closes the popup.
 */
public class XUISimplePopup<T extends AdapterItem> {

    private final Context mContext;
    private final XUISimpleAdapter mAdapter;
    private boolean mHasDivider;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private OnPopupItemClickListener mListener;
    private PopupWindow mPopup;

    public XUISimplePopup(Context context, String[] items) {
        mContext = context;
        mAdapter = XUISimpleAdapter.create(context, items);
    }

    public XUISimplePopup(Context context, List<T> items) {
        mContext = context;
        mAdapter = new XUISimpleAdapter(context, items);
    }

    /**
     * Sets the popup's width and the item click listener.
     */
    public XUISimplePopup<T> create(int maxWidth, OnPopupItemClickListener listener) {
        mWidth = maxWidth;
        mListener = listener;
        return this;
    }

    /**
     * Sets the popup's width and height and the item click listener.
     */
    public XUISimplePopup<T> create(int maxWidth, int maxHeight, OnPopupItemClickListener listener) {
        mHeight = maxHeight;
        return create(maxWidth, listener);
    }

    /**
     * Whether thin lines separate the items.
     */
    public XUISimplePopup<T> setHasDivider(boolean hasDivider) {
        mHasDivider = hasDivider;
        return this;
    }

    /**
     * Shows the popup below the anchor.
     */
    public void showDown(View anchor) {
        if (mPopup == null) {
            mPopup = createPopup();
        }
        mPopup.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (mPopup != null) {
            mPopup.dismiss();
        }
    }

    private PopupWindow createPopup() {
        LinearLayout list = new LinearLayout(mContext);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            if (mHasDivider && i > 0) {
                View divider = new View(mContext);
                divider.setBackgroundColor(Color.LTGRAY);
                list.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            final int position = i;
            View row = mAdapter.getView(i, null, list);
            row.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(mAdapter, mAdapter.getItem(position), position);
                }
                dismiss();
            });
            list.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(mContext);
        scroll.addView(list);
        PopupWindow popup = new PopupWindow(scroll, mWidth, mHeight, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        return popup;
    }

    /**
     * Called when an item of the popup is clicked.
     */
    public interface OnPopupItemClickListener {
        void onItemClick(XUISimpleAdapter adapter, AdapterItem item, int position);
    }
}
