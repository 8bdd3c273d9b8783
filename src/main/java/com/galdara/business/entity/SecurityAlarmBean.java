/*
 * Holds one alarm entry as six String fields with getters and setters and no logic. Implementing
 * Serializable lets instances go through standard Java serialization, for example as an Android
 * Bundle or Intent extra. Every field is a String, so the whole object serializes without extra
 * work.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class SecurityAlarmBean  implements Serializable {

    private String address;
    private String alarmName;
    private String alarmTime;
    private String deviceId;
    private String deviceName;
    /**
     * state is a String here, so checks on it must compare text with equals rather than compare
     * numbers.
     */
    private String state;

    public String getAddress() {
        return address;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getState() {
        return state;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setState(String state) {
        this.state = state;
    }
}
