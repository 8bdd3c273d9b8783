/*
 * Mutable bean for one user entry, holding an Integer id and String name, avatar, sex, share and
 * approval statuses, plus a boolean display flag. The accessors only store and return values.
 */
package com.galdara.business.entity;

public class ShareDevice2WorkerBean {

    private Integer businessUserId;
    private String name;
    private String avatarAddr;
    private String sex;
    private String shareStatus;
    /**
     * Primitive boolean, so it defaults to false and can never be null, unlike the other fields.
     */
    private boolean isShow;

    /**
     * The accessor pair is named isShow and setShow, not isIsShow and setIsShow. Any tool that
     * matches accessors to fields by JavaBean naming sees a property called show.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Plain String, like shareStatus. No set of allowed values is enforced here.
     */
    private String approvalStatus;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public Integer getBusinessUserId() {
        return businessUserId;
    }

    public void setBusinessUserId(Integer businessUserId) {
        this.businessUserId = businessUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarAddr() {
        return avatarAddr;
    }

    public void setAvatarAddr(String avatarAddr) {
        this.avatarAddr = avatarAddr;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }
}
