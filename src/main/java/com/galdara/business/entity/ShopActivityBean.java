/*
 * Bean for one activity record that Android can pass between components as a Parcelable.
 * writeToParcel flattens the twelve fields into a Parcel in a fixed order. The CREATOR rebuilds an
 * instance through the protected Parcel constructor, which reads them back in that same order.
 * Apart from that round trip, the getters and setters only store and return values, with ints
 * defaulting to 0 and Strings to null.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Declares no public constructor. Code outside this package and its subclasses can therefore only
 * obtain an instance through CREATOR.
 */
public class ShopActivityBean implements Parcelable {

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
    private String type;

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, String, int, six Strings,
     * int, int, String. A Parcel carries no field names, so any mismatch in order or type shifts
     * every later value. For example, swapping the beginTime and endTime reads would silently
     * exchange the two times, since both are Strings.
     */
    protected ShopActivityBean(Parcel in) {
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
        // Last read. A field added to the class must be appended here and in writeToParcel at the
        // same position.
        type = in.readString();
    }

    /**
     * Android locates this public static final CREATOR by name when unparcelling, so it must keep
     * this exact name and modifiers.
     */
    public static final Creator<ShopActivityBean> CREATOR = new Creator<ShopActivityBean>() {
        @Override
        public ShopActivityBean createFromParcel(Parcel in) {
            return new ShopActivityBean(in);
        }

        @Override
        public ShopActivityBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. The framework fills
            // them.
            return new ShopActivityBean[size];
        }
    };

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
        // Returns 0 because no field is a file descriptor, the only case the Parcelable contract
        // flags through this value.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
    }
}
