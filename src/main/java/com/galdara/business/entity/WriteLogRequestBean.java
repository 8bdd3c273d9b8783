/*
 * Describes the body sent when a work log is submitted: the caller fills it through setters only,
 * since it has no getters, and adds one WorkLogSendsBean for each person or department the log is
 * copied to. Setting id marks an existing log; leaving it null marks a new one.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 * 提交工作日志的请求体
 */
public class WriteLogRequestBean {
    /**
     * Integer rather than int, so the field can stay null.
     */
    private Integer id; // 新日志为空
    private String content;
    private String image; // 图片地址，以逗号分隔
    private List<WorkLogSendsBean> workLogSends; // 抄送对象

    public void setId(Integer id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setWorkLogSends(List<WorkLogSendsBean> workLogSends) {
        this.workLogSends = workLogSends;
    }

    /**
     * 一个抄送对象
     */
    public static class WorkLogSendsBean {
        private int type; // 1 人员，2 部门
        private String userId;
        private String departmentId;
        private String name;

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
