/*
 * Carries a record of text fields, counters, status values and ids between Android components as a
 * Parcelable. The protected constructor, called through CREATOR, reads fields back from a Parcel
 * in the exact order writeToParcel writes them. Strings go through writeString, which carries
 * null. Each of the seven Integer fields is instead written as a one-byte presence flag, 0 for
 * null and 1 for a value followed by an int. Reader and writer must agree on this order and on
 * every flag, since a Parcel has no field names.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BePoliciesBean implements Parcelable {

    private String articleType;
    private String centerId;
    private String centerName;
    /**
     * Integer rather than int so the field can be null; this is why the parcel code needs a flag
     * byte for it and for the other Integer fields.
     */
    private Integer commentCount;
    private Integer commentStatus;
    private String content;
    private String created;
    private Integer favoriteCount;
    private String favoriteStatus;
    private String gridId;
    private String id;
    private String isPersonalSpace;
    private String lids;
    private Integer orderNumber;
    private String remarks;
    private Integer revocation;
    private String status;
    private String subTitle;
    private String summary;
    private String thumbnail;
    private String title;
    private String type;
    private String userId;
    private Integer viewCount;
    private Integer voteUp;

    /**
     * Mirrors writeToParcel step by step. For each Integer it first reads the flag byte: with
     * voteUp written as 5 the stream holds byte 1 then int 5, so readByte returns 1 and readInt
     * yields 5; with voteUp null only byte 0 was written, so no int is read and the field is set
     * to null. Reading an int where only a flag was written would shift every later value.
     */
    protected BePoliciesBean(Parcel in) {
        id = in.readString();
        if (in.readByte() == 0) {
            voteUp = null;
        } else {
            voteUp = in.readInt();
        }
        title = in.readString();
        content = in.readString();
        favoriteStatus = in.readString();
        summary = in.readString();
        thumbnail = in.readString();
        userId = in.readString();
        type = in.readString();
        if (in.readByte() == 0) {
            orderNumber = null;
        } else {
            orderNumber = in.readInt();
        }
        status = in.readString();
        // commentStatus and commentCount are two flagged Integers in a row, each with its own flag
        // byte; their reads must stay in this order.
        if (in.readByte() == 0) {
            commentStatus = null;
        } else {
            commentStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            commentCount = null;
        } else {
            commentCount = in.readInt();
        }
        if (in.readByte() == 0) {
            viewCount = null;
        } else {
            viewCount = in.readInt();
        }
        created = in.readString();
        remarks = in.readString();
        lids = in.readString();
        articleType = in.readString();
        gridId = in.readString();
        if (in.readByte() == 0) {
            revocation = null;
        } else {
            revocation = in.readInt();
        }
        // isPersonalSpace is a String, so it goes through readString even though it sits between
        // two flagged Integers.
        isPersonalSpace = in.readString();
        if (in.readByte() == 0) {
            favoriteCount = null;
        } else {
            favoriteCount = in.readInt();
        }
        // The last three values are strings; centerName is the final item in the stream.
        centerId = in.readString();
        subTitle = in.readString();
        centerName = in.readString();
    }

    /**
     * Required by the Android Parcelable contract under this exact name; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<BePoliciesBean> CREATOR = new Creator<BePoliciesBean>() {
        @Override
        public BePoliciesBean createFromParcel(Parcel in) {
            return new BePoliciesBean(in);
        }

        @Override
        public BePoliciesBean[] newArray(int size) {
            return new BePoliciesBean[size];
        }
    };

    public String getArticleType() {
        return articleType;
    }

    public String getCenterId() {
        return centerId;
    }

    public String getCenterName() {
        return centerName;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Integer getCommentStatus() {
        return commentStatus;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    public String getFavoriteStatus() {
        return favoriteStatus;
    }

    public String getGridId() {
        return gridId;
    }

    public String getId() {
        return id;
    }

    public String getIsPersonalSpace() {
        return isPersonalSpace;
    }

    public String getLids() {
        return lids;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public Integer getRevocation() {
        return revocation;
    }

    public String getStatus() {
        return status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public Integer getVoteUp() {
        return voteUp;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentStatus(Integer commentStatus) {
        this.commentStatus = commentStatus;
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

    public void setFavoriteStatus(String favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPersonalSpace(String isPersonalSpace) {
        this.isPersonalSpace = isPersonalSpace;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRevocation(Integer revocation) {
        this.revocation = revocation;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public void setVoteUp(Integer voteUp) {
        this.voteUp = voteUp;
    }

    /**
     * Returns 0 since the object holds no file descriptors, the only special content this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // Flag 0 marks null and no int follows; flag 1 is followed by the value, which the
        // constructor reads only after seeing 1.
        if (voteUp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(voteUp);
        }
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(favoriteStatus);
        dest.writeString(summary);
        dest.writeString(thumbnail);
        dest.writeString(userId);
        dest.writeString(type);
        if (orderNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderNumber);
        }
        dest.writeString(status);
        if (commentStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(commentStatus);
        }
        if (commentCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(commentCount);
        }
        if (viewCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(viewCount);
        }
        dest.writeString(created);
        dest.writeString(remarks);
        dest.writeString(lids);
        dest.writeString(articleType);
        dest.writeString(gridId);
        if (revocation == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(revocation);
        }
        dest.writeString(isPersonalSpace);
        // favoriteCount follows the same flag scheme; it is the last Integer before the three
        // trailing strings.
        if (favoriteCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(favoriteCount);
        }
        dest.writeString(centerId);
        dest.writeString(subTitle);
        dest.writeString(centerName);
    }
}
