/*
 * Wraps a PieChart. The constructor applies a fixed look at once: no rotation, percent values, a
 * fixed center text, and a vertical legend centered at the right. setChartData then turns the hole
 * on and installs a single data set built from the given entries and colors.
 */
package com.galdara.business.fragment.business.analysis;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

public class PieChartManagger {
    public PieChart chart;

    public PieChartManagger(com.github.mikephil.charting.charts.PieChart chart) {
        this.chart = chart;
        // The chart is used at once by initChart, so a null chart fails here.
        initChart();
    }

    private void initChart() {
        // The hole settings here are replaced by setChartData, which turns the hole on at radius
        // 75.
        chart.setDrawHoleEnabled(false);
        chart.setHoleRadius(40f);
        chart.setTransparentCircleRadius(30f);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(125);
        chart.setDrawCenterText(true);
        // Nothing in this class changes this center text later.
        chart.setCenterText("25%\n老年");
        chart.setCenterTextColor(Color.parseColor("#333333"));
        chart.setCenterTextSizePixels(36);
        chart.setCenterTextTypeface(Typeface.DEFAULT);
        chart.setCenterTextOffset(0, 0);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        // With percent values each slice's value becomes its share of the total; for example,
        // entries 30 and 10 become 75% and 25%.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setDrawEntryLabels(false);
        chart.setEntryLabelColor(Color.RED);
        chart.setEntryLabelTextSize(14f);
        chart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);
        // The large right offset of 75 leaves room for the legend, which is aligned to the right.
        chart.setExtraOffsets(10, 8, 75, 8);
        chart.setBackgroundColor(Color.TRANSPARENT);
        chart.setDragDecelerationFrictionCoef(0.75f);
        Legend legend = chart.getLegend();
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setFormToTextSpace(7f);
        legend.setYOffset(6f);
        legend.setYEntrySpace(0f);
        legend.setXEntrySpace(10f);
        legend.setTextColor(Color.parseColor("#999999"));
        legend.setFormSize(10f);
        legend.setEnabled(true);
    }

    /**
     * Each call builds a new PieDataSet and replaces the chart's data. The data set gets an empty
     * label, and colors is handed to setColors as given.
     */
    public void setChartData(List<PieEntry> entries, List<Integer> colors) {
        chart.setDrawHoleEnabled(true);
        chart.setHoleRadius(75f);
        PieDataSet set = new PieDataSet(entries, "");
        set.setColors(colors);
        // Values are not drawn, so the value text and value-line settings below have no visible
        // effect unless setDrawValues is set back to true.
        set.setDrawValues(false);
        set.setValueTextSize(14f);
        set.setValueTextColor(Color.RED);
        set.setValueTypeface(Typeface.DEFAULT_BOLD);
        set.setValueLinePart1Length(0.4f);
        set.setValueLinePart2Length(0.4f);
        set.setValueLinePart1OffsetPercentage(80f);
        set.setValueLineColor(Color.parseColor("#a1a1a1"));
        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        set.setUsingSliceColorAsValueLineColor(false);
        set.setSliceSpace(0f);
        set.setSelectionShift(5f);
        PieData data = new PieData(set);
        data.setValueFormatter(new PercentFormatter());
        // This does not call chart.invalidate(), so the new data shows only after the chart is
        // next redrawn.
        chart.setData(data);
    }
}
