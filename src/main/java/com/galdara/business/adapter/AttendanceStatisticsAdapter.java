/*
 * Shows each day's attendance as the date in month-day form with the weekday, the clock-in time as
 * hour:minute, and the clock-out time as hour:minute or "-" when there is none. The clock-out
 * parts pass through the endClockParts field, which every bind overwrites before reading it.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.AttendanceStatisticsBean;

public class AttendanceStatisticsAdapter extends BaseQuickAdapter<AttendanceStatisticsBean, BaseViewHolder> {

    public AttendanceStatisticsAdapter() {
        super(R.layout.item_attendance_statistics);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AttendanceStatisticsBean item) {
        // The part of the creation time before the first space is later split on "-", and its
        // second and third pieces give the month and day. For the begin time, the part after the
        // space is split on ":" to give hour and minute, so seconds are dropped. A string without
        // a space throws ArrayIndexOutOfBoundsException.
        String createDate = item.getCreateTime().split(" ")[0];
        String[] beginTimeArray = item.getBeginClockTime()
                .split(" ")[1]
                .split(":");
        // A null or empty end time sets the field to null, which selects the "-" branch.
        if (!TextUtils.isEmpty(item.getEndClockTime())) {
            endClockParts = item.getEndClockTime()
                    .split(" ")[1]
                    .split(":");
        } else {
            endClockParts = null;
        }
        holder.setText(R.id.atvTime3, createDate.split("-")[1] + "-" + createDate.split("-")[2] + "(" + item.getWeek() + ")")
                .setText(R.id.atvTime4, beginTimeArray[0] + ":" + beginTimeArray[1])
                .setText(R.id.atvTime5, endClockParts != null && endClockParts.length != 0
                        ? endClockParts[0] + ":" + endClockParts[1] : "-");
    }

    /**
     * Holds only the current bind's clock-out parts and carries no meaning from one bind to the
     * next.
     */
    private String[] endClockParts;
}
