/*
 * Sends logcat output only while debugEnabled is true, and that field starts false. A timestamped
 * line also goes to appendToFile when fileLogEnabled is true as well. Both flags are public static
 * fields that callers set directly.
 */
package com.galdara.business.utils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 统一日志管理类:
 * 1. 通过debugEnabled，快速控制debug模式;
 * 2. 通过fileLogEnabled，快速控制文件日志,logcat和flog可以选择性开启;
 */
public class TLog {
    /**
     * debug模式总标志，为false之后文件以及控制台日志输出全部关闭
     */
    public static boolean debugEnabled;
    /**
     * flog模式标志，flog为自定义文件日志，此时可以关闭；
     */
    public static boolean fileLogEnabled = false;

    private TLog() {

    }

    public static final void debug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
            if (fileLogEnabled) {
                appendToFile(currentTimestamp() + " [D][" + tag + "]" + msg);
            }
        }
    }


    public static final void error(String tag, String msg) {
        if (debugEnabled) {
            // Concatenating an empty string turns a null msg into the text "null".
            Log.e(tag, msg + "");
            if (fileLogEnabled) {
                appendToFile(currentTimestamp() + " [E][" + tag + "]" + msg);
            }
        }
    }

    private static String currentTimestamp() {
        // Builds a new formatter on each call. The pattern's trailing space separates the time
        // from the [D] or [E] tag.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ").format(new Date());
    }


    private static void appendToFile(String message) {
        // 文件日志暂未实现
    }
}
