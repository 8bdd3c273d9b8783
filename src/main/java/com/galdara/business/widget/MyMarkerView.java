/*
 * Chart marker that shows the highlighted entry's value, with no decimals and with thousands
 * separators, in one text view centered above the touched point; candle entries show their high,
 * and other entries show their y value.
 */
package com.galdara.business.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.galdara.business.R;

@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {
    private TextView contentText;

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            contentText.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            contentText.setText(Utils.formatNumber(e.getY(), 0, true));
        }
        // The text is set before super, which measures and lays out the marker, so the marker's
        // size fits the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Example: a 120 x 60 marker gets offset (-60, -60), which centers it horizontally with
        // its bottom edge on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public MyMarkerView(final Context context, int layoutResource) {
        super(context, layoutResource);
        // this markerview only displays a textview
        contentText = findViewById(R.id.tv_content);
    }
}
