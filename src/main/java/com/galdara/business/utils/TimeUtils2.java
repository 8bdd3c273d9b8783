/*
 * Takes the text before the first space and cuts it after its first hyphen, so "Y-M-D h" gives
 * "M-D"; null input gives "".
 */
package com.galdara.business.utils;

public class TimeUtils2 {

    public static String stripYear(String startTime) {
        try {
            String datePart = startTime.split(" ")[0];
            return datePart.substring(datePart.indexOf("-") + 1);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
