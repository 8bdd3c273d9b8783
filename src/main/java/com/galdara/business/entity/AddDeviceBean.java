/*
 * Describes one security device that can be added to a store: its id, name and status text, all
 * read-only.
 */
package com.galdara.business.entity;

/**
 * 可添加到门店的安防设备
 */
public class AddDeviceBean {
    private String deviceId;
    private String deviceName;
    private String deviceStatus; // online 在线 / offline 离线 / unknown 未知

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }
}
