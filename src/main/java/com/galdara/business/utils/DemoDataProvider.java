package com.galdara.business.utils;

import java.util.Locale;

/**
 * Fixed option lists for the pickers.
 */
public final class DemoDataProvider {

    private DemoDataProvider() {
    }

    /**
     * 一天中按步长（分钟）排列的时间点，如 00:00、00:15 … 23:45
     */
    public static String[] getTimeOptions(int stepMinutes) {
        String[] times = new String[24 * 60 / stepMinutes];
        for (int i = 0; i < times.length; i++) {
            int minutes = i * stepMinutes;
            times[i] = String.format(Locale.CHINA, "%02d:%02d", minutes / 60, minutes % 60);
        }
        return times;
    }
}
