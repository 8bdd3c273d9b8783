/*
 * A plain, mutable holder for a policy's detail view: title, content, thumbnail, creation time,
 * center name, comment and vote counts, and a list of comments. It implements Serializable so it
 * can travel through Java serialization, for example in Intent extras, which works only if the
 * comment list and its elements are also serializable.
 */
package com.galdara.business.entity;

import java.io.Serializable;
import java.util.List;

public class PolicyDetailBean implements Serializable {

    private String centerName;
    /**
     * Counts are boxed, so a value that was never set stays null, and unboxing it to int throws
     * NullPointerException.
     */
    private Integer commentCount;
    private Integer commentStatus;
    private String content;
    private String created;
    private String thumbnail;
    private String title;
    private Integer voteUp;
    /**
     * The element type is left open, so callers must cast each element to whatever type the
     * deserializer actually produced.
     */
    private List<?> articleComments;

    public List<?> getArticleComments() {
        return articleComments;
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

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public Integer getVoteUp() {
        return voteUp;
    }

    public void setArticleComments(List<?> articleComments) {
        this.articleComments = articleComments;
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

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoteUp(Integer voteUp) {
        this.voteUp = voteUp;
    }
}
