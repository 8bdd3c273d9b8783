/*
 * Holds one day's traffic figures and derives shorter forms of its year-month-day date string.
 */
package com.galdara.business.entity;

import android.text.TextUtils;

/**
 * 流量信息实体数据对象
 */
public class AnalysisBean {
    //日期，格式为 年-月-日
    private String date;
    //访问量
    private int visitNum;
    //订单量
    private int orderNum;
    //订单金额
    private float orderPrice;
    //关注量
    private int focusNum;

    public String getDate() {
        return date;
    }

    public int getFocusNum() {
        return focusNum;
    }

    /**
     * Drops everything up to the first '-', so "yyyy-05-17" gives "05-17". With no '-', indexOf is
     * -1 and the whole string comes back; a null or empty date is returned as is.
     */
    public String getMonthDay() {
        if(!TextUtils.isEmpty(date)){
            int indexOf = date.indexOf("-");
            return date.substring(indexOf + 1);
        }else {
            return date;
        }

    }

    public int getOrderNum() {
        return orderNum;
    }

    public float getOrderPrice() {
        return orderPrice;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFocusNum(int focusNum) {
        this.focusNum = focusNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderPrice(float orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }


    /**
     * A null or empty date gives 0.0. Otherwise the month and day digits are joined and parsed, so
     * "05-17" becomes "0517" and then 517.0; any parse failure is printed and also gives 0.0.
     */
    public Float transDateToFloat() {
        if (TextUtils.isEmpty(date)) {
            return 0.0f;
        }
        try {
            int indexOf = date.indexOf("-") + 1;
            String dataStr = date.substring(indexOf)
                    .replace("-", "");
            return Float.parseFloat(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    /**
     * With isYear true, only the text after the last '-' is returned, for example "17". Otherwise
     * month and day are joined by '.', for example "05.17". An empty date or any exception yields
     * "".
     */
    public String transDateToMonthDayStr(boolean isYear) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            //年-月-日
            if (isYear) {
                int indexOf = date.lastIndexOf("-") + 1;
                return date.substring(indexOf);
            } else {
                int indexOf = date.indexOf("-") + 1;
                return date.substring(indexOf)
                        .replace("-", ".");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
