// Stand-in for XUI's picker listener (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

/**
 * Called with the indexes confirmed in an options picker (0 for columns not shown).
 */
public interface OnOptionsSelectListener {

    /**
     * @return true to keep the picker open, false to close it
     */
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
