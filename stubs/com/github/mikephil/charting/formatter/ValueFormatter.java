// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter): the library is not served
// here (Maven Central). A chart renderer: it keeps what it is given and draws nothing more.
package com.github.mikephil.charting.formatter;

/**
 * Turns chart values into the texts drawn for them.
 */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
