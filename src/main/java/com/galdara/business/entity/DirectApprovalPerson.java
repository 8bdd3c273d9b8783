/*
 * Holds one record as sixteen mutable properties, with plain getters and setters and no checks.
 * businessUserId is an int, shopId and state are Object, and the other thirteen are String, so
 * birth and entryTime stay as unparsed text.
 */
package com.galdara.business.entity;

public class DirectApprovalPerson {

    private String avatar;
    private String birth;
    /**
     * businessUserId is primitive and reads 0 when never set, so 0 cannot be told apart from an
     * unset id.
     */
    private int businessUserId;
    private String cardId;
    private String createTime;
    private String education;
    /**
     * email is stored without a format check, so callers that need a valid address must check it
     * themselves.
     */
    private String email;
    private String entryTime;
    private String name;
    private String phone;
    private String sex;
    /**
     * shopId and state accept any object, so callers must check the runtime type before casting.
     */
    private Object shopId;
    private Object state;
    /**
     * token is stored and returned unchanged, with no format check.
     */
    private String token;
    private String updateTime;
    /**
     * username is separate from name, and setting one leaves the other untouched.
     */
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public String getBirth() {
        return birth;
    }

    public int getBusinessUserId() {
        return businessUserId;
    }

    public String getCardId() {
        return cardId;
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

    public String getEntryTime() {
        return entryTime;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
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

    public String getToken() {
        return token;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setBusinessUserId(int businessUserId) {
        this.businessUserId = businessUserId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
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

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
