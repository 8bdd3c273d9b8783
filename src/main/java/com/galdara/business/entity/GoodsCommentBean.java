/*
 * Read-only product comment: commenter nickname, avatar path, text and time, plus the commented
 * product's name and images.
 */
package com.galdara.business.entity;

/**
 * 商品评论
 */
public class GoodsCommentBean {
    private String nickName;
    private String friendsPhoto; // 评论人头像相对路径
    private String commentContent;
    private String createTime;
    private String goodsName;
    /**
     * Splitting on commas gives one path per image, e.g. "a.jpg,b.jpg" gives two paths.
     */
    private String imageAddress; // 商品图片相对路径，多张以逗号分隔

    public String getNickName() {
        return nickName;
    }

    public String getFriendsPhoto() {
        return friendsPhoto;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageAddress() {
        return imageAddress;
    }
}
