/*
 * Combines a DevInfoBean, a GcBean, an extra object, a timestamp and an IP. The setters keep the
 * given objects by reference, so later changes to a stored DevInfoBean or GcBean show through.
 */
package com.dravator.module_uar.bean.param;

/**
 * The common part of every user-action report: device, location, time and IP.
 */
public class LoginBehavior {
    private DevInfoBean devInfo;
    private GcBean gc;
    /**
     * Typed Object, so any value can be attached; its shape is up to the caller.
     */
    private Object extra;
    /**
     * A String rather than a number; its format is whatever the caller stores.
     */
    private String timestamp;
    private String ip;

    public DevInfoBean getDevInfo() {
        return devInfo;
    }

    public void setDevInfo(DevInfoBean devInfo) {
        this.devInfo = devInfo;
    }

    public GcBean getGc() {
        return gc;
    }

    public void setGc(GcBean gc) {
        this.gc = gc;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

}
