// Stand-in for XUI's BottomSheet (com.xuexiang:xui), which is not served here. A plain Android
// Dialog shown at the bottom of the screen, its views built in code.
package com.xuexiang.xui.widget.dialog.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog that sits at the bottom of the screen, full width, showing the content it is given.
 */
public class BottomSheet extends Dialog {

    private View mContentView;

    public BottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        mContentView = view;
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mContentView = view;
        super.setContentView(view, params);
    }

    /**
     * The view given to setContentView.
     */
    public View getContentView() {
        return mContentView;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        super.show();
    }

    /**
     * Builds a bottom sheet that lists text items; a click on one reaches the listener.
     */
    public static class BottomListSheetBuilder {

        private final Context mContext;
        private final List<String> mItems = new ArrayList<>();
        private boolean mIsCenter;
        private OnSheetItemClickListener mListener;

        public BottomListSheetBuilder(Context context) {
            mContext = context;
        }

        /**
         * Adds an item; its text is also its tag.
         */
        public BottomListSheetBuilder addItem(String textAndTag) {
            mItems.add(textAndTag);
            return this;
        }

        /**
         * Whether the items' texts are centred.
         */
        public BottomListSheetBuilder setIsCenter(boolean isCenter) {
            mIsCenter = isCenter;
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            mListener = listener;
            return this;
        }

        public BottomSheet build() {
            final BottomSheet sheet = new BottomSheet(mContext);
            LinearLayout list = new LinearLayout(mContext);
            list.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    mContext.getResources().getDisplayMetrics());
            for (int i = 0; i < mItems.size(); i++) {
                final int position = i;
                final String tag = mItems.get(i);
                TextView row = new TextView(mContext);
                row.setText(tag);
                row.setTag(tag);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                row.setPadding(pad, pad, pad, pad);
                row.setGravity(mIsCenter ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
                row.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onClick(sheet, v, position, tag);
                    }
                });
                list.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            sheet.setContentView(list);
            return sheet;
        }

        /**
         * Called when an item of the list is clicked.
         */
        public interface OnSheetItemClickListener {
            void onClick(BottomSheet dialog, View itemView, int position, String tag);
        }
    }
}
