/*
 * Carries one activity's management data between Android components by implementing Parcelable.
 * writeToParcel writes the thirteen fields in a fixed sequence of ints and strings. The protected
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence, so the two
 * lists must stay in step or values land in the wrong fields. Getters and setters pass values
 * through unchanged.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityManagerBean implements Parcelable {
    private int activityId;
    private String activityName;
    private int merchantId;
    private String activityPhoto;
    private String synopsis;
    private String activityDetails;
    private String beginTime;
    private String endTime;
    private String activitySite;
    private int activityStatus;
    private int isAudit;
    /**
     * type and auditReason come last in the parcel order; any new field has to be added in
     * writeToParcel and in the constructor at the same position.
     */
    private String type;
    private String auditReason;



    /**
     * Rebuilds an instance by reading exactly the writeToParcel sequence: int, string, int, six
     * strings, two ints, two strings. Moving or dropping one read shifts every later value into
     * the wrong field.
     */
    protected ActivityManagerBean(Parcel in) {
        activityId = in.readInt();
        activityName = in.readString();
        merchantId = in.readInt();
        activityPhoto = in.readString();
        synopsis = in.readString();
        activityDetails = in.readString();
        beginTime = in.readString();
        endTime = in.readString();
        activitySite = in.readString();
        activityStatus = in.readInt();
        isAudit = in.readInt();
        type = in.readString();
        auditReason = in.readString();
    }


    public String getActivityDetails() {
        return activityDetails;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityPhoto() {
        return activityPhoto;
    }

    public String getActivitySite() {
        return activitySite;
    }

    public int getActivityStatus() {
        return activityStatus;
    }


    public String getAuditReason() {
        return auditReason;
    }


    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getType() {
        return type;
    }

    public void setActivityDetails(String activityDetails) {
        this.activityDetails = activityDetails;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityPhoto(String activityPhoto) {
        this.activityPhoto = activityPhoto;
    }

    public void setActivitySite(String activitySite) {
        this.activitySite = activitySite;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }


    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }


    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only ints and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor; a null string is written
        // as null and comes back as null from readString.
        dest.writeInt(activityId);
        dest.writeString(activityName);
        dest.writeInt(merchantId);
        dest.writeString(activityPhoto);
        dest.writeString(synopsis);
        dest.writeString(activityDetails);
        dest.writeString(beginTime);
        dest.writeString(endTime);
        dest.writeString(activitySite);
        dest.writeInt(activityStatus);
        dest.writeInt(isAudit);
        dest.writeString(type);
        dest.writeString(auditReason);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     * createFromParcel delegates to the protected constructor, and newArray allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<ActivityManagerBean> CREATOR = new Creator<ActivityManagerBean>() {
        @Override
        public ActivityManagerBean createFromParcel(Parcel in) {
            return new ActivityManagerBean(in);
        }

        @Override
        public ActivityManagerBean[] newArray(int size) {
            return new ActivityManagerBean[size];
        }
    };
}
