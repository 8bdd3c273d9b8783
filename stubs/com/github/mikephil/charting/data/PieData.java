// Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting.data): the library is not served
// here (Maven Central). A chart renderer: it keeps what it is given and draws nothing more.
package com.github.mikephil.charting.data;

/**
 * The data of a pie chart: one data set of slices.
 */
public class PieData extends ChartData<PieDataSet> {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }
}
