// Stand-in for XUI's picker listener (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

/**
 * Called with the date and time confirmed in a time picker.
 */
public interface OnTimeSelectListener {
    void onTimeSelected(Date date, View v);
}
