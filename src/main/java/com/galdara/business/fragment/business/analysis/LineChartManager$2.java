/*
 * Fill formatter that ends a line chart's area fill at the left axis minimum of owner.chart. The
 * value is read fresh on each draw, so owner and its chart must both be set before drawing.
 */
package com.galdara.business.fragment.business.analysis;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Holds no state of its own. The fill line follows whatever left axis minimum owner.chart has at
 * the time of the call.
 */
class LineChartManager$2 implements IFillFormatter {
    LineChartManager owner;

    @Override
    public float getFillLinePosition(ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) {
        return owner.chart.getAxisLeft().getAxisMinimum();
    }
}
