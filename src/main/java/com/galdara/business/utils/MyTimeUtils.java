/*
 * Turns a server time string into a relative label for comments, and falls back to an absolute
 * date for times in the future or a week or more old.
 */
package com.galdara.business.utils;

import java.util.Date;

/**
 * 评论时间的友好显示：刚刚、N分钟前、N小时前、N天前，一周以前显示日期
 */
public final class MyTimeUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private MyTimeUtils() {
    }

    /**
     * @param time 接口返回的时间，如 "2022-03-01 10:20:30"；null 显示为""，解析不了时原样返回
     */
    public static String formatTime(String time) {
        if (time == null) {
            return "";
        }
        Date date = TimeUtils.parse(time);
        if (date == null) {
            return time;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        // A time in the future shows the full date and minute rather than a negative count.
        if (diff < 0) {
            return TimeUtils.format(date, "yyyy-MM-dd HH:mm");
        } else if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Integer division truncates: 119 seconds gives 1 minute, 90 minutes gives 1 hour and
            // 6.9 days gives 6 days.
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return TimeUtils.format(date, "yyyy-MM-dd");
    }
}
