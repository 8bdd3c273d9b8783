/*
 * Serializable holder of version-record fields with plain getters and setters only. No comparison,
 * download or size calculation happens here. The int fields id and versionCode start at 0, and the
 * String fields start at null.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class UpdateVersionBean implements Serializable {

    /**
     * Stored as text, so no numeric unit is implied or converted; it is kept exactly as received.
     */
    private String apkSize;
    private String downloadUrl;
    /**
     * This is a String rather than a boolean, and the class never interprets it. Callers must
     * compare its text themselves and must also handle null.
     */
    private String forceUpdate;
    private int id;
    private String modifyContent;
    private String type;
    private String uploadTime;
    /**
     * An unset record reports 0 here; comparing this number against any other version is left to
     * callers.
     */
    private int versionCode;
    private String versionName;

    public String getApkSize() {
        return apkSize;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public int getId() {
        return id;
    }

    public String getModifyContent() {
        return modifyContent;
    }

    public String getType() {
        return type;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModifyContent(String modifyContent) {
        this.modifyContent = modifyContent;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
