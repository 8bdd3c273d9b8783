/*
 * Carries one leave request between pages as a Parcelable. writeToParcel writes all thirteen
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. The two Integer fields use writeValue and readValue so that null survives. The
 * string fields use writeString and readString, which also carry null.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 请假条目，在请假列表、详情页和审批页之间传递
 */
public class AskForLeaveBean implements Parcelable {
    private Integer id;
    private Integer userId;
    private String name;
    private String avatarAddr;
    private String merchantRoleName;
    private String leaveType; // rest 调休 / sick 病假 / matter 事假
    private String approvalStatus; // wait 待审批 / pass 通过 / fail 不通过
    private String startTime;
    private String endTime;
    private String createTime;
    private String duration;
    private String reason;
    private String mark; // 审批意见

    /**
     * Leaves every field null, for filling through the setters.
     */
    public AskForLeaveBean() {
    }

    /**
     * 只带请假 id，用于从推送链接打开详情
     */
    public AskForLeaveBean(Integer id) {
        // Only id is set; every other field stays null until filled.
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatarAddr() {
        return avatarAddr;
    }

    public String getMerchantRoleName() {
        return merchantRoleName;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReason() {
        return reason;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setAvatarAddr(String avatarAddr) {
        this.avatarAddr = avatarAddr;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序须与写入顺序一致
        dest.writeValue(this.id);
        dest.writeValue(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.avatarAddr);
        dest.writeString(this.merchantRoleName);
        dest.writeString(this.leaveType);
        dest.writeString(this.approvalStatus);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.createTime);
        dest.writeString(this.duration);
        dest.writeString(this.reason);
        dest.writeString(this.mark);
    }

    protected AskForLeaveBean(Parcel in) {
        // readValue returns the Integer or null exactly as written. If a field were added to
        // writeToParcel, say between name and avatarAddr, but not here, every later field would be
        // read one place off.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.avatarAddr = in.readString();
        this.merchantRoleName = in.readString();
        this.leaveType = in.readString();
        this.approvalStatus = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.createTime = in.readString();
        this.duration = in.readString();
        this.reason = in.readString();
        this.mark = in.readString();
    }

    /**
     * Android finds the unparcelling factory by this exact public static field name, so it must
     * not be renamed.
     */
    public static final Creator<AskForLeaveBean> CREATOR = new Creator<AskForLeaveBean>() {
        @Override
        public AskForLeaveBean createFromParcel(Parcel source) {
            return new AskForLeaveBean(source);
        }

        @Override
        public AskForLeaveBean[] newArray(int size) {
            // Only allocates a typed array whose slots are all null.
            return new AskForLeaveBean[size];
        }
    };
}
