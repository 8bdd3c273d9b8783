// Stand-in for MPAndroidChart's PercentFormatter (com.github.mikephil.charting.formatter): the library is not served
// here (Maven Central). A chart renderer: it keeps what it is given and draws nothing more.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

/**
 * Formats values as percentages with one decimal ("25.0 %").
 */
public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart pieChart;

    public PercentFormatter() {
        this(null);
    }

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
