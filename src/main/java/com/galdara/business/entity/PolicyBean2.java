/*
 * Holds one policy record whose fields Gson fills from the JSON keys named in @SerializedName, and
 * lets Android hand the record between components as a Parcelable. writeToParcel and the Parcel
 * constructor must visit the fields in the same order, because a Parcel has no field names, only a
 * stream of values. The two nullable Integer counts are sent as a presence byte, followed by an
 * int only when the count is present.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 政策
 */
public class PolicyBean2 implements Parcelable {

    /**
     * Each key matches its field name, so renaming a field in Java leaves the JSON key unchanged.
     */
    @SerializedName("created")
    private String created;
    @SerializedName("viewCount")
    private Integer viewCount;
    @SerializedName("title")
    private String title;
    @SerializedName("userName")
    private String userName;
    @SerializedName("content")
    private String content;
    @SerializedName("lids")
    private String lids;
    @SerializedName("favoriteCount")
    private Integer favoriteCount;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("id")
    private String id;

    /**
     * Reads thumbnail, created, id, viewCount, title, userName, content, lids and favoriteCount,
     * exactly as writeToParcel writes them; changing the order on one side only shifts every later
     * value into the wrong field.
     */
    protected PolicyBean2(Parcel in) {
        thumbnail = in.readString();
        created = in.readString();
        id = in.readString();
        // A 0 byte means the count was null and no int follows; any other byte means an int
        // follows, so viewCount 42 travels as byte 1, then int 42, and comes back as 42.
        if (in.readByte() == 0) {
            viewCount = null;
        } else {
            viewCount = in.readInt();
        }
        title = in.readString();
        userName = in.readString();
        content = in.readString();
        lids = in.readString();
        if (in.readByte() == 0) {
            favoriteCount = null;
        } else {
            favoriteCount = in.readInt();
        }
    }

    /**
     * Android finds this static field by its name CREATOR when rebuilding the object, and
     * createFromParcel just delegates to the protected constructor.
     */
    public static final Creator<PolicyBean2> CREATOR = new Creator<PolicyBean2>() {
        @Override
        public PolicyBean2 createFromParcel(Parcel in) {
            return new PolicyBean2(in);
        }

        @Override
        public PolicyBean2[] newArray(int size) {
            // The array holds only nulls; the framework fills it afterwards.
            return new PolicyBean2[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    public String getId() {
        return id;
    }

    public String getLids() {
        return lids;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFavoriteCount(Integer favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbnail);
        dest.writeString(created);
        dest.writeString(id);
        // The flag byte is needed because writeInt takes a primitive, and unboxing a null Integer
        // would throw NullPointerException.
        if (viewCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(viewCount);
        }
        dest.writeString(title);
        dest.writeString(userName);
        dest.writeString(content);
        dest.writeString(lids);
        if (favoriteCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(favoriteCount);
        }
    }
}
