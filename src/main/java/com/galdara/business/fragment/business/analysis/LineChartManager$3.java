package com.galdara.business.fragment.business.analysis;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

class LineChartManager$3 implements IFillFormatter {
    LineChartManager owner;

    /**
     * The fill line is read from owner.chart.getAxisLeft().getAxisMinimum() on every draw. A null owner or a
     * null chart fails at that point.
     */
    @Override
    public float getFillLinePosition(ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) {
        return owner.chart.getAxisLeft().getAxisMinimum();
    }
}
