/*
 * Carries one notice's id, titles, content, centre name and creation time as a Serializable bean
 * whose getters and setters read and write the fields directly, with no checks.
 */
package com.galdara.business.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
 * removing members changes it.
 */
public class NoticeDetailBean implements Serializable {

    private String centerName;
    private String createTime;
    private String noticeContent;
    /**
     * noticeId is an Integer and stays null until set; unboxing it to int in that state throws
     * NullPointerException.
     */
    private Integer noticeId;
    private String noticeSubtitle;
    private String noticeTitle;

    public String getCenterName() {
        return centerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public Integer getNoticeId() {
        return noticeId;
    }

    public String getNoticeSubtitle() {
        return noticeSubtitle;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeId(Integer noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeSubtitle(String noticeSubtitle) {
        this.noticeSubtitle = noticeSubtitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }
}
