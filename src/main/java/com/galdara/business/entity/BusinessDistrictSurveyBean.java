/*
 * Holds one residential compound's name, address and counts. The counts are ints, so a value that
 * was never set reads as 0.
 */
package com.galdara.business.entity;

/**
 * 商圈概况：一个小区
 */
public class BusinessDistrictSurveyBean {
    private String yardName; // 小区名称
    private String standardAddress; // 标准地址
    private int floorCount; // 户数
    private int builCount; // 楼栋数
    private int residentCount; // 居民人数

    public String getYardName() {
        return yardName;
    }

    public String getStandardAddress() {
        return standardAddress;
    }

    public int getFloorCount() {
        return floorCount;
    }

    public int getBuilCount() {
        return builCount;
    }

    public int getResidentCount() {
        return residentCount;
    }
}
