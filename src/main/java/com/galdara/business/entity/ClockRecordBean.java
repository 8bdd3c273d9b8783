/*
 * Holds one clock record with int flags for late arrival, early leave, going out and returning,
 * their label strings, and the begin and end clock times as text. The judge methods turn each flag
 * into a Boolean, and the two time helpers cut a combined date-time string down to hours and
 * minutes without changing any stored state. The flags and their Name labels are set separately,
 * so nothing keeps them in step.
 */
package com.galdara.business.entity;

import android.text.TextUtils;

public class ClockRecordBean {

    private int id;
    private int shopId;
    private int merchantUserId;
    private String date;
    private int repetition;
    private int workingHours;
    private String createTime;
    private String beginClockTime;
    private String endClockTime;
    /**
     * Only the exact value 1 counts as set for the judge methods, so 0, 2 or -1 all read as false.
     */
    private int isLate;
    private int isLeaveEarly;
    private String week;
    private int isOutside;
    private String outsideReason;
    private int isOutsideEnd;
    private String outsideReasonEnd;
    /**
     * These labels do not depend on the int flags; setting isLate leaves isLateName unchanged.
     */
    private String isLateName;
    private String isLeaveEarlyName;
    private String isOutsideName;
    private String isOutsideEndName;
    private String departmentName;
    private String name;
    private String sign;
    private String leaveMark;

    /**
     * 早退
     */
    public Boolean judgeIsLeaveEarly() {
        // The result comes from comparing primitives, so the returned Boolean is never null. For
        // example, isLeaveEarly of 2 gives false.
        return isLeaveEarly == 1;
    }

    /**
     * 迟到
     */
    public Boolean judgeIsLate() {
        // Same rule as the other judge methods: true only when isLate is exactly 1.
        return isLate == 1;
    }

    /**
     * 外出
     */
    public Boolean judgeIsOutSide() {
        return isOutside == 1;
    }

    /**
     * 回来
     */
    public Boolean judgeIsOutSideEnd() {
        return isOutsideEnd == 1;
    }

    public int getId() {
        return id;
    }

    public int getShopId() {
        return shopId;
    }

    public int getMerchantUserId() {
        return merchantUserId;
    }

    public String getDate() {
        return date;
    }

    public int getRepetition() {
        return repetition;
    }

    public int getWorkingHours() {
        return workingHours;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBeginClockTime() {
        return beginClockTime;
    }

    public String getEndClockTime() {
        return endClockTime;
    }

    public int getIsLate() {
        return isLate;
    }

    public int getIsLeaveEarly() {
        return isLeaveEarly;
    }

    public String getWeek() {
        return week;
    }

    public int getIsOutside() {
        return isOutside;
    }

    public String getOutsideReason() {
        return outsideReason;
    }

    public int getIsOutsideEnd() {
        return isOutsideEnd;
    }

    public String getOutsideReasonEnd() {
        return outsideReasonEnd;
    }

    public String getLeaveMark() {
        return leaveMark;
    }

    public String getIsLateName() {
        return isLateName;
    }

    public String getIsLeaveEarlyName() {
        return isLeaveEarlyName;
    }

    public String getIsOutsideName() {
        return isOutsideName;
    }

    public String getIsOutsideEndName() {
        return isOutsideEndName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getName() {
        return name;
    }

    public String getSign() {
        return sign;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setMerchantUserId(int merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRepetition(int repetition) {
        this.repetition = repetition;
    }

    public void setWorkingHours(int workingHours) {
        this.workingHours = workingHours;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setBeginClockTime(String beginClockTime) {
        this.beginClockTime = beginClockTime;
    }

    public void setEndClockTime(String endClockTime) {
        this.endClockTime = endClockTime;
    }

    public void setIsLate(int isLate) {
        this.isLate = isLate;
    }

    public void setIsLeaveEarly(int isLeaveEarly) {
        this.isLeaveEarly = isLeaveEarly;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setIsOutside(int isOutside) {
        this.isOutside = isOutside;
    }

    public void setOutsideReason(String outsideReason) {
        this.outsideReason = outsideReason;
    }

    public void setIsOutsideEnd(int isOutsideEnd) {
        this.isOutsideEnd = isOutsideEnd;
    }

    public void setOutsideReasonEnd(String outsideReasonEnd) {
        this.outsideReasonEnd = outsideReasonEnd;
    }

    public void setLeaveMark(String leaveMark) {
        this.leaveMark = leaveMark;
    }

    public void setIsLateName(String isLateName) {
        this.isLateName = isLateName;
    }

    public void setIsLeaveEarlyName(String isLeaveEarlyName) {
        this.isLeaveEarlyName = isLeaveEarlyName;
    }

    public void setIsOutsideName(String isOutsideName) {
        this.isOutsideName = isOutsideName;
    }

    public void setIsOutsideEndName(String isOutsideEndName) {
        this.isOutsideEndName = isOutsideEndName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Time part of "date time" without the seconds; the raw value if it can't be split.
     */
    public String getEndClockTimeHourMinSec() {
        try {
            // A null or empty value is returned unchanged, so null stays null for callers.
            if (TextUtils.isEmpty(endClockTime)) {
                return endClockTime;
            }
            // Splits on each single space: 'day 09:30:15' gives ['day', '09:30:15']. With two
            // spaces the middle element is empty, so clockTimes[1] has no colon and the raw value
            // is returned.
            String[] clockTimes = endClockTime.split(" ");
            // split drops trailing empty strings, so a value made only of spaces gives length 0
            // and falls through to the raw value. A value with no space gives one element, and
            // clockTimes[1] then throws ArrayIndexOutOfBoundsException, which the catch turns into
            // a raw return.
            if (clockTimes.length != 0) {
                String time = clockTimes[1];

                // Only the last colon segment is removed: in '09:30:15' the last colon is at index
                // 5, so the result is '09:30'. A time already in '09:30' form comes out as '09'.
                int index = time.lastIndexOf(":");
                if (index != -1) {
                    return time.substring(0, index);
                }
            }

        } catch (Exception e) {
            // Every failure is printed and swallowed, so the method never throws to its caller.
            e.printStackTrace();
        }
        return endClockTime;
    }

    /**
     * Time part of "date time" without the seconds; the raw value if it can't be split.
     */
    public String getBeginClockTimeHourMin() {
        // Runs the same steps as the end-time helper on beginClockTime, with the same edge cases;
        // change both together so the two displays stay consistent.
        try {
            if (TextUtils.isEmpty(beginClockTime)) {
                return beginClockTime;
            }
            String[] clockTimes = beginClockTime.split(" ");
            if (clockTimes.length != 0) {
                String time = clockTimes[1];

                int index = time.lastIndexOf(":");
                if (index != -1) {
                    return time.substring(0, index);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return beginClockTime;
    }
}
