/*
 * Holds one clock rule record as mutable fields with plain getters and setters. Times and the
 * location are kept as unparsed strings, and the coordinates are kept as strings too. The two
 * Double accessors turn the coordinate strings into numbers for callers that need arithmetic, and
 * they fall back to zero instead of throwing.
 */
package com.galdara.business.entity;

public class ClockRulesBean {
    private String beginTime;
    private String createTime;
    private String endTime;
    /**
     * These are primitive ints, so id and shopId read as 0 until they are set, never null.
     */
    private int id;
    private String lat;
    private String lng;
    private String location;
    private int shopId;

    public String getBeginTime() {
        return beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    /**
     * Parses lat again on each call. Double.parseDouble ignores surrounding whitespace, so " 31.2
     * " gives 31.2. A null, empty or non-numeric value throws, which is caught, printed and turned
     * into 0.0, so callers cannot tell it from a real zero.
     */
    public double getLatDouble() {
        try {
            return Double.parseDouble(lat);
        } catch (Exception e) {
            e.printStackTrace();
            return 0d;
        }
    }

    public String getLng() {
        return lng;
    }

    /**
     * Uses the same parsing and zero fallback as getLatDouble, applied to lng.
     */
    public double getLngDouble() {
        try {
            return Double.parseDouble(lng);
        } catch (Exception e) {
            e.printStackTrace();
            return 0d;
        }
    }

    public String getLocation() {
        return location;
    }

    public int getShopId() {
        return shopId;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
