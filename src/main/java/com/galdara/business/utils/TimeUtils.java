/*
 * Parses server time strings by trying several layouts in turn, and formats dates for display.
 * parse is shared by formatTime here and by the relative-time formatter in MyTimeUtils.
 * getDateFormat and parse build a new SimpleDateFormat on each call, so no formatter instance is
 * shared between them.
 */
package com.galdara.business.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具
 * <p>
 * 接口返回的时间字符串为 "yyyy-MM-dd HH:mm:ss"（也接受只到分钟或只有日期的写法）。
 */
public final class TimeUtils {

    /**
     * 默认格式
     */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * DateFormat.parse ignores text after a match, so the order matters: most specific first. A
     * date-only layout placed first would accept every full timestamp and drop its time.
     */
    private static final String[] SERVER_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"
    };

    private TimeUtils() {
    }

    public static DateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * 按默认格式显示
     */
    public static String formatTime(String time) {
        return formatTime(time, getDateFormat(DEFAULT_PATTERN));
    }

    /**
     * 把接口返回的时间按 format 显示；null 显示为""，解析不了时原样返回
     */
    public static String formatTime(String time, DateFormat format) {
        if (time == null) {
            return "";
        }
        Date date = parse(time);
        return date == null ? time : format.format(date);
    }

    /**
     * 当前时间按 format 显示
     */
    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }

    /**
     * 按 format 解析出毫秒值，解析不了时为-1
     */
    public static long toMillis(String time, DateFormat format) {
        try {
            // A null time throws NullPointerException inside parse, which is caught like a parse
            // failure, so both cases return -1.
            return format.parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    /**
     * 解析接口返回的时间，解析不了时为null
     */
    public static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String text = time.trim();
        for (String pattern : SERVER_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            // Non-lenient parsing rejects out-of-range fields such as month 13 or February 30
            // instead of rolling them into a later date.
            format.setLenient(false);
            try {
                // The first layout that parses wins, so a yyyy-MM-dd HH:mm string fails the two
                // seconds layouts and matches the third.
                return format.parse(text);
            } catch (ParseException ignored) {
                // 换下一种格式
            }
        }
        return null;
    }

    /**
     * 按 pattern 显示，date 为 null 时为""
     */
    public static String format(Date date, String pattern) {
        return date == null ? "" : getDateFormat(pattern).format(date);
    }
}
