/*
 * Maps one news item's JSON onto fields that Gson fills through @SerializedName: area, source,
 * counters, body and a list of comments. Each annotation repeats its field's name, fixing the JSON
 * key so the Java field can be renamed without breaking the binding. Gson builds a
 * CommentResListDTO for each element of commentResList from the list's declared element type. All
 * accessors are plain, and every field is a wrapper or reference, so any key missing from the JSON
 * leaves that field null.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsDesBean {

    /**
     * Area identifiers and the area level are strings, not numbers, so comparing areaId with a
     * numeric id needs a conversion.
     */
    @SerializedName("areaArrId")
    private String areaArrId;
    @SerializedName("areaName")
    private String areaName;
    @SerializedName("areaLevel")
    private String areaLevel;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("sourceName")
    private String sourceName;
    @SerializedName("areaId")
    private String areaId;
    @SerializedName("title")
    private String title;
    /**
     * viewCount, voteUpCount, click, weight and commentCount are each read independently. None is
     * derived from another, and commentCount is not recomputed from the size of commentResList.
     */
    @SerializedName("viewCount")
    private Integer viewCount;
    /**
     * isVoteUp is an Integer, not a Boolean, so callers test it as a number. It is null when the
     * key is absent.
     */
    @SerializedName("isVoteUp")
    private Integer isVoteUp;
    @SerializedName("coverImg")
    private String coverImg;
    @SerializedName("voteUpCount")
    private Integer voteUpCount;
    @SerializedName("id")
    private Integer id;
    @SerializedName("content")
    private String content;
    @SerializedName("weight")
    private Integer weight;
    @SerializedName("click")
    private Integer click;
    @SerializedName("state")
    private Integer state;
    @SerializedName("commentCount")
    private Integer commentCount;
    /**
     * Gson uses the declared generic type to build the elements. When the key is absent the field
     * stays null rather than holding an empty list, so check it before iterating.
     */
    @SerializedName("commentResList")
    private List<CommentResListDTO> commentResList;

    public String getAreaArrId() {
        return areaArrId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaLevel() {
        return areaLevel;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getClick() {
        return click;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public List<CommentResListDTO> getCommentResList() {
        return commentResList;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsVoteUp() {
        return isVoteUp;
    }

    public String getSourceName() {
        return sourceName;
    }

    public Integer getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public Integer getVoteUpCount() {
        return voteUpCount;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setAreaArrId(String areaArrId) {
        this.areaArrId = areaArrId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaLevel(String areaLevel) {
        this.areaLevel = areaLevel;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setClick(Integer click) {
        this.click = click;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentResList(List<CommentResListDTO> commentResList) {
        this.commentResList = commentResList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsVoteUp(Integer isVoteUp) {
        this.isVoteUp = isVoteUp;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public void setVoteUpCount(Integer voteUpCount) {
        this.voteUpCount = voteUpCount;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    /**
     * Static nested, which lets Gson construct it without an enclosing NewsDesBean instance.
     */
    public static class CommentResListDTO {
        @SerializedName("avatar")
        private String avatar;
        /**
         * status is a Boolean wrapper that stays null when the key is missing. Using isStatus()
         * directly in an if unboxes it and throws NullPointerException on null.
         */
        @SerializedName("status")
        private Boolean status;
        @SerializedName("treasureId")
        private Integer treasureId;
        @SerializedName("name")
        private String name;
        @SerializedName("content")
        private String content;
        @SerializedName("id")
        private Integer id;
        @SerializedName("createTime")
        private String createTime;
        /**
         * pid is a separate Integer kept alongside id, and nothing in this class links comments to
         * each other by it.
         */
        @SerializedName("pid")
        private Integer pid;
        @SerializedName("businessUserId")
        private Integer businessUserId;

        public String getAvatar() {
            return avatar;
        }

        public Integer getBusinessUserId() {
            return businessUserId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getPid() {
            return pid;
        }

        public Integer getTreasureId() {
            return treasureId;
        }

        /**
         * Named isStatus but returns the Boolean wrapper. JavaBeans tools that expect is-prefixed
         * getters to return primitive boolean will not treat it as the status property.
         */
        public Boolean isStatus() {
            return status;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBusinessUserId(Integer businessUserId) {
            this.businessUserId = businessUserId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(Integer pid) {
            this.pid = pid;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public void setTreasureId(Integer treasureId) {
            this.treasureId = treasureId;
        }
    }
}
