// Stand-in for AMap's AMapLocation (com.amap.api.location): AMap's location needs its servers, so
// the stand-in reports the device's location from Android's LocationManager.
package com.amap.api.location;

import android.location.Location;

/**
 * A location the client reports: the device's fix with, when asked for, its address; or a failure
 * with its error code (0 is success) and text. Address parts that are unknown are empty.
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    /** The app may not read the location. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No location source is on. */
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String streetNum = "";
    private String aoiName = "";
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getAddress() {
        return address;
    }

    void setError(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setAddress(String province, String city, String district, String street, String streetNum,
                    String aoiName, String address) {
        this.province = orEmpty(province);
        this.city = orEmpty(city);
        this.district = orEmpty(district);
        this.street = orEmpty(street);
        this.streetNum = orEmpty(streetNum);
        this.aoiName = orEmpty(aoiName);
        this.address = orEmpty(address);
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
