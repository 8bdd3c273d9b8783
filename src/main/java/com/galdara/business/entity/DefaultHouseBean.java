/*
 * Holds one record as thirty-nine mutable properties, each with a plain getter and setter and no
 * checks or links between them. Six identifiers are primitive int and the other thirty-three are
 * String. Even age, lat and lng are text, so any numeric use needs parsing by the caller. An unset
 * instance shows 0 for each int and null for each string.
 */
package com.galdara.business.entity;

public class DefaultHouseBean {
    private String address;
    /**
     * age is a string, so comparing or sorting it as text puts "9" after "10".
     */
    private String age;
    private String appId;
    /**
     * auditstatus is free text, and nothing here limits it to a fixed set of values.
     */
    private String auditstatus;
    /**
     * The accessors keep the spelling buidingName, so any code that matches properties by name
     * must use that spelling too.
     */
    private String buidingName;
    /**
     * buildingId is an int, so an unset value reads as 0 and cannot be told apart from a real 0.
     */
    private int buildingId;
    private String createBy;
    /**
     * createTime, updateTime and endDate are plain strings, and no format is enforced or parsed
     * here.
     */
    private String createTime;
    private String createUsername;
    private String domicileType;
    private String doorNum;
    private String endDate;
    private String floorNum;
    private int floorroomId;
    private String house;
    /**
     * Like the other five int identifiers, id reads 0 until setId is called.
     */
    private int id;
    private String identityNum;
    private String identityType;
    /**
     * isDelete and isMessage are Strings rather than booleans, so a test must compare text.
     * Putting the literal first, as in a literal.equals(isDelete) call, avoids a
     * NullPointerException when the field is unset.
     */
    private String isDelete;
    private String isMessage;
    /**
     * lat and lng are text. Converting them with Double.parseDouble throws NumberFormatException
     * on blank or non-numeric values and NullPointerException on null.
     */
    private String lat;
    /**
     * lids is stored as a single String exactly as given.
     */
    private String lids;
    private String livingStatus;
    private String lng;
    private String name;
    private String nation;
    private String phone;
    private String photo;
    /**
     * The accessors keep the spelling relationHousehole, which any name-based matching must
     * follow.
     */
    private String relationHousehole;
    private int residentId;
    private String roomNum;
    private String sex;
    private int unitId;
    private String unitName;
    private String updateBy;
    private String updateTime;
    private String updateUsername;
    /**
     * yardId and yardName are set separately, so nothing keeps a name in step with its id. The
     * same holds for unitId with unitName and buildingId with buidingName.
     */
    private int yardId;
    private String yardName;

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getAppId() {
        return appId;
    }

    public String getAuditstatus() {
        return auditstatus;
    }

    public String getBuidingName() {
        return buidingName;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public String getDomicileType() {
        return domicileType;
    }

    public String getDoorNum() {
        return doorNum;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public int getFloorroomId() {
        return floorroomId;
    }

    public String getHouse() {
        return house;
    }

    public int getId() {
        return id;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsMessage() {
        return isMessage;
    }

    public String getLat() {
        return lat;
    }

    public String getLids() {
        return lids;
    }

    public String getLivingStatus() {
        return livingStatus;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRelationHousehole() {
        return relationHousehole;
    }

    public int getResidentId() {
        return residentId;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getSex() {
        return sex;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUsername() {
        return updateUsername;
    }

    public int getYardId() {
        return yardId;
    }

    public String getYardName() {
        return yardName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAuditstatus(String auditstatus) {
        this.auditstatus = auditstatus;
    }

    public void setBuidingName(String buidingName) {
        this.buidingName = buidingName;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public void setDomicileType(String domicileType) {
        this.domicileType = domicileType;
    }

    public void setDoorNum(String doorNum) {
        this.doorNum = doorNum;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public void setFloorroomId(int floorroomId) {
        this.floorroomId = floorroomId;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsMessage(String isMessage) {
        this.isMessage = isMessage;
    }

    /**
     * There is no range or format check, so any string is stored, including null or empty.
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setLivingStatus(String livingStatus) {
        this.livingStatus = livingStatus;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRelationHousehole(String relationHousehole) {
        this.relationHousehole = relationHousehole;
    }

    public void setResidentId(int residentId) {
        this.residentId = residentId;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }

    public void setYardId(int yardId) {
        this.yardId = yardId;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }
}
