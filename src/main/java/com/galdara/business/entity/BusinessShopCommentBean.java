/*
 * Holds one shop comment record and lets it travel between Android components as a Parcelable.
 * writeToParcel writes the twelve fields in a fixed order, and the protected constructor, reached
 * through CREATOR, reads them back in that same order, so the two lists must always change
 * together. The remaining methods are plain getters and setters with no checks.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 评论列表
 */
public class BusinessShopCommentBean implements Parcelable {

    private String commentContent;
    private int commentType;
    private int count;
    private String createTime;
    private String friendsPhoto;
    private int idComment;
    private int idxOther;
    private String idxRappuser;
    private int idxShop;
    private String nickName;
    private int pidComment;
    private int userType;

    /**
     * Reads in exactly the order writeToParcel writes: int, string, int, int, string, int, int,
     * int, string, string, int, string. A Parcel stores no field names, so a swapped or missing
     * line puts values into the wrong fields or misaligns every later read.
     */
    protected BusinessShopCommentBean(Parcel in) {
        idComment = in.readInt();
        idxRappuser = in.readString();
        commentType = in.readInt();
        idxOther = in.readInt();
        commentContent = in.readString();
        pidComment = in.readInt();
        userType = in.readInt();
        idxShop = in.readInt();
        nickName = in.readString();
        friendsPhoto = in.readString();
        count = in.readInt();
        createTime = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild instances from a Parcel, for example when the bean is
     * passed through an Intent extra or a Bundle.
     */
    public static final Creator<BusinessShopCommentBean> CREATOR = new Creator<BusinessShopCommentBean>() {
        @Override
        public BusinessShopCommentBean createFromParcel(Parcel in) {
            return new BusinessShopCommentBean(in);
        }

        @Override
        public BusinessShopCommentBean[] newArray(int size) {
            // Returns a typed array of the requested size with every slot null; the framework
            // fills it.
            return new BusinessShopCommentBean[size];
        }
    };

    public String getCommentContent() {
        return commentContent;
    }

    public int getCommentType() {
        return commentType;
    }

    public int getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFriendsPhoto() {
        return friendsPhoto;
    }

    public int getIdComment() {
        return idComment;
    }

    public int getIdxOther() {
        return idxOther;
    }

    public String getIdxRappuser() {
        return idxRappuser;
    }

    public int getIdxShop() {
        return idxShop;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPidComment() {
        return pidComment;
    }

    public int getUserType() {
        return userType;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFriendsPhoto(String friendsPhoto) {
        this.friendsPhoto = friendsPhoto;
    }

    public void setIdComment(int idComment) {
        this.idComment = idComment;
    }

    public void setIdxOther(int idxOther) {
        this.idxOther = idxOther;
    }

    public void setIdxRappuser(String idxRappuser) {
        this.idxRappuser = idxRappuser;
    }

    public void setIdxShop(int idxShop) {
        this.idxShop = idxShop;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPidComment(int pidComment) {
        this.pidComment = pidComment;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor's read order; flags is not used. writeString accepts null
     * and readString returns it as null, so null strings survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(idComment);
        dest.writeString(idxRappuser);
        dest.writeInt(commentType);
        dest.writeInt(idxOther);
        dest.writeString(commentContent);
        dest.writeInt(pidComment);
        dest.writeInt(userType);
        dest.writeInt(idxShop);
        dest.writeString(nickName);
        dest.writeString(friendsPhoto);
        dest.writeInt(count);
        dest.writeString(createTime);
    }
}
