/*
 * Holds one group member: profile data, ids, role, mute value, paging fields and a checked flag
 * for selection. The only constructor takes userId, so Java gives the class no no-argument
 * constructor, and every instance built in code starts with that id, which may be null. All other
 * members are plain getters and setters.
 */
package com.galdara.business.entity;

public class GroupMemberBean {

    private String avatar;
    private String created;
    /**
     * Boxed Integer, so getGag can return null when no value was set.
     */
    private Integer gag;
    private String groupId;
    /**
     * home_url and im_id keep their names in the getters and setters, as in getHome_url.
     */
    private String home_url;
    /**
     * id is a boxed Long and userId a boxed Integer; they are separate fields, and nothing here
     * links them.
     */
    private Long id;
    private String im_id;
    private String name;
    private String notice;
    /**
     * page, pageNum and pageSize are typed Object and returned unconverted, so callers must check
     * their runtime type before use.
     */
    private Object page;
    private Object pageNum;
    private Object pageSize;
    private String role;
    private String rongCloudId;
    private String rongUserId;
    private String source;
    private String updated;
    private String wechatName;
    private Integer userId;

    /**
     * Sets only userId; every other field keeps its default, null for references and false for
     * isChecked.
     */
    public GroupMemberBean(Integer userId) {
        this.userId = userId;
    }

    /**
     * Declared after the constructor but still initialized to false before the constructor body
     * runs.
     */
    private boolean isChecked;

    public String getAvatar() {
        return avatar;
    }

    public String getCreated() {
        return created;
    }

    public Integer getGag() {
        return gag;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHome_url() {
        return home_url;
    }

    public Long getId() {
        return id;
    }

    public String getIm_id() {
        return im_id;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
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

    public String getRole() {
        return role;
    }

    public String getRongCloudId() {
        return rongCloudId;
    }

    public String getRongUserId() {
        return rongUserId;
    }

    public String getSource() {
        return source;
    }

    public String getUpdated() {
        return updated;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getWechatName() {
        return wechatName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setGag(Integer gag) {
        this.gag = gag;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHome_url(String home_url) {
        this.home_url = home_url;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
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

    public void setRole(String role) {
        this.role = role;
    }

    public void setRongCloudId(String rongCloudId) {
        this.rongCloudId = rongCloudId;
    }

    public void setRongUserId(String rongUserId) {
        this.rongUserId = rongUserId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }
}
