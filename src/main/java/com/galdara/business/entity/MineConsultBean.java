/*
 * Holds one consultation entry as plain fields, with a getter and setter for each and no logic or
 * annotations. Its ten int fields default to 0 and its ten String fields to null, so an unset id,
 * status or parentId reads as 0. The quizzer fields form their own group next to the entry's own
 * title and content.
 */
package com.galdara.business.entity;

public class MineConsultBean {
    private int centerId;
    /**
     * centerType and centerTypeName are separate Strings; they stay in step only if the caller
     * sets both.
     */
    private String centerType;
    private String centerTypeName;
    private String content;
    private String createTime;
    private int dataType;
    private int id;
    /**
     * isDelete and isRead are ints, not booleans, and are stored as given; any value is accepted,
     * not only 0 and 1.
     */
    private int isDelete;
    private int isRead;
    /**
     * Kept as one raw String; nothing here splits it into parts.
     */
    private String lids;
    private int parentId;
    /**
     * quizzerId is an int, while quizzerName, quizzerPhone and quizzerSite are Strings; setting
     * one never updates the others.
     */
    private int quizzerId;
    private String quizzerName;
    private String quizzerPhone;
    private String quizzerSite;
    private int quizzerType;
    /**
     * status, type and dataType are bare ints with no constants or range check in this class.
     */
    private int status;
    private String title;
    private int type;
    /**
     * Both timestamps are Strings with no parsing, so any ordering by them is by text unless the
     * caller parses them first.
     */
    private String updateTime;

    public int getCenterId() {
        return centerId;
    }

    public String getCenterType() {
        return centerType;
    }

    public String getCenterTypeName() {
        return centerTypeName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDataType() {
        return dataType;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getLids() {
        return lids;
    }

    public int getParentId() {
        return parentId;
    }

    public int getQuizzerId() {
        return quizzerId;
    }

    public String getQuizzerName() {
        return quizzerName;
    }

    public String getQuizzerPhone() {
        return quizzerPhone;
    }

    public String getQuizzerSite() {
        return quizzerSite;
    }

    public int getQuizzerType() {
        return quizzerType;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCenterId(int centerId) {
        this.centerId = centerId;
    }

    public void setCenterType(String centerType) {
        this.centerType = centerType;
    }

    public void setCenterTypeName(String centerTypeName) {
        this.centerTypeName = centerTypeName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setQuizzerId(int quizzerId) {
        this.quizzerId = quizzerId;
    }

    public void setQuizzerName(String quizzerName) {
        this.quizzerName = quizzerName;
    }

    public void setQuizzerPhone(String quizzerPhone) {
        this.quizzerPhone = quizzerPhone;
    }

    public void setQuizzerSite(String quizzerSite) {
        this.quizzerSite = quizzerSite;
    }

    public void setQuizzerType(int quizzerType) {
        this.quizzerType = quizzerType;
    }

    /**
     * Overwrites status without a check, so a negative value is kept as it is.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
