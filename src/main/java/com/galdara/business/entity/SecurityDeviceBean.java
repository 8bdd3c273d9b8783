/*
 * Read-only video device: id, name, address, serial number, channel code and online flag.
 */
package com.galdara.business.entity;

/**
 * 安防视频设备
 */
public class SecurityDeviceBean {
    private String deviceId;
    private String deviceName;
    private String deviceAddress;
    private String serial; // 设备序列号
    private String code; // 通道号
    /**
     * Held as text, so an online check is a string comparison, letter case included.
     */
    private String online; // ON 为在线

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getSerial() {
        return serial;
    }

    public String getCode() {
        return code;
    }

    public String getOnline() {
        return online;
    }
}
