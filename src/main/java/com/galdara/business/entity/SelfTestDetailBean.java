/*
 * Holds one detail record as a mutable bean. Scalar fields describe the record, and reviewResList
 * carries zero or more nested ReviewResListDTO entries, each with a similar set of fields of its
 * own. No method validates, converts or derives anything: each setter stores its argument as given
 * and each getter returns it unchanged, so null, empty or malformed values pass straight through.
 * Pictures and vouchers exist both as a single String and as a List<String>. Nothing here keeps
 * the two forms in step, so whichever code fills the bean decides which form is populated.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 * The class has no constructor of its own, so it gets the implicit no-argument one. Every field
 * starts as null, since every field is a reference type.
 */
public class SelfTestDetailBean {

    /**
     * Boxed Integer, so an unset id is null rather than 0. Code that unboxes it to int throws
     * NullPointerException until setId has been called with a non-null value.
     */
    private Integer id;
    private String phone;
    private String enterpriseName;
    private String principalName;
    /**
     * String form of the pictures, kept apart from issuePictureList. Setting one never changes the
     * other.
     */
    private String issuePicture;
    private String problemDescribe;
    private String voucher;
    /**
     * Every time value in this class is a plain String with no parsing. Any text, in any format,
     * is accepted and returned as is.
     */
    private String abarbeitungTime;
    private String rummager;
    private String lids;
    private String createTime;
    /**
     * The Integer flags isIssue, type, isReview, isOverdue and status are all boxed. Each may be
     * null, and the class defines no allowed range for them.
     */
    private Integer isIssue;
    private String issueType;
    private Integer type;
    private Integer isReview;
    private Integer isOverdue;
    private Integer status;
    /**
     * Declared after the other scalars, with its accessors placed among the field declarations.
     * Position has no effect on behaviour, since nothing here depends on field order.
     */
    private String examineTime;

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    /**
     * The list fields hold whatever reference the setter receives, and the getters hand that same
     * reference back. Adding to or clearing a list obtained from a getter therefore changes the
     * bean itself. The list fields also stay null until set, so callers iterating them must check
     * for null first.
     */
    private List<ReviewResListDTO> reviewResList;
    private List<String> issuePictureList;
    /**
     * String list counterpart of voucher, kept independent of that field in the same way as the
     * picture pair.
     */
    private List<String> voucherList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getIssuePicture() {
        return issuePicture;
    }

    public void setIssuePicture(String issuePicture) {
        this.issuePicture = issuePicture;
    }

    public String getProblemDescribe() {
        return problemDescribe;
    }

    public void setProblemDescribe(String problemDescribe) {
        this.problemDescribe = problemDescribe;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getAbarbeitungTime() {
        return abarbeitungTime;
    }

    public void setAbarbeitungTime(String abarbeitungTime) {
        this.abarbeitungTime = abarbeitungTime;
    }

    public String getRummager() {
        return rummager;
    }

    public void setRummager(String rummager) {
        this.rummager = rummager;
    }

    public String getLids() {
        return lids;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getIsIssue() {
        return isIssue;
    }

    public void setIsIssue(Integer isIssue) {
        this.isIssue = isIssue;
    }

    public String getIssueType() {
        return issueType;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getIsReview() {
        return isReview;
    }

    public void setIsReview(Integer isReview) {
        this.isReview = isReview;
    }

    public Integer getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(Integer isOverdue) {
        this.isOverdue = isOverdue;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy. An empty list and null are distinct results
     * here.
     */
    public List<ReviewResListDTO> getReviewResList() {
        return reviewResList;
    }

    /**
     * Stores the caller's list by reference. Later changes the caller makes to that list show
     * through this bean.
     */
    public void setReviewResList(List<ReviewResListDTO> reviewResList) {
        this.reviewResList = reviewResList;
    }

    public List<String> getIssuePictureList() {
        return issuePictureList;
    }

    public void setIssuePictureList(List<String> issuePictureList) {
        this.issuePictureList = issuePictureList;
    }

    public List<String> getVoucherList() {
        return voucherList;
    }

    public void setVoucherList(List<String> voucherList) {
        this.voucherList = voucherList;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing SelfTestDetailBean. It can be
     * created on its own with its implicit no-argument constructor.
     */
    public static class ReviewResListDTO {

        /**
         * reviewId and inspectionId are independent boxed Integers. Nothing checks that
         * inspectionId matches the id of the bean holding this entry.
         */
        private Integer reviewId;
        private Integer inspectionId;
        private String abarbeitungTime;
        private String rummager;
        private String lids;
        private String proofPicture;
        /**
         * As in the outer class, the single-String voucher and proofPicture sit beside their list
         * forms voucherList and proofPictureList, with no code linking the two.
         */
        private String voucher;
        /**
         * Boxed Integer flag that may be null. No values are defined for it in this class.
         */
        private Integer isAbarbeitung;
        private String createTime;
        private String reviewTime;
        /**
         * Declared after the other scalars but stored and returned like them, unchanged.
         */
        private String abarbeitungDetails;

        public String getAbarbeitungDetails() {
            return abarbeitungDetails;
        }

        public void setAbarbeitungDetails(String abarbeitungDetails) {
            this.abarbeitungDetails = abarbeitungDetails;
        }

        /**
         * Both lists start null and are stored by reference by their setters, exactly like the
         * outer bean's lists.
         */
        private List<String> proofPictureList;
        private List<String> voucherList;

        public Integer getReviewId() {
            return reviewId;
        }

        public void setReviewId(Integer reviewId) {
            this.reviewId = reviewId;
        }

        public Integer getInspectionId() {
            return inspectionId;
        }

        public void setInspectionId(Integer inspectionId) {
            this.inspectionId = inspectionId;
        }

        public String getAbarbeitungTime() {
            return abarbeitungTime;
        }

        public void setAbarbeitungTime(String abarbeitungTime) {
            this.abarbeitungTime = abarbeitungTime;
        }

        public String getRummager() {
            return rummager;
        }

        public void setRummager(String rummager) {
            this.rummager = rummager;
        }

        public String getLids() {
            return lids;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        public String getProofPicture() {
            return proofPicture;
        }

        public void setProofPicture(String proofPicture) {
            this.proofPicture = proofPicture;
        }

        public String getVoucher() {
            return voucher;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        public Integer getIsAbarbeitung() {
            return isAbarbeitung;
        }

        public void setIsAbarbeitung(Integer isAbarbeitung) {
            this.isAbarbeitung = isAbarbeitung;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReviewTime() {
            return reviewTime;
        }

        public void setReviewTime(String reviewTime) {
            this.reviewTime = reviewTime;
        }

        /**
         * Returns the stored list reference, so changes made through it alter this entry.
         */
        public List<String> getProofPictureList() {
            return proofPictureList;
        }

        public void setProofPictureList(List<String> proofPictureList) {
            this.proofPictureList = proofPictureList;
        }

        public List<String> getVoucherList() {
            return voucherList;
        }

        /**
         * Replaces the reference outright. Passing null clears the list field.
         */
        public void setVoucherList(List<String> voucherList) {
            this.voucherList = voucherList;
        }
    }
}
