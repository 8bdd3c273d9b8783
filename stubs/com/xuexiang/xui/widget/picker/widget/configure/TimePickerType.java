// Stand-in for XUI's time picker kinds (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.picker.widget.configure;

/**
 * Which wheels a time picker shows: year, month, day, hour, minute, second.
 */
public enum TimePickerType {

    /**
     * Year, month and day.
     */
    DEFAULT(true, true, true, false, false, false),

    /**
     * Year, month and day.
     */
    DATE(true, true, true, false, false, false);

    private final boolean[] mType;

    TimePickerType(boolean... type) {
        mType = type;
    }

    /**
     * The wheels shown, in the order year, month, day, hour, minute, second.
     */
    public boolean[] getType() {
        return mType.clone();
    }
}
