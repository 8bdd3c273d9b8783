/*
 * Gathers the data for a person's home page, such as profile text, a label, fees, id lists and a
 * shop list, into one mutable holder with paired setters and getters. Unlike most of its sibling
 * beans it does not implement Serializable. Several fields are typed Object or List<?>, so their
 * runtime type depends entirely on the code that fills them, and readers must check the type or
 * cast before use.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 *  Class  PersonHomePageBean
 */
public class PersonHomePageBean{

    /**
     * appUserId, imUserId and myHouseAppUserId are Strings while buyerUserId is an Integer, so
     * these ids cannot be swapped for one another without conversion.
     */
    private String appUserId;
    private String birthday;
    private Integer buyerUserId;

    private String educational;  //学历
    /**
     * A boxed Double, so it can be null. As a binary floating-point value it cannot hold amounts
     * such as 0.1 exactly.
     */
    private Double fee;
    /**
     * Typed Object, so it holds whatever value the filling code supplies. A reader must check its
     * type before casting, or a ClassCastException can follow.
     */
    private Object frequency;
    private String headImage;
    /**
     * The setter stores the list reference it is given, so changes made through the caller's list
     * show up here. It is null until set.
     */
    private List<String> ids;
    private String imUserId;
    private String intro;
    private Integer joinGroup; //认证
    private String labelName; //标签
    private String lastTime;
    /**
     * lids and lidsName are separate strings, and no setter keeps them consistent.
     */
    private String lids;
    private String lidsName;//邻里名称
    /**
     * The wildcard element type means elements can only be read as Object, and nothing but null
     * can be added through this reference.
     */
    private List<?> listShop;
    private String myHouseAppUserId;
    private String name;
    private String phone;
    private String professional; //职业
    /**
     * refundMoney, refunds and total follow the same untyped Object pattern as frequency, so each
     * needs a type check before use.
     */
    private Object refundMoney;
    private Object refunds;
    private String remark;
    private String sex;
    private String source;
    private String time;
    private Object total;
    /**
     * Kept as a raw string like time and lastTime, with no parsing.
     */
    private String yearType;

    public void setAppUserId(String appUserId) {
         this.appUserId = appUserId;
     }
     public String getAppUserId() {
         return appUserId;
     }

    public void setBirthday(String birthday) {
         this.birthday = birthday;
     }
     public String getBirthday() {
         return birthday;
     }

    public void setBuyerUserId(Integer buyerUserId) {
         this.buyerUserId = buyerUserId;
     }
     public Integer getBuyerUserId() {
         return buyerUserId;
     }

    public void setEducational(String educational) {
         this.educational = educational;
     }
     public String getEducational() {
         return educational;
     }

    public void setFee(Double fee) {
         this.fee = fee;
     }
     public Double getFee() {
         return fee;
     }

    public void setFrequency(Object frequency) {
         this.frequency = frequency;
     }
     public Object getFrequency() {
         return frequency;
     }

    public void setHeadImage(String headImage) {
         this.headImage = headImage;
     }
     public String getHeadImage() {
         return headImage;
     }

    public void setIds(List<String> ids) {
         this.ids = ids;
     }
     public List<String> getIds() {
         return ids;
     }

    public void setImUserId(String imUserId) {
         this.imUserId = imUserId;
     }
     public String getImUserId() {
         return imUserId;
     }

    public void setIntro(String intro) {
         this.intro = intro;
     }
     public String getIntro() {
         return intro;
     }

    public void setJoinGroup(Integer joinGroup) {
         this.joinGroup = joinGroup;
     }
     public Integer getJoinGroup() {
         return joinGroup;
     }

    public void setLabelName(String labelName) {
         this.labelName = labelName;
     }
     public String getLabelName() {
         return labelName;
     }

    public void setLastTime(String lastTime) {
         this.lastTime = lastTime;
     }
     public String getLastTime() {
         return lastTime;
     }

    public void setLids(String lids) {
         this.lids = lids;
     }
     public String getLids() {
         return lids;
     }

    public void setLidsName(String lidsName) {
         this.lidsName = lidsName;
     }
     public String getLidsName() {
         return lidsName;
     }

    public void setListShop(List<?> listShop) {
         this.listShop = listShop;
     }
     public List<?> getListShop() {
         return listShop;
     }

    public void setMyHouseAppUserId(String myHouseAppUserId) {
         this.myHouseAppUserId = myHouseAppUserId;
     }
     public String getMyHouseAppUserId() {
         return myHouseAppUserId;
     }

    public void setName(String name) {
         this.name = name;
     }
     public String getName() {
         return name;
     }

    public void setPhone(String phone) {
         this.phone = phone;
     }
     public String getPhone() {
         return phone;
     }

    public void setProfessional(String professional) {
         this.professional = professional;
     }
     public String getProfessional() {
         return professional;
     }

    public void setRefundMoney(Object refundMoney) {
         this.refundMoney = refundMoney;
     }
     public Object getRefundMoney() {
         return refundMoney;
     }

    public void setRefunds(Object refunds) {
         this.refunds = refunds;
     }
     public Object getRefunds() {
         return refunds;
     }

    public void setRemark(String remark) {
         this.remark = remark;
     }
     public String getRemark() {
         return remark;
     }

    public void setSex(String sex) {
         this.sex = sex;
     }
     public String getSex() {
         return sex;
     }

    public void setSource(String source) {
         this.source = source;
     }
     public String getSource() {
         return source;
     }

    public void setTime(String time) {
         this.time = time;
     }
     public String getTime() {
         return time;
     }

    public void setTotal(Object total) {
         this.total = total;
     }
     public Object getTotal() {
         return total;
     }

    public void setYearType(String yearType) {
         this.yearType = yearType;
     }
     public String getYearType() {
         return yearType;
     }

}
