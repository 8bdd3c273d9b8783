/*
 * Holds one group record: identity, name, photo, notice, size counters, timestamps kept as
 * strings, the owner, a list of admins and an untyped member list, plus a checked flag for
 * selection. The owner and each admin use two nested classes with the same nine fields, so one
 * person shape appears both as the single owner and as entries of the admin list. Every member is
 * a plain getter or setter with no logic, and the getters return the stored references, not
 * copies.
 */
package com.galdara.business.entity;

import java.util.List;

public class GroupInfoBean {

    /**
     * List of AdminsDTO entries; null until setAdmins is called, and getAdmins returns this same
     * list.
     */
    private List<AdminsDTO> admins;
    /**
     * amount and capacity are boxed Integers, so either can be null, and unboxing a null throws
     * NullPointerException; nothing here checks amount against capacity.
     */
    private Integer amount;
    private Integer capacity;
    /**
     * created, deleted and updated are plain strings, and no date parsing happens here.
     */
    private String created;
    private String deleted;
    private String groupId;
    private String groupName;
    private String groupPhoto;
    /**
     * The wildcard leaves the element type open, so callers of getMembers can only read elements
     * as Object, and setMembers accepts a list of any element type.
     */
    private List<?> members;
    private String notice;
    /**
     * Single owner record with the same fields as an AdminsDTO, but a separate class, so an owner
     * cannot be placed in the admins list without copying its fields.
     */
    private OwnerDTO owner;
    /**
     * Boxed Integer here, while both nested classes hold shopId as Object.
     */
    private Integer shopId;
    private String updated;
    /**
     * Defaults to false; touched only by setChecked and isChecked.
     */
    private boolean isChecked;

    public List<AdminsDTO> getAdmins() {
        return admins;
    }

    public Integer getAmount() {
        return amount;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public String getCreated() {
        return created;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupPhoto() {
        return groupPhoto;
    }

    public List<?> getMembers() {
        return members;
    }

    public String getNotice() {
        return notice;
    }

    public OwnerDTO getOwner() {
        return owner;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getUpdated() {
        return updated;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAdmins(List<AdminsDTO> admins) {
        this.admins = admins;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupPhoto(String groupPhoto) {
        this.groupPhoto = groupPhoto;
    }

    public void setMembers(List<?> members) {
        this.members = members;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOwner(OwnerDTO owner) {
        this.owner = owner;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * One admin entry. Fields typed Object (businessUserId, shopId, state) accept any value type
     * and are returned unconverted, so callers must check the runtime type.
     */
    public static class AdminsDTO {

        private String avatar;
        private Object businessUserId;
        private String name;
        private String phone;
        private String roleName;
        private String rongUserId;
        private String sex;
        private Object shopId;
        private Object state;

        public String getAvatar() {
            return avatar;
        }

        public Object getBusinessUserId() {
            return businessUserId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRongUserId() {
            return rongUserId;
        }

        public String getSex() {
            return sex;
        }

        public Object getShopId() {
            return shopId;
        }

        public Object getState() {
            return state;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBusinessUserId(Object businessUserId) {
            this.businessUserId = businessUserId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRongUserId(String rongUserId) {
            this.rongUserId = rongUserId;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setShopId(Object shopId) {
            this.shopId = shopId;
        }

        public void setState(Object state) {
            this.state = state;
        }
    }

    /**
     * Owner entry with the same field names and types as AdminsDTO; a change to the fields of one
     * class needs the same change in the other to keep them alike.
     */
    public static class OwnerDTO {

        private String avatar;
        private Object businessUserId;
        private String name;
        private String phone;
        private String roleName;
        private String rongUserId;
        private String sex;
        private Object shopId;
        private Object state;

        public String getAvatar() {
            return avatar;
        }

        public Object getBusinessUserId() {
            return businessUserId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRongUserId() {
            return rongUserId;
        }

        public String getSex() {
            return sex;
        }

        public Object getShopId() {
            return shopId;
        }

        public Object getState() {
            return state;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBusinessUserId(Object businessUserId) {
            this.businessUserId = businessUserId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRongUserId(String rongUserId) {
            this.rongUserId = rongUserId;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setShopId(Object shopId) {
            this.shopId = shopId;
        }

        public void setState(Object state) {
            this.state = state;
        }
    }
}
