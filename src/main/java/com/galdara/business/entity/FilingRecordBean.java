/*
 * Read-only report record: a numeric id, a name and the report time kept as a string.
 */
package com.galdara.business.entity;

/**
 * 报备记录
 */
public class FilingRecordBean {
    private int id;
    private String name;
    private String reportTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReportTime() {
        return reportTime;
    }
}
