/*
 * Read-only return-to-work application row: id, applicant name, creation time, temperature and
 * status.
 */
package com.galdara.business.entity;

/**
 * 复工申请
 */
public class MineApplyBean {
    private int id;
    private String name;
    private String createTime;
    private String temperature; // 体温，单位 °C
    /**
     * A String, not an int, so status checks compare text such as "0", "1" or "2".
     */
    private String status; // 0 已通过 / 1 待审批 / 2 已驳回

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getStatus() {
        return status;
    }
}
