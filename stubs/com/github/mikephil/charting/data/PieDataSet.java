// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data): the library is not served
// here (Maven Central). A chart renderer: it keeps what it is given and draws nothing more.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices of a pie chart and how they are drawn.
 */
public class PieDataSet {

    /** Where the value texts of the slices are drawn. */
    public enum ValuePosition {
        OUTSIDE_SLICE
    }

    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawIcons = true;
    private boolean drawValues = true;
    private boolean usingSliceColorAsValueLineColor;
    private float sliceSpace;
    private float selectionShift;
    private MPPointF iconsOffset;
    private float valueTextSize;
    private int valueTextColor;
    private Typeface valueTypeface;
    private float valueLinePart1Length;
    private float valueLinePart2Length;
    private float valueLinePart1OffsetPercentage;
    private int valueLineColor;
    private ValuePosition yValuePosition;

    public PieDataSet(List<PieEntry> yVals, String label) {
        this.entries = yVals;
        this.label = label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setUsingSliceColorAsValueLineColor(boolean enabled) {
        this.usingSliceColorAsValueLineColor = enabled;
    }

    /**
     * This stub keeps the value as given, while MPAndroidChart clamps it to between 0 and 20 and
     * converts it from dp to pixels.
     */
    public void setSliceSpace(float spaceDp) {
        this.sliceSpace = spaceDp;
    }

    /**
     * This stub stores the shift as given, while MPAndroidChart converts it from dp to pixels.
     */
    public void setSelectionShift(float shift) {
        this.selectionShift = shift;
    }

    public void setIconsOffset(MPPointF offset) {
        this.iconsOffset = offset;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }

    public void setValueLinePart1Length(float length) {
        this.valueLinePart1Length = length;
    }

    public void setValueLinePart2Length(float length) {
        this.valueLinePart2Length = length;
    }

    public void setValueLinePart1OffsetPercentage(float percentage) {
        this.valueLinePart1OffsetPercentage = percentage;
    }

    public void setValueLineColor(int color) {
        this.valueLineColor = color;
    }

    public void setYValuePosition(ValuePosition position) {
        this.yValuePosition = position;
    }
}
