// Stand-in for XUI's picker listener (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

/**
 * Called whenever a time picker's wheels move, with the date they show.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
