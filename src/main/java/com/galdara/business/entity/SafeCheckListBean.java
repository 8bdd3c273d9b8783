/*
 * Serializable record of one check entry: enterprise id and name, phone, principal name, the
 * person checking, type, status and several flag values, problem description, issue type and
 * picture, voucher, lids and three time strings. Every accessor only reads or assigns its field.
 * No method derives one field from another, so flags such as isOverdue or reviewIcon are only as
 * current as the values last set.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class SafeCheckListBean implements Serializable {

    /**
     * All time fields are strings. Nothing here parses them, orders them or checks their format.
     */
    private String abarbeitungTime;
    private String createTime;
    /**
     * enterpriseId and userId are strings while id is an Integer, so these ids cannot be compared
     * across types without conversion.
     */
    private String enterpriseId;
    private String enterpriseName;
    private String examineTime;
    private Integer id;
    /**
     * These flags are nullable Integer values with no range enforced. Unboxing a null one throws
     * NullPointerException, so callers should check for null before comparing by value.
     */
    private Integer isIssue;
    private Integer isOverdue;
    private Integer isReview;
    /**
     * issuePicture and voucher are plain strings that this class does not split or interpret.
     */
    private String issuePicture;
    private String issueType;
    private String lids;
    private String phone;
    private String principalName;
    private String problemDescribe;
    /**
     * reviewIcon alone is a primitive boolean, so it defaults to false. Its getter is named
     * isReviewIcon rather than getReviewIcon, which is the form bean-style tools look for.
     */
    private boolean reviewIcon;
    private String rummager;
    /**
     * status and type are nullable Integer codes with no allowed set defined here.
     */
    private Integer status;
    private Integer type;
    private String userId;
    private String voucher;

    public String getAbarbeitungTime() {
        return abarbeitungTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsIssue() {
        return isIssue;
    }

    public Integer getIsOverdue() {
        return isOverdue;
    }

    public Integer getIsReview() {
        return isReview;
    }

    public String getIssuePicture() {
        return issuePicture;
    }

    public String getIssueType() {
        return issueType;
    }

    public String getLids() {
        return lids;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public String getProblemDescribe() {
        return problemDescribe;
    }

    public String getRummager() {
        return rummager;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getVoucher() {
        return voucher;
    }

    public boolean isReviewIcon() {
        return reviewIcon;
    }

    public void setAbarbeitungTime(String abarbeitungTime) {
        this.abarbeitungTime = abarbeitungTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsIssue(Integer isIssue) {
        this.isIssue = isIssue;
    }

    public void setIsOverdue(Integer isOverdue) {
        this.isOverdue = isOverdue;
    }

    public void setIsReview(Integer isReview) {
        this.isReview = isReview;
    }

    public void setIssuePicture(String issuePicture) {
        this.issuePicture = issuePicture;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public void setProblemDescribe(String problemDescribe) {
        this.problemDescribe = problemDescribe;
    }

    public void setReviewIcon(boolean reviewIcon) {
        this.reviewIcon = reviewIcon;
    }

    public void setRummager(String rummager) {
        this.rummager = rummager;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }
}
