/*
 * Maps a login response onto plain fields: Gson fills them through the SerializedName keys, and
 * the getters and setters read and replace them afterwards. Most values are Strings stored as
 * received, with no parsing, while enterType and partyMember are Integers and imToken is a nested
 * object of its own type. The only logic is in getEnterType, which turns a missing enterType into
 * 1. There are three separate token strings, token, userToken and the one inside imToken, and
 * nothing here links them.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

public class LoginBean {
    /**
     * Each SerializedName key equals its field name, so a field can be renamed without changing
     * its JSON key as long as the annotation stays.
     */
    @SerializedName("authenType")
    private String authenType;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("birth")
    private String birth;
    /**
     * A String here, while the visitor beans hold businessUserId as an Integer.
     */
    @SerializedName("businessUserId")
    private String businessUserId;
    @SerializedName("cardId")
    private String cardId;
    @SerializedName("checkState")
    private String checkState;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("education")
    private String education;
    @SerializedName("email")
    private String email;
    /**
     * Has no SerializedName, so under Gson's default naming its key is the field name itself;
     * renaming this field changes the key it reads.
     */
    private Integer enterType;
    @SerializedName("entryTime")
    private String entryTime;
    /**
     * Parsed as a nested ImTokenBean; it stays null when the response has no imToken, and then
     * getImToken().getToken() throws NullPointerException.
     */
    @SerializedName("imToken")
    private ImTokenBean imToken;
    @SerializedName("lids")
    private String lids;
    /**
     * Also unannotated, like enterType and shopTypeId, so its JSON key follows the field name.
     */
    private String myHomeUid;
    @SerializedName("name")
    private String name;
    /**
     * An Integer rather than int, so a missing value stays null instead of 0.
     */
    @SerializedName("partyMember")
    private Integer partyMember;
    @SerializedName("phone")
    private String phone;
    @SerializedName("roleName")
    private String roleName;
    @SerializedName("sex")
    private String sex;
    @SerializedName("shopAbbreviation")
    private String shopAbbreviation;
    @SerializedName("shopId")
    private String shopId;
    @SerializedName("shopName")
    private String shopName;
    private String shopTypeId;
    @SerializedName("state")
    private String state;
    /**
     * Separate from userToken and from ImTokenBean.token; each is filled from its own key and none
     * is derived from another.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("userToken")
    private String userToken;
    @SerializedName("username")
    private String username;

    public String getAuthenType() {
        return authenType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirth() {
        return birth;
    }

    public String getBusinessUserId() {
        return businessUserId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCheckState() {
        return checkState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEducation() {
        return education;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Never returns null: when enterType is null, either from a missing key or from
     * setEnterType(null), it returns 1, and otherwise it returns the stored value. For example,
     * "enterType":2 gives 2, and a response without the key gives 1.
     */
    public Integer getEnterType() {
        if (enterType == null) {
            return 1;
        }

        return enterType;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public ImTokenBean getImToken() {
        return imToken;
    }

    public String getLids() {
        return lids;
    }

    public String getMyHomeUid() {
        return myHomeUid;
    }

    public String getName() {
        return name;
    }

    public Integer getPartyMember() {
        return partyMember;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getSex() {
        return sex;
    }

    public String getShopAbbreviation() {
        return shopAbbreviation;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopTypeId() {
        return shopTypeId;
    }

    public String getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getUsername() {
        return username;
    }

    public void setAuthenType(String authenType) {
        this.authenType = authenType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setBusinessUserId(String businessUserId) {
        this.businessUserId = businessUserId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stores the value as given, null included; the default of 1 is applied only on read, so the
     * field itself can still be null.
     */
    public void setEnterType(Integer enterType) {
        this.enterType = enterType;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setImToken(ImTokenBean imToken) {
        this.imToken = imToken;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setMyHomeUid(String myHomeUid) {
        this.myHomeUid = myHomeUid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartyMember(Integer partyMember) {
        this.partyMember = partyMember;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShopAbbreviation(String shopAbbreviation) {
        this.shopAbbreviation = shopAbbreviation;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopTypeId(String shopTypeId) {
        this.shopTypeId = shopTypeId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Nested holder for the imToken object, with three String members that Gson fills through
     * their SerializedName keys.
     */
    public static class ImTokenBean {
        @SerializedName("smartcityImUserId")
        private String smartcityImUserId;
        @SerializedName("token")
        private String token;
        @SerializedName("userId")
        private String userId;

        public String getSmartcityImUserId() {
            return smartcityImUserId;
        }

        /**
         * This token is independent of the outer LoginBean token; reading one never returns the
         * other.
         */
        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public void setSmartcityImUserId(String smartcityImUserId) {
            this.smartcityImUserId = smartcityImUserId;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
