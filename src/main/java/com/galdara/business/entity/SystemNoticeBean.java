/*
 * Mutable holder of fifteen fields, each with a plain getter and setter and no logic between them.
 * Seven fields are Strings that start as null. Eight are primitive ints that start at 0, so for
 * those a 0 cannot be told apart from a value that was never set.
 */
package com.galdara.business.entity;

/**
 * 用于公告通知相关的实体类
 */
public class SystemNoticeBean {

    private String auditReason;
    /**
     * Kept as a raw String with no parsing or format check, so any ordering or date arithmetic is
     * left to callers.
     */
    private String createTime;
    private String idxMerchantUser;
    private String idxRappuser;
    /**
     * Holds a single String rather than a collection; the class neither splits nor validates it.
     */
    private String images;
    /**
     * This is an int, not a boolean: the setter accepts any int and nothing limits it to two
     * values. Its accessors are getIsAudit and setIsAudit, so the bean property name is "isAudit".
     */
    private int isAudit;
    private int merchantId;
    private String messageContent;
    private String name;
    private int noticeId;
    private int noticeType;
    /**
     * Also a free int: any comparison against a particular value is done by callers, and a fresh
     * instance reads 0.
     */
    private int readFlag;
    private int shIdx;
    private int shType;
    private int userType;

    public String getAuditReason() {
        return auditReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIdxMerchantUser() {
        return idxMerchantUser;
    }

    public String getIdxRappuser() {
        return idxRappuser;
    }

    public String getImages() {
        return images;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getName() {
        return name;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public int getShIdx() {
        return shIdx;
    }

    public int getShType() {
        return shType;
    }

    public int getUserType() {
        return userType;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIdxMerchantUser(String idxMerchantUser) {
        this.idxMerchantUser = idxMerchantUser;
    }

    public void setIdxRappuser(String idxRappuser) {
        this.idxRappuser = idxRappuser;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public void setShIdx(int shIdx) {
        this.shIdx = shIdx;
    }

    public void setShType(int shType) {
        this.shType = shType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
