/*
 * Models a detail response as a personnel type plus one DetailsBean holding an event's fields, its
 * pictures and a list of RandomSnapDetailEventFlowBean handling steps. Every setter stores its
 * argument as given and every getter returns the stored value, except getLevelStr, which maps the
 * level code to a display label. Any nested object or list is null until set, so callers must
 * check before moving from details into eventHandleList.
 */
package com.galdara.business.entity;

import java.util.List;

public class RandomSnapOptionDetailBean {
    /**
     * Null until setDetails is called; the getter returns this same instance, so changes made
     * through it are seen by every holder of this bean.
     */
    private DetailsBean details;
    private String personnelType;

    public DetailsBean getDetails() {
        return details;
    }

    public String getPersonnelType() {
        return personnelType;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    public void setPersonnelType(String personnelType) {
        this.personnelType = personnelType;
    }

    /**
     * Event record with the same fields as RandomSnapDetailEventResponseBean.DetailsBean, except
     * that it keeps opinions where that one keeps typeCode, and its steps use
     * RandomSnapDetailEventFlowBean, which also carries opinions, picture and team user fields.
     */
    public static class DetailsBean {
        private String allowCenter;
        private String categoryCode;
        /**
         * centerId, creatorId, eventFlag, id and shopId are ints and read as 0 when never set.
         */
        private int centerId;
        private String createTime;
        private int creatorId;
        private String creatorName;
        private String creatorSource;
        private String detail;
        private String eventCheckType;
        private int eventFlag;
        private String eventType;
        private String gridId;
        private String handleStatus;
        private int id;
        private String lat;
        private String level;
        private String lids;
        private String lng;
        private String location;
        private String occurTime;
        private String picture;
        private int shopId;
        private String source;
        private String title;
        /**
         * opinions sits at the event level here, apart from each step's own opinions in
         * RandomSnapDetailEventFlowBean; setting one does not change the other.
         */
        private String opinions;
        /**
         * Elements are RandomSnapDetailEventFlowBean, so each step exposes its own opinions and
         * pictureList alongside the event's.
         */
        private List<RandomSnapDetailEventFlowBean> eventHandleList;
        /**
         * Kept apart from picture; setting either one leaves the other unchanged.
         */
        private List<String> pictureList;

        public String getAllowCenter() {
            return allowCenter;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public int getCenterId() {
            return centerId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public String getCreatorSource() {
            return creatorSource;
        }

        public String getDetail() {
            return detail;
        }

        public String getEventCheckType() {
            return eventCheckType;
        }

        public int getEventFlag() {
            return eventFlag;
        }

        public String getEventType() {
            return eventType;
        }

        public String getGridId() {
            return gridId;
        }

        public String getHandleStatus() {
            return handleStatus;
        }

        public int getId() {
            return id;
        }

        public String getLat() {
            return lat;
        }

        public String getLevel() {
            return level;
        }

        public String getLevelStr() {
            // Maps level by exact string match: "1" and any unmatched value, including null, "3"
            // or "2 " with a trailing space, get the first label, and only exactly "2" gets the
            // second. So setLevel(null) and setLevel("1") show the same label, while the raw code
            // is still available from getLevel.
            if("1".equals(level)){
                return "一般";
            }
            if("2".equals(level)){
                return "紧急";
            }
            return "一般";
        }

        public String getLids() {
            return lids;
        }

        public String getLng() {
            return lng;
        }

        public String getLocation() {
            return location;
        }

        public String getOccurTime() {
            return occurTime;
        }

        public String getOpinions() {
            return opinions;
        }

        public String getPicture() {
            return picture;
        }

        public int getShopId() {
            return shopId;
        }

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the stored list itself, or null; iterating it without a null check throws
         * NullPointerException when no steps were set.
         */
        public List<RandomSnapDetailEventFlowBean> getEventHandleList() {
            return eventHandleList;
        }

        public List<String> getPictureList() {
            return pictureList;
        }

        public void setAllowCenter(String allowCenter) {
            this.allowCenter = allowCenter;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public void setCenterId(int centerId) {
            this.centerId = centerId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public void setCreatorSource(String creatorSource) {
            this.creatorSource = creatorSource;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setEventCheckType(String eventCheckType) {
            this.eventCheckType = eventCheckType;
        }

        public void setEventFlag(int eventFlag) {
            this.eventFlag = eventFlag;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public void setGridId(String gridId) {
            this.gridId = gridId;
        }

        public void setHandleStatus(String handleStatus) {
            this.handleStatus = handleStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setOccurTime(String occurTime) {
            this.occurTime = occurTime;
        }

        public void setOpinions(String opinions) {
            this.opinions = opinions;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Keeps the caller's list by reference rather than copying it, so later edits to that list
         * change what getEventHandleList returns.
         */
        public void setEventHandleList(List<RandomSnapDetailEventFlowBean> eventHandleList) {
            this.eventHandleList = eventHandleList;
        }

        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
        }
    }
}
