/*
 * Holds one entry of a consultation thread. picture packs several relative paths into one
 * comma-separated string, so "a.jpg,b.jpg" has to be split to give its two images.
 */
package com.galdara.business.entity;

/**
 * 咨询详情：首条为提问，其后为回复与追问
 */
public class ConsultDetailBean {
    /**
     * An int, so a status that was never set reads as 0, which is not one of the ended values.
     */
    private int status; // 咨询状态，3、4 为已结束
    private int dataType; // 2 为部门回复，其他为本人追问
    private String centerTypeName; // 回复部门
    private String title;
    private String content;
    private String createTime;
    private String picture; // 图片相对路径，多张以逗号分隔

    public int getStatus() {
        return status;
    }

    public int getDataType() {
        return dataType;
    }

    public String getCenterTypeName() {
        return centerTypeName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPicture() {
        return picture;
    }
}
