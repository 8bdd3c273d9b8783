/*
 * Ends the area fill of a line data set at owner.chart's current left axis minimum. A null owner
 * or a null chart fails when the chart draws.
 */
package com.galdara.business.fragment.business.analysis;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Each call reads the axis minimum again, so a later change to the axis range moves the fill line
 * with it.
 */
class LineChartManager$4 implements IFillFormatter {
    LineChartManager owner;

    @Override
    public float getFillLinePosition(ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) {
        return owner.chart.getAxisLeft().getAxisMinimum();
    }
}
