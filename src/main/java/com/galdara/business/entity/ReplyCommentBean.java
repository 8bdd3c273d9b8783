/*
 * Plain data holder for one comment entry, with its content, the reply content and replier name,
 * author name and photo, ids for the comment, its pid, the shop and other parties, and type codes.
 * Each field has a getter and a setter that only read or assign it. No logic links the fields, so
 * consistency between ids or types is left to whoever fills the bean.
 */
package com.galdara.business.entity;

public class ReplyCommentBean {

    private String commentContent;
    /**
     * Primitive int fields start at 0 and can never be null, so a 0 cannot be told apart from a
     * value that was never set.
     */
    private int commentType;
    /**
     * Times are kept as plain strings. No format is parsed or enforced here.
     */
    private String createTime;
    private int idComment;
    private int idxOther;
    /**
     * Unlike idxOther and idxShop, this identifier is a String, so it cannot be compared directly
     * with the int ids.
     */
    private String idxRappuser;
    private int idxShop;
    private String name;
    private String photo;
    /**
     * pidComment is an int like idComment. Nothing here ties the two together or checks that one
     * refers to the other.
     */
    private int pidComment;
    private String replyContent;
    private String replyName;
    private int userType;

    public String getCommentContent() {
        return commentContent;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getCreateTime() {
        return createTime;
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

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public int getPidComment() {
        return pidComment;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyName() {
        return replyName;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPidComment(int pidComment) {
        this.pidComment = pidComment;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
