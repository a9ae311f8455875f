/*
 * Carries the details of one app release: file name, date, change notes, forced-update flag,
 * download link, checksum, channel, size, and version name and code. Every field has a plain
 * getter and setter, and apart from primitives only Strings and a Long are stored.
 */
package com.qj.zddjq.data;

import java.io.Serializable;

/**
 * Implements Serializable, so every field type must stay serializable.
 */
public class UpdateBean implements Serializable {

    private String apkName;
    private String createDate;
    private String updateContent;
    /**
     * Kept as an int rather than a boolean, so a bean that was never given a value reads 0.
     */
    private int forceUpdate;
    private String downloadUrl;
    /**
     * Only stored here, and nothing in this class computes or compares the checksum.
     */
    private String md5;
    private String channelCode;
    /**
     * Boxed, so a missing size stays distinguishable from a size of 0, which the primitive fields
     * cannot express.
     */
    private Long versionSize;
    private String versionName;
    /**
     * Primitive, so an unset version code reads 0, and the getter returns it without any null
     * check.
     */
    private long versionCode;

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Boxed Long is null when no size was set. Unboxing it to long throws NullPointerException.
     */
    public Long getVersionSize() {
        return versionSize;
    }

    public void setVersionSize(Long versionSize) {
        this.versionSize = versionSize;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Stored as a long but set through an int parameter.
     */
    public long getVersionCode() {
        return versionCode;
    }

    /**
     * The int is widened to long, so this setter cannot store codes above Integer.MAX_VALUE.
     */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
