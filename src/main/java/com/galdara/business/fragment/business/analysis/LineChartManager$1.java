package com.galdara.business.fragment.business.analysis;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

class LineChartManager$1 implements IFillFormatter {
    LineChartManager owner;

    /**
     * The fill goes to whatever owner.chart.getAxisLeft().getAxisMinimum() returns. Both owner and its chart
     * must be set before drawing.
     */
    @Override
    public float getFillLinePosition(ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) {
        return owner.chart.getAxisLeft().getAxisMinimum();
    }
}
