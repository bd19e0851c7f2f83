/*
 * A plain holder of device and app details. Each private field has a getter and a setter that
 * store and return the value unchanged, with no checks, so an unset field stays null or 0.
 */
package com.dravator.module_uar.bean.param;

/**
 * Device description sent with every user-action report.
 */
public class DevInfoBean {
    private String appType;
    private String osName;
    private String imsi;
    private String osVersion;
    /**
     * This is the only numeric field, so it defaults to 0 rather than null.
     */
    private int networkType;
    private String operator;
    private String appVersion;
    private String brand;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

}
