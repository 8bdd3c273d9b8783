// Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting.interfaces.datasets): the library is not served
// here (Maven Central). A chart renderer: it keeps what it is given and draws nothing more.
package com.github.mikephil.charting.interfaces.datasets;

/**
 * A data set drawn as a line.
 */
public interface ILineDataSet {
}
