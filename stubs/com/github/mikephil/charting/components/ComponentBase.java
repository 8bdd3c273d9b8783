// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components): the library is not served
// here (Maven Central). A chart renderer: it keeps what it is given and draws nothing more.
package com.github.mikephil.charting.components;

/**
 * Settings shared by the parts of a chart (description, legend, axes).
 */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor;
    private float yOffset;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
