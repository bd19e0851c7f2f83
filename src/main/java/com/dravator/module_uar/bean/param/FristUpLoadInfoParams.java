/*
 * A plain holder of app and device identity for the first upload. Each private field has a getter
 * and a setter that pass the value through unchanged, with no checks, so an unset field is null.
 */
package com.dravator.module_uar.bean.param;

/**
 * The first upload after install: app and device identity.
 */
public class FristUpLoadInfoParams {
    private String appId;
    private String appKey;
    private String appName;
    private String version;
    private String deviceId;
    private String osName;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

}
