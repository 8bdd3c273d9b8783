/*
 * Employee onboarding approval that can move between Android components as a Parcelable.
 * writeToParcel writes the eight fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order and with the same types. Getters are the only
 * accessors.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 员工入职审批
 */
public class WorkApprovalBean implements Parcelable {
    private int merchantUserId;
    private Integer idxMerchantRole; // 角色，未分配时为空
    private String merchantRoleName;
    private String name;
    private String sex; // 0 男，1 女
    private String avatarAddr;
    private String idCardAvatarAddr; // 身份证照片相对路径
    private String approvalStatus; // pass 通过 / fail 不通过，其他为待审批

    public int getMerchantUserId() {
        return merchantUserId;
    }

    public Integer getIdxMerchantRole() {
        return idxMerchantRole;
    }

    public String getMerchantRoleName() {
        return merchantRoleName;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAvatarAddr() {
        return avatarAddr;
    }

    public String getIdCardAvatarAddr() {
        return idCardAvatarAddr;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序须与写入顺序一致
        dest.writeInt(this.merchantUserId);
        // writeValue is used because the role id is a boxed Integer that may be null, and writeInt
        // would throw when unboxing null; it writes a type tag before the value so readValue can
        // restore either null or the number.
        dest.writeValue(this.idxMerchantRole);
        dest.writeString(this.merchantRoleName);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.avatarAddr);
        dest.writeString(this.idCardAvatarAddr);
        dest.writeString(this.approvalStatus);
    }

    protected WorkApprovalBean(Parcel in) {
        this.merchantUserId = in.readInt();
        // Must stay readValue with a cast to match writeValue; readInt here would take the type
        // tag as the value and shift every later field.
        this.idxMerchantRole = (Integer) in.readValue(Integer.class.getClassLoader());
        this.merchantRoleName = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.avatarAddr = in.readString();
        this.idCardAvatarAddr = in.readString();
        this.approvalStatus = in.readString();
    }

    /**
     * The Creator Android calls to rebuild instances; newArray returns an array with null slots.
     */
    public static final Creator<WorkApprovalBean> CREATOR = new Creator<WorkApprovalBean>() {
        @Override
        public WorkApprovalBean createFromParcel(Parcel source) {
            return new WorkApprovalBean(source);
        }

        @Override
        public WorkApprovalBean[] newArray(int size) {
            return new WorkApprovalBean[size];
        }
    };
}
