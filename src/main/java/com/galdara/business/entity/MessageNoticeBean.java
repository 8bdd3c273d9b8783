/*
 * Holds one notice message as parsed by Gson, with each field mapped through a SerializedName key
 * equal to its name and a getter and setter per field, and no logic. The numeric fields are
 * Integer wrappers, so any key missing from the JSON leaves its field null.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

public class MessageNoticeBean {
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("idxRappuser")
    private String idxRappuser;
    @SerializedName("merchantId")
    private Integer merchantId;
    @SerializedName("messageContent")
    private String messageContent;
    /**
     * messageType, noticeType and userType are bare Integers; no constants or allowed values are
     * defined here.
     */
    @SerializedName("messageType")
    private Integer messageType;
    /**
     * Integer ids compared with == are compared by identity. Outside the cached range -128 to 127
     * two equal boxed values can differ that way, so 200 and 200 need equals.
     */
    @SerializedName("noticeId")
    private Integer noticeId;
    @SerializedName("noticeType")
    private Integer noticeType;
    /**
     * A String; nothing here loads or validates it.
     */
    @SerializedName("photo")
    private String photo;
    /**
     * Null when absent. A check such as getReadFlag() == 1 then unboxes and throws
     * NullPointerException, while Integer.valueOf(1).equals(getReadFlag()) returns false.
     */
    @SerializedName("readFlag")
    private Integer readFlag;
    @SerializedName("uname")
    private String uname;
    @SerializedName("userType")
    private Integer userType;

    public String getCreateTime() {
        return createTime;
    }

    public String getIdxRappuser() {
        return idxRappuser;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public Integer getNoticeId() {
        return noticeId;
    }

    public Integer getNoticeType() {
        return noticeType;
    }

    public String getPhoto() {
        return photo;
    }

    public Integer getReadFlag() {
        return readFlag;
    }

    public String getUname() {
        return uname;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIdxRappuser(String idxRappuser) {
        this.idxRappuser = idxRappuser;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setNoticeId(Integer noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeType(Integer noticeType) {
        this.noticeType = noticeType;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setReadFlag(Integer readFlag) {
        this.readFlag = readFlag;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
