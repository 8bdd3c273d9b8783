/*
 * Boxed ids let the unused one of userId and departmentId be null; which one is present tells a
 * person from a department.
 */
package com.galdara.business.entity;

/**
 * 日志的历史抄送对象：人员或部门
 */
public class HistoryCopySendResponseBean {
    private Integer userId; // 人员 id，部门时为空
    private Integer departmentId; // 部门 id，人员时为空
    private String name;

    public Integer getUserId() {
        return userId;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public String getName() {
        return name;
    }
}
