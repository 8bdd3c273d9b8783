/*
 * Holds the detail of one post as plain fields with getters and setters, plus a nested list of
 * comment records of the inner bean type. Only the setters change state, and each getter returns
 * its stored field as is. The one derived value is getIsMyZan, which turns the integer isVoteUp
 * flag into a boolean. Primitive fields default to 0 when never set, while String, Object and List
 * fields default to null.
 */
package com.galdara.business.entity;

import java.util.List;

public class EmployeeStyleDetailResponseBean {

    private int articleType;
    private int commentCount;
    private int commentStatus;
    private String content;
    private String coverImage;
    private String createTime;
    private int id;
    private int isTop;
    /**
     * Read as a flag by getIsMyZan, where only the value 1 counts as set; the int default is 0.
     */
    private int isVoteUp;
    private int shopId;
    private String shortVideo;
    private String title;
    private String topTime;
    private String updateTime;
    private int userId;
    /**
     * Typed Object here, unlike viewCount in EmployeeStyleResponseBean, which is int, so callers
     * must check the runtime type before using it as a number.
     */
    private Object viewCount;
    private int voteUpCount;
    /**
     * Comments attached to this post; null until setArticleCommentResList is called, so check
     * before iterating.
     */
    private List<ArticleCommentResListBean> articleCommentResList;

    public List<ArticleCommentResListBean> getArticleCommentResList() {
        return articleCommentResList;
    }

    public int getArticleType() {
        return articleType;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Derives a boolean from isVoteUp: 1 gives true, while 0, 2, -1 or an unset field all give
     * false, so only the exact value 1 counts.
     */
    public boolean getIsMyZan(){

        return isVoteUp==1;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getIsVoteUp() {
        return isVoteUp;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShortVideo() {
        return shortVideo;
    }

    public String getTitle() {
        return title;
    }

    public String getTopTime() {
        return topTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public Object getViewCount() {
        return viewCount;
    }

    public int getVoteUpCount() {
        return voteUpCount;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getArticleCommentResList.
     */
    public void setArticleCommentResList(List<ArticleCommentResListBean> articleCommentResList) {
        this.articleCommentResList = articleCommentResList;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setIsVoteUp(int isVoteUp) {
        this.isVoteUp = isVoteUp;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShortVideo(String shortVideo) {
        this.shortVideo = shortVideo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setViewCount(Object viewCount) {
        this.viewCount = viewCount;
    }

    public void setVoteUpCount(int voteUpCount) {
        this.voteUpCount = voteUpCount;
    }

    /**
     * One entry of articleCommentResList, with the same getter and setter pattern as the outer
     * bean; being static, it can be created without an outer instance.
     */
    public static class ArticleCommentResListBean {

        private int articleId;
        private String avatar;
        private int commentNum;
        private String content;
        private String createTime;
        private int id;
        private String name;
        /**
         * Kept as a raw int with no check against id or other entries; this bean does not link
         * entries into a tree itself.
         */
        private int pid;
        private int status;
        private int userId;
        /**
         * Elements are untyped (List<?>), so reading them needs a cast, and nothing but null can
         * be added through this reference.
         */
        private List<?> commentList;

        public int getArticleId() {
            return articleId;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<?> getCommentList() {
            return commentList;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPid() {
            return pid;
        }

        public int getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommentList(List<?> commentList) {
            this.commentList = commentList;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
