/*
 * Holds one notice's id, title, subtitle and creation time as plain fields, and implements
 * Serializable so an instance can be written into serialized form.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class EpidemicPreventionNoticeBean implements Serializable{

    private String createTime;
    /**
     * Boxed Integer, so an unset id is null, and unboxing it into an int would throw
     * NullPointerException.
     */
    private Integer noticeId;
    private String noticeSubtitle;
    private String noticeTitle;

    public String getCreateTime() {
        return createTime;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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
