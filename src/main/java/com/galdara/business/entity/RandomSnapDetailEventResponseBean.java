/*
 * Models a detail response as a personnel type string plus one nested DetailsBean, which carries
 * the event's own fields, its picture list and a list of EventHandleListBean steps. Each level is
 * a plain holder: setters store the value given, getters return it, and no method reads another
 * field, so filling order does not matter. A reader walks from details to eventHandleList to each
 * step, and any level is null if it was never set, so each must be checked before descending.
 * RandomSnapOptionDetailBean has a near-identical shape but uses RandomSnapDetailEventFlowBean for
 * its steps.
 */
package com.galdara.business.entity;

import java.util.List;

public class RandomSnapDetailEventResponseBean {
    /**
     * Null until setDetails is called; getDetails then returns that same instance, so edits made
     * through it change this response.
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
     * Event record nested in the response; it differs from RandomSnapOptionDetailBean.DetailsBean
     * by keeping typeCode instead of opinions, by having no level-label method, and by using its
     * own step type.
     */
    public static class DetailsBean {
        private String allowCenter;
        private String categoryCode;
        /**
         * centerId, creatorId, eventFlag, id and shopId are ints, so each reads as 0 when never
         * set; the other fields are objects and read as null.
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
        /**
         * lat and lng are kept as strings and no method here parses them, so any conversion to
         * numbers, and its failure on bad text, happens in the caller.
         */
        private String lat;
        private String level;
        private String lids;
        private String lng;
        private String location;
        private String occurTime;
        /**
         * picture and pictureList are stored independently; neither setter fills the other.
         */
        private String picture;
        private int shopId;
        private String source;
        private String title;
        private String typeCode;
        private List<String> pictureList;
        /**
         * Kept in the order supplied to setEventHandleList; the bean neither sorts nor copies it.
         */
        private List<EventHandleListBean> eventHandleList;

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

        public String getPicture() {
            return picture;
        }

        /**
         * Returns the live list reference, or null when unset, so callers should check for null
         * before iterating.
         */
        public List<String> getPictureList() {
            return pictureList;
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

        public String getTypeCode() {
            return typeCode;
        }

        /**
         * Returns the stored step list itself; iterating a null result throws
         * NullPointerException, so check it first when the response may have no steps set.
         */
        public List<EventHandleListBean> getEventHandleList() {
            return eventHandleList;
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

        /**
         * Takes the caller's list by reference, so later additions by the caller appear in
         * getEventHandleList.
         */
        public void setEventHandleList(List<EventHandleListBean> eventHandleList) {
            this.eventHandleList = eventHandleList;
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

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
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

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        /**
         * One handling step of the event. It shares its id, center, creator and procedure fields
         * with RandomSnapDetailEventFlowBean but lacks that bean's opinions, picture and team user
         * fields, so the two types cannot be swapped without losing those values.
         */
        public static class EventHandleListBean {
            /**
             * cancelStatus, centerId, createBy, createCenterId, eventId and id are ints and read
             * as 0 until set.
             */
            private int cancelStatus;
            private int centerId;
            private String centerName;
            private int createBy;
            private String createBySource;
            private int createCenterId;
            private String createCenterName;
            private String createName;
            private String createTime;
            private int eventId;
            private String handleStatus;
            private int id;
            private String procedureName;
            private String procedureType;
            /**
             * Typed List<?>, so elements come back as unknown objects and callers must cast each
             * one themselves.
             */
            private List<?> pictureList;

            public int getCancelStatus() {
                return cancelStatus;
            }

            public int getCenterId() {
                return centerId;
            }

            public String getCenterName() {
                return centerName;
            }

            public int getCreateBy() {
                return createBy;
            }

            public String getCreateBySource() {
                return createBySource;
            }

            public int getCreateCenterId() {
                return createCenterId;
            }

            public String getCreateCenterName() {
                return createCenterName;
            }

            public String getCreateName() {
                return createName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getEventId() {
                return eventId;
            }

            public String getHandleStatus() {
                return handleStatus;
            }

            public int getId() {
                return id;
            }

            public String getProcedureName() {
                return procedureName;
            }

            public String getProcedureType() {
                return procedureType;
            }

            /**
             * Returns the wildcard list as stored; casting it to a list of a concrete type is
             * unchecked, so a wrong element type only fails with ClassCastException when that
             * element is read.
             */
            public List<?> getPictureList() {
                return pictureList;
            }

            public void setCancelStatus(int cancelStatus) {
                this.cancelStatus = cancelStatus;
            }

            public void setCenterId(int centerId) {
                this.centerId = centerId;
            }

            public void setCenterName(String centerName) {
                this.centerName = centerName;
            }

            public void setCreateBy(int createBy) {
                this.createBy = createBy;
            }

            public void setCreateBySource(String createBySource) {
                this.createBySource = createBySource;
            }

            public void setCreateCenterId(int createCenterId) {
                this.createCenterId = createCenterId;
            }

            public void setCreateCenterName(String createCenterName) {
                this.createCenterName = createCenterName;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEventId(int eventId) {
                this.eventId = eventId;
            }

            public void setHandleStatus(String handleStatus) {
                this.handleStatus = handleStatus;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setProcedureName(String procedureName) {
                this.procedureName = procedureName;
            }

            public void setProcedureType(String procedureType) {
                this.procedureType = procedureType;
            }

            /**
             * Any list is accepted, whatever its element type; nothing here checks the elements.
             */
            public void setPictureList(List<?> pictureList) {
                this.pictureList = pictureList;
            }
        }
    }
}
