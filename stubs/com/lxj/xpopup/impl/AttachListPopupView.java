// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup.impl): the library is not served here
// (Maven Central).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A list of items shown just below the builder's atView; a click on an item hands its position
 * and text to the listener and dismisses.
 */
public class AttachListPopupView extends BasePopupView {

    private final String[] data;
    private final OnSelectListener listener;

    public AttachListPopupView(@NonNull Context context, String[] data, OnSelectListener listener) {
        super(context);
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected View onCreateContent() {
        Context context = getContext();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
                dismiss();
            });
            list.addView(item);
        }
        return list;
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            super.placeContent(lp);
            return;
        }
        ViewGroup root = (ViewGroup) anchor.getRootView().findViewById(android.R.id.content);
        int[] rootPos = new int[2];
        int[] anchorPos = new int[2];
        if (root != null) {
            root.getLocationInWindow(rootPos);
        }
        anchor.getLocationInWindow(anchorPos);
        int rootWidth = root != null ? root.getWidth() : 0;
        // This stub always places the list below the anchor, with its right edge lined up with the
        // anchor's right edge; XPopup's own attach popups can open above the anchor instead when
        // there is too little room below it.
        lp.gravity = Gravity.TOP | Gravity.END;
        lp.topMargin = anchorPos[1] - rootPos[1] + anchor.getHeight();
        lp.rightMargin = Math.max(0, rootWidth - (anchorPos[0] - rootPos[0] + anchor.getWidth()));
    }
}
