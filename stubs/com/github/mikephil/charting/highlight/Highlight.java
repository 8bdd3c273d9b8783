// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight): the library is not served
// here (Maven Central). A chart renderer: it keeps what it is given and draws nothing more.
package com.github.mikephil.charting.highlight;

/**
 * A selected value of a chart: its x position (for a pie chart, the slice index), its y value
 * and the index of its data set.
 */
public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }
}
