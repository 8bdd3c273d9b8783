// Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data): the library is not served
// here (Maven Central). A chart renderer: it keeps what it is given and draws nothing more.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * The data a chart shows, with the value text settings for all its data sets.
 */
public abstract class ChartData<T> {
    private ValueFormatter valueFormatter;
    private float valueTextSize;
    private int valueTextColor;

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }
}
