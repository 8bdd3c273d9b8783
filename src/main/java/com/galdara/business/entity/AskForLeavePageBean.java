/*
 * Holds one page of leave requests read from JSON through Gson. The outer object carries a total
 * count and a list of item objects. Each item keeps the request fields under the exact JSON key
 * names given in its SerializedName annotations. An item can be turned into an AskForLeaveBean
 * with transToAskForLeaveBean, which copies only some of its fields. Page and items share nothing
 * beyond the list reference, and no call order is needed; a freshly built object has every field
 * null.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AskForLeavePageBean {
    /**
     * Gson fills this from the JSON key total; it stays null when the key is missing, since the
     * field is a boxed Integer with no default.
     */
    @SerializedName("total")
    private Integer total;
    /**
     * Items of this page; null rather than empty when the JSON has no list key, so code iterating
     * it must handle null first.
     */
    @SerializedName("list")
    private List<AskForLeaveItemBean> list;

    public List<AskForLeaveItemBean> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<AskForLeaveItemBean> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One leave request as sent in the JSON; each field maps one-to-one onto a key of the same
     * spelling, and all of them can be null.
     */
    public static class AskForLeaveItemBean {
        @SerializedName("approvalStatus")
        private String approvalStatus;
        @SerializedName("approvalUserName")
        private String approvalUserName;
        @SerializedName("avatarAddr")
        private String avatarAddr;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("duration")
        private String duration;
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("id")
        private Integer id;
        @SerializedName("leaveType")
        private String leaveType;
        @SerializedName("loginRoleName")
        private String loginRoleName;
        /**
         * Declared as Object, so Gson fills it with whatever matches the JSON value: a Double for
         * a number, a String for text, a map for an object, or null.
         */
        @SerializedName("loginUserId")
        private Object loginUserId;
        @SerializedName("mark")
        private String mark;
        @SerializedName("merchantRoleName")
        private String merchantRoleName;
        @SerializedName("name")
        private String name;
        /**
         * Object-typed like loginUserId, so its runtime type follows the JSON value and callers
         * must check it before casting.
         */
        @SerializedName("project")
        private Object project;
        @SerializedName("reason")
        private String reason;
        @SerializedName("roleName")
        private String roleName;
        @SerializedName("startTime")
        private String startTime;
        @SerializedName("time")
        private String time;
        /**
         * Also Object-typed, unlike leaveType, which is a String.
         */
        @SerializedName("type")
        private Object type;
        @SerializedName("userId")
        private Integer userId;
        /**
         * Wildcard list, so Gson builds each element as an untyped value, for example a map for a
         * JSON object; no typed node class is used here.
         */
        @SerializedName("leaveNodes")
        private List<?> leaveNodes;

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public String getApprovalUserName() {
            return approvalUserName;
        }

        public String getAvatarAddr() {
            return avatarAddr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDuration() {
            return duration;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getId() {
            return id;
        }

        public String getLeaveType() {
            return leaveType;
        }

        public String getLoginRoleName() {
            return loginRoleName;
        }

        public Object getLoginUserId() {
            return loginUserId;
        }

        public String getMark() {
            return mark;
        }

        public String getMerchantRoleName() {
            return merchantRoleName;
        }

        public String getName() {
            return name;
        }

        public Object getProject() {
            return project;
        }

        public String getReason() {
            return reason;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTime() {
            return time;
        }

        public Object getType() {
            return type;
        }

        public Integer getUserId() {
            return userId;
        }

        public List<?> getLeaveNodes() {
            return leaveNodes;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public void setApprovalUserName(String approvalUserName) {
            this.approvalUserName = approvalUserName;
        }

        public void setAvatarAddr(String avatarAddr) {
            this.avatarAddr = avatarAddr;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLeaveType(String leaveType) {
            this.leaveType = leaveType;
        }

        public void setLoginRoleName(String loginRoleName) {
            this.loginRoleName = loginRoleName;
        }

        public void setLoginUserId(Object loginUserId) {
            this.loginUserId = loginUserId;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setMerchantRoleName(String merchantRoleName) {
            this.merchantRoleName = merchantRoleName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProject(Object project) {
            this.project = project;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setLeaveNodes(List<?> leaveNodes) {
            this.leaveNodes = leaveNodes;
        }

        /**
         * Builds a new AskForLeaveBean and copies ten fields into it: id, userId, avatarAddr,
         * leaveType, approvalStatus, startTime, endTime, duration, reason and mark. The name and
         * role fields, createTime, time, the Object-typed fields and leaveNodes are not carried
         * over. Values pass through as they are, so a null here stays null there, and each call
         * returns a separate object.
         */
        public AskForLeaveBean transToAskForLeaveBean() {
            AskForLeaveBean askForLeaveBean = new AskForLeaveBean();
            askForLeaveBean.setId(this.getId());
            askForLeaveBean.setUserId(this.getUserId());
            askForLeaveBean.setAvatarAddr(this.getAvatarAddr());
            askForLeaveBean.setLeaveType(this.getLeaveType());
            askForLeaveBean.setApprovalStatus(this.getApprovalStatus());
            askForLeaveBean.setStartTime(this.getStartTime());
            askForLeaveBean.setEndTime(this.getEndTime());
            askForLeaveBean.setDuration(this.getDuration());
            askForLeaveBean.setReason(this.getReason());
            askForLeaveBean.setMark(this.getMark());
            return askForLeaveBean;
        }
    }
}
