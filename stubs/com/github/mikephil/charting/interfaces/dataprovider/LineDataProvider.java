// Stand-in for MPAndroidChart's LineDataProvider (com.github.mikephil.charting.interfaces.dataprovider): the library is not served
// here (Maven Central). A chart renderer: it keeps what it is given and draws nothing more.
package com.github.mikephil.charting.interfaces.dataprovider;

/**
 * A chart that provides line data (the line chart).
 */
public interface LineDataProvider {
}
