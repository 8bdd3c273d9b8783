/*
 * Holds the LineChart whose left axis minimum the fill formatters read.
 */
package com.galdara.business.fragment.business.analysis;

import com.github.mikephil.charting.charts.LineChart;

public class LineChartManager {
    LineChart chart;
}
