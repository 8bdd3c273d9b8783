/*
 * Models one page of comments: the paging numbers current, pages, size and total sit beside a
 * records list of RecordsDTO entries, one per comment. Setters fill an instance, and the getters
 * then hand the values back unchanged. The class neither computes paging nor checks that the
 * records list length matches size, so all consistency comes from whoever filled it.
 */
package com.galdara.business.entity;

import java.util.List;

public class ICityNewsCommentListBean {

    /**
     * current : 1
     * pages : 2
     * records : [{"articleId":"cdd796db321b47df9e451a832a7eed42","author":"测试修复","commentType":1,"content":"神马评论啊","created":"2023-04-07 16:12:08","friendsPhoto":"https://cdn.example/avatar/sample.png","id":"471be36d299a4d1083c378ed7dc2e0ca","nickName":"user1","orderNumber":241,"replyCount":0,"status":"1","userId":"1","voteDown":0,"voteUp":0},{"articleId":"cdd796db321b47df9e451a832a7eed42","author":"测试修复","commentType":1,"content":"这是一条评论额","created":"2023-04-07 16:11:23","friendsPhoto":"https://cdn.example/avatar/sample.png","id":"01ba3fe5be80492c827dd7fb0cf0a05d","nickName":"user1","orderNumber":2342,"replyCount":0,"status":"1","userId":"1","voteDown":0,"voteUp":0},{"articleId":"cdd796db321b47df9e451a832a7eed42","author":"测试修复","commentType":1,"content":"又ssss发表了个评论","created":"2023-04-07 16:10:44","friendsPhoto":"https://cdn.example/avatar/sample.png","id":"1e4feffcbc564d21aa2c132bcc7787fb","nickName":"user1","orderNumber":657,"replyCount":0,"status":"1","userId":"1","voteDown":0,"voteUp":0},{"articleId":"cdd796db321b47df9e451a832a7eed42","author":"测试修复","commentType":1,"content":"asdasdasdasdasdasd","created":"2023-04-07 16:09:29","friendsPhoto":"https://cdn.example/avatar/sample.png","id":"55eb0c7dba5f49f2a0b5cc189db6dcc2","nickName":"user1","orderNumber":231,"replyCount":0,"status":"1","userId":"1","voteDown":0,"voteUp":0},{"articleId":"cdd796db321b47df9e451a832a7eed42","author":"测试修复","commentType":1,"content":"asdasdasdasd","created":"2023-04-07 16:06:26","friendsPhoto":"https://cdn.example/avatar/sample.png","id":"e7fe7c3ce93d442e96366f5692de1e8d","nickName":"user1","orderNumber":324,"replyCount":0,"status":"1","userId":"1","voteDown":0,"voteUp":0}]
     * size : 5
     * total : 6
     */

    private Integer current;
    /**
     * All paging numbers are boxed Integers, so an unset one is null and unboxing it into an int
     * throws NullPointerException. In the sample above, total 6 at size 5 needs two pages (6 / 5
     * rounded up), which matches pages 2, and current 1 is the first of them.
     */
    private Integer pages;
    /**
     * Null until setRecords is called, so a page with an empty list and a page with no list are
     * different states; check for null before iterating.
     */
    private List<RecordsDTO> records;
    private Integer size;
    private Integer total;

    public Integer getCurrent() {
        return current;
    }

    public Integer getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it are seen by
     * every later caller of this getter.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    /**
     * Stores the given list reference without copying it, so later changes to the caller's list
     * show up here too.
     */
    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One comment entry. Being a static nested class, it can be created and filled without an
     * enclosing page instance.
     */
    public static class RecordsDTO {
        /**
         * articleId : cdd796db321b47df9e451a832a7eed42
         * author : 测试修复
         * commentType : 1
         * content : 神马评论啊
         * created : 2023-04-07 16:12:08
         * friendsPhoto : https://cdn.example/avatar/sample.png
         * id : 471be36d299a4d1083c378ed7dc2e0ca
         * nickName : user1
         * orderNumber : 241
         * replyCount : 0
         * status : 1
         * userId : 1
         * voteDown : 0
         * voteUp : 0
         */

        private String articleId;
        private String author;
        /**
         * commentType, orderNumber, replyCount, voteDown and voteUp are boxed Integers and may be
         * null. status and userId are Strings even when they hold digits, so compare status with
         * equals on a String such as "1", not with an int.
         */
        private Integer commentType;
        private String content;
        /**
         * created is kept as text, so ordering or date arithmetic needs it parsed first. Plain
         * String comparison only follows time order when every value shares one fixed-width
         * format.
         */
        private String created;
        private String friendsPhoto;
        /**
         * id is a String key; compare it with equals, not ==.
         */
        private String id;
        private String nickName;
        private Integer orderNumber;
        private Integer replyCount;
        private String status;
        private String userId;
        private Integer voteDown;
        private Integer voteUp;

        public String getArticleId() {
            return articleId;
        }

        public String getAuthor() {
            return author;
        }

        public Integer getCommentType() {
            return commentType;
        }

        public String getContent() {
            return content;
        }

        public String getCreated() {
            return created;
        }

        public String getFriendsPhoto() {
            return friendsPhoto;
        }

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public Integer getOrderNumber() {
            return orderNumber;
        }

        /**
         * May return null, so guard before arithmetic such as adding one after a new reply.
         */
        public Integer getReplyCount() {
            return replyCount;
        }

        public String getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Both vote getters return null when the value was never set.
         */
        public Integer getVoteDown() {
            return voteDown;
        }

        public Integer getVoteUp() {
            return voteUp;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCommentType(Integer commentType) {
            this.commentType = commentType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setFriendsPhoto(String friendsPhoto) {
            this.friendsPhoto = friendsPhoto;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOrderNumber(Integer orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setReplyCount(Integer replyCount) {
            this.replyCount = replyCount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVoteDown(Integer voteDown) {
            this.voteDown = voteDown;
        }

        /**
         * Stores the value as given; no check keeps it non-negative.
         */
        public void setVoteUp(Integer voteUp) {
            this.voteUp = voteUp;
        }
    }
}
