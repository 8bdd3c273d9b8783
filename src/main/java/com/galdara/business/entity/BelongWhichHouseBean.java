/*
 * Holds one building record with rooms, people, address, coordinates and contact details, mapped
 * from JSON by Gson through the @SerializedName keys on each field. Gson writes straight into the
 * fields, so the getters and setters are for the rest of the app and hold no logic. Integer fields
 * stay null when a key is missing from the JSON. Year, coordinate, fee and flag values are kept as
 * text for callers to parse. The class is Serializable, and every field is a String or Integer, so
 * a whole instance can go through Java serialization.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//我的楼栋
public class BelongWhichHouseBean implements Serializable {


    /**
     * availableRoomsNum : 剩余可租房间数
     * buildType : 结构类型
     * buildingType : 建筑类型
     * builtYear : 建成年份
     * cityId : 城市ID
     * createUserName : 创建用户名称
     * deliveryYear : 交付年份
     * freeRoomsNum : 空闲房间数
     * gridId : 网格ID
     * houseType : 房型
     * houseUse : 房屋用途
     * id : 楼栋id
     * introdution : 楼栋介绍
     * isDisable : 是否禁用
     * isUnits : 是否分单元
     * lat : 纬度
     * lids : 位置信息
     * lng : 经度
     * ownerRoomsNum : 自住房间数
     * phone : 联系电话
     * principal : 负责人信息
     * propertyAddress : 地址
     * propertyFee : 物业费用
     * securityGuards : 保安数
     * standardAddress : 标准地址格式
     * totalPeople : 总人口数
     * totalRooms : 总房间数
     * yardName : 楼栋名
     * yardType : 楼栋类型
     */

    @SerializedName("availableRoomsNum")
    private Integer availableRoomsNum;
    /**
     * Each annotation string here equals its field name, so renaming only the Java field keeps the
     * JSON key the same, while editing the annotation string changes which key Gson reads.
     */
    @SerializedName("buildType")
    private String buildType; //结构类型
    @SerializedName("buildingType")
    private String buildingType; //建筑类型
    /**
     * Held as text, so sorting or comparing years needs parsing; for example,
     * Integer.parseInt("2015") gives 2015, but blank or non-numeric text throws
     * NumberFormatException.
     */
    @SerializedName("builtYear")
    private String builtYear; //建成年份
    @SerializedName("cityId")
    private String cityId; //城市ID
    @SerializedName("createUserName")
    private String createUserName; //创建用户名称
    @SerializedName("deliveryYear")
    private String deliveryYear; //交付年份
    /**
     * Boxed Integer, so a missing key leaves null; assigning the getter's result to an int unboxes
     * it and throws NullPointerException in that case.
     */
    @SerializedName("freeRoomsNum")
    private Integer freeRoomsNum; //空闲房间数
    @SerializedName("gridId")
    private String gridId; //网格ID
    @SerializedName("houseType")
    private String houseType; //房型
    @SerializedName("houseUse")
    private String houseUse; //房屋用途
    @SerializedName("id")
    private Integer id; //楼栋id
    @SerializedName("introdution")
    private String introdution; //楼栋介绍
    /**
     * These flags are Strings, not booleans, so test them with equals against the server's text;
     * == on Strings compares references, not contents.
     */
    @SerializedName("isDisable")
    private String isDisable; //是否禁用
    @SerializedName("isUnits")
    private String isUnits; //是否分单元
    /**
     * Coordinates arrive as text; Double.parseDouble turns "30.5" into 30.5 but throws
     * NumberFormatException on blank text and NullPointerException on null.
     */
    @SerializedName("lat")
    private String lat; //纬度
    @SerializedName("lids")
    private String lids; //位置信息
    @SerializedName("lng")
    private String lng; //经度
    @SerializedName("ownerRoomsNum")
    private Integer ownerRoomsNum; //自住房间数
    @SerializedName("phone")
    private String phone; //联系电话
    @SerializedName("principal")
    private String principal; //负责人信息
    @SerializedName("propertyAddress")
    private String propertyAddress; //地址
    @SerializedName("propertyFee")
    private String propertyFee; //物业费用
    /**
     * Unlike the room and people counts, which are Integer, this count is held as a String and
     * must be parsed before any arithmetic.
     */
    @SerializedName("securityGuards")
    private String securityGuards; //保安数
    @SerializedName("standardAddress")
    private String standardAddress; //标准地址格式
    @SerializedName("totalPeople")
    private Integer totalPeople; //总人口数
    /**
     * Nothing here ties totalRooms to availableRoomsNum, freeRoomsNum or ownerRoomsNum, so any mix
     * of values, including negative ones, is stored as received.
     */
    @SerializedName("totalRooms")
    private Integer totalRooms; //总房间数
    @SerializedName("yardName")
    private String yardName; //楼栋名
    @SerializedName("yardType")
    private String yardType; //楼栋类型

    /**
     * Getters return the stored value as is, null included; callers must check for null before
     * unboxing or parsing.
     */
    public Integer getAvailableRoomsNum() {
        return availableRoomsNum;
    }

    public String getBuildType() {
        return buildType;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public String getBuiltYear() {
        return builtYear;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getDeliveryYear() {
        return deliveryYear;
    }

    public Integer getFreeRoomsNum() {
        return freeRoomsNum;
    }

    public String getGridId() {
        return gridId;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getHouseUse() {
        return houseUse;
    }

    /**
     * The id is an Integer, so compare two ids with equals: == compares objects, and outside the
     * cached range of -128 to 127, two ids of 1000 can compare unequal.
     */
    public Integer getId() {
        return id;
    }

    public String getIntrodution() {
        return introdution;
    }

    public String getIsDisable() {
        return isDisable;
    }

    public String getIsUnits() {
        return isUnits;
    }

    public String getLat() {
        return lat;
    }

    public String getLids() {
        return lids;
    }

    public String getLng() {
        return lng;
    }

    public Integer getOwnerRoomsNum() {
        return ownerRoomsNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public String getSecurityGuards() {
        return securityGuards;
    }

    public String getStandardAddress() {
        return standardAddress;
    }

    public Integer getTotalPeople() {
        return totalPeople;
    }

    public Integer getTotalRooms() {
        return totalRooms;
    }

    public String getYardName() {
        return yardName;
    }

    public String getYardType() {
        return yardType;
    }

    /**
     * Setters store values without checks, so bad data set here is kept until it is overwritten.
     */
    public void setAvailableRoomsNum(Integer availableRoomsNum) {
        this.availableRoomsNum = availableRoomsNum;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public void setBuiltYear(String builtYear) {
        this.builtYear = builtYear;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDeliveryYear(String deliveryYear) {
        this.deliveryYear = deliveryYear;
    }

    public void setFreeRoomsNum(Integer freeRoomsNum) {
        this.freeRoomsNum = freeRoomsNum;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setHouseUse(String houseUse) {
        this.houseUse = houseUse;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIntrodution(String introdution) {
        this.introdution = introdution;
    }

    public void setIsDisable(String isDisable) {
        this.isDisable = isDisable;
    }

    public void setIsUnits(String isUnits) {
        this.isUnits = isUnits;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setOwnerRoomsNum(Integer ownerRoomsNum) {
        this.ownerRoomsNum = ownerRoomsNum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    public void setSecurityGuards(String securityGuards) {
        this.securityGuards = securityGuards;
    }

    public void setStandardAddress(String standardAddress) {
        this.standardAddress = standardAddress;
    }

    public void setTotalPeople(Integer totalPeople) {
        this.totalPeople = totalPeople;
    }

    public void setTotalRooms(Integer totalRooms) {
        this.totalRooms = totalRooms;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }

    public void setYardType(String yardType) {
        this.yardType = yardType;
    }
}
