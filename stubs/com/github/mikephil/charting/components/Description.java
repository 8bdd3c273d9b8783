// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): the library is not served
// here (Maven Central). A chart renderer: it keeps what it is given and draws nothing more.
package com.github.mikephil.charting.components;

/**
 * The description text of a chart.
 */
public class Description extends ComponentBase {
}
