/*
 * Holds one step of an event's handling flow as plain mutable fields, with a getter and a setter
 * for each and no logic between them; RandomSnapOptionDetailBean.DetailsBean keeps a list of these
 * as its event handle list. Nothing is checked or derived: each setter stores exactly what it is
 * given, and each getter returns it as stored, so the order in which fields are filled does not
 * matter.
 */
package com.galdara.business.entity;

import java.util.List;

public class RandomSnapDetailEventFlowBean {
    /**
     * Every int field reads as 0 until it is set, so these getters cannot tell a step whose ids
     * were never filled from one whose id is 0.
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
    /**
     * opinions and the team user fields are what this step bean carries beyond
     * RandomSnapDetailEventResponseBean's EventHandleListBean, so copying a step into that type
     * drops them.
     */
    private String opinions;
    /**
     * picture and pictureList are separate fields: setting one leaves the other unchanged, so a
     * caller that fills only picture gets null from getPictureList.
     */
    private String picture;
    private String procedureName;
    private String procedureType;
    private int teamUserId;
    private String teamUserName;
    private List<String> pictureList;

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

    public String getOpinions() {
        return opinions;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * bean's list; it is null until setPictureList is called.
     */
    public List<String> getPictureList() {
        return pictureList;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public String getProcedureType() {
        return procedureType;
    }

    public int getTeamUserId() {
        return teamUserId;
    }

    public String getTeamUserName() {
        return teamUserName;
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

    public void setOpinions(String opinions) {
        this.opinions = opinions;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getPictureList.
     */
    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public void setProcedureType(String procedureType) {
        this.procedureType = procedureType;
    }

    public void setTeamUserId(int teamUserId) {
        this.teamUserId = teamUserId;
    }

    public void setTeamUserName(String teamUserName) {
        this.teamUserName = teamUserName;
    }
}
