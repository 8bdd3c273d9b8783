/*
 * Read-only security device row: id, name, install location, connection status and arm status, all
 * kept as strings.
 */
package com.galdara.business.entity;

/**
 * 门店的安防设备
 */
public class SafetyDeviceListBean {
    private String deviceId;
    private String deviceName;
    private String deviceAddress; // 安装位置
    private String deviceStatus; // online / offline / unknown / notActive
    /**
     * A text code, so "1" and 1 differ; compare with equals against the string.
     */
    private String defenceStatus; // 0 未知 / 1 布防 / 2 撤防

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getDefenceStatus() {
        return defenceStatus;
    }
}
