/*
 * Holds one comment together with its like count and its author's id, nickname and avatar, and
 * lets Android pass it between components as a Parcelable. The Parcel constructor and
 * writeToParcel read and write the twelve fields in the same fixed order. Numeric fields are
 * primitive ints, so they go straight into the Parcel with no null flag, and a value never set
 * reads as 0.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点赞评论基础类
 */
public class PriseCommentBean implements Parcelable {

    private int idComment; //评论id
    private String idxRappuser; //评论者id
    private int commentType; //评论类型
    private int idxOther; //其他id
    private String commentContent; //评论内容
    private int pidComment; //被回复的评论
    private int userType; //评论者用户类型
    private int idxShop; //评论者shopid
    private String nickName; //评论者昵称
    private String friendsPhoto; //评论者头像
    private int count; //点赞数
    private String createTime; //评论时间

    /**
     * Reads idComment, idxRappuser, commentType, idxOther, commentContent, pidComment, userType,
     * idxShop, nickName, friendsPhoto, count and createTime, matching writeToParcel one for one.
     * Adding a field means adding it at the same position on both sides, or every later value
     * lands in the wrong field.
     */
    protected PriseCommentBean(Parcel in) {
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
     * Android looks up this static CREATOR by name to rebuild the comment from a Parcel,
     * delegating to the protected constructor.
     */
    public static final Creator<PriseCommentBean> CREATOR = new Creator<PriseCommentBean>() {
        @Override
        public PriseCommentBean createFromParcel(Parcel in) {
            return new PriseCommentBean(in);
        }

        @Override
        public PriseCommentBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the framework to fill.
            return new PriseCommentBean[size];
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

    @Override
    public int describeContents() {
        // Returns 0 because nothing here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null because writeString accepts null and readString returns it. An int
        // field cannot carry null, so a missing count is sent as 0, the same as a comment with no
        // likes.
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
