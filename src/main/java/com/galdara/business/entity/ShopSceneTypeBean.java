/*
 * Holds one scene record as plain mutable fields, with a getter and setter per field and no other
 * logic, so whatever a caller or mapper sets is returned unchanged. The same shape serves
 * top-level and nested entries, and the untyped child field can hold nested content.
 */
package com.galdara.business.entity;

/**
 *  场景 和 子场景的统一实体
 */
public class ShopSceneTypeBean {
   /**
    * Typed as Object, so it accepts any value; nothing here constrains its shape, so readers must
    * check its runtime type before casting.
    */
   private Object child;
   private String createTime;
   private Integer id;
   /**
    * page, pageNum and pageSize are likewise Object, so callers cannot assume an Integer and must
    * check the type before casting or unboxing.
    */
   private Object page;
   private Object pageNum;
   private Object pageSize;
   private String remark;
   private String sceneCode;
   private String sceneIcon;
   private String sceneName;
   /**
    * The Integer fields are boxed and stay null when unset, so unboxing getSceneType, getSort or
    * getState into an int without a null check throws NullPointerException.
    */
   private Integer sceneType;
   private Integer sort;
   private Integer state;
   private String updateTime;

    public Object getChild() {
        return child;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public Object getPage() {
        return page;
    }

    public Object getPageNum() {
        return pageNum;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public String getRemark() {
        return remark;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getSceneIcon() {
        return sceneIcon;
    }

    public String getSceneName() {
        return sceneName;
    }

    public Integer getSceneType() {
        return sceneType;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getState() {
        return state;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setChild(Object child) {
        this.child = child;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public void setPageNum(Object pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setSceneIcon(String sceneIcon) {
        this.sceneIcon = sceneIcon;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setSceneType(Integer sceneType) {
        this.sceneType = sceneType;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
