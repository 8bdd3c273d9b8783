// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components): the library is not served
// here (Maven Central). A chart renderer: it keeps what it is given and draws nothing more.
package com.github.mikephil.charting.components;

/**
 * The y axis of a line chart.
 */
public class YAxis extends ComponentBase {
    private float axisMinimum;

    /** The lowest value of the axis; 0 while no data set it. */
    public float getAxisMinimum() {
        return axisMinimum;
    }
}
