/*
 * Holds one filing record for a person, with identity, contact, address, report and test fields,
 * each exposed through its own getter and setter. It implements Serializable so an instance can be
 * written into serialized form, and each field is a String or an Integer. No method parses or
 * checks values: times, gender, the fever flag and the test result stay as raw text, and no field
 * is derived from another.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class FilingDetailBean implements Serializable{

    /**
     * The four address fields are independent strings; setting one does not touch the others.
     */
    private String addressDetail;
    private String addressOutside;
    private String addressOutsideDetail;
    private String addressResident;
    private String gender;
    /**
     * id and userId are boxed Integers, so either may be null, and unboxing an unset one into an
     * int throws NullPointerException.
     */
    private Integer id;
    private String idCard;
    private String industryCategory;
    /**
     * Text, not a boolean, so callers compare its string value, and it is null when never set.
     */
    private String isFever;
    private String name;
    private String phone;
    /**
     * Stored as received with no date parsing, so ordering reports by this field compares strings.
     */
    private String reportTime;
    /**
     * Free text here; no method restricts it to a set of values.
     */
    private String reportType;
    private String shift;
    private String testResult;
    private Integer userId;
    private String vehicle;

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getAddressOutside() {
        return addressOutside;
    }

    public String getAddressOutsideDetail() {
        return addressOutsideDetail;
    }

    public String getAddressResident() {
        return addressResident;
    }

    public String getGender() {
        return gender;
    }

    public Integer getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIndustryCategory() {
        return industryCategory;
    }

    public String getIsFever() {
        return isFever;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getReportTime() {
        return reportTime;
    }

    public String getReportType() {
        return reportType;
    }

    public String getShift() {
        return shift;
    }

    public String getTestResult() {
        return testResult;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAddressOutside(String addressOutside) {
        this.addressOutside = addressOutside;
    }

    public void setAddressOutsideDetail(String addressOutsideDetail) {
        this.addressOutsideDetail = addressOutsideDetail;
    }

    public void setAddressResident(String addressResident) {
        this.addressResident = addressResident;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIndustryCategory(String industryCategory) {
        this.industryCategory = industryCategory;
    }

    public void setIsFever(String isFever) {
        this.isFever = isFever;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public void setTestResult(String testResult) {
        this.testResult = testResult;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }
}
