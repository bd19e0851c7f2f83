/*
 * A plain heartbeat holder for app key and id, device id, channel and a time, each private with a
 * getter and setter that pass the value through unchanged.
 */
package com.dravator.module_uar.bean.param;

/**
 * The periodic heartbeat of the user-action statistics.
 */
public class KeepAliveParams {
    private String appKey;
    private String appId;
    private String deviceId;
    private String channel;
    /**
     * A long that defaults to 0 when unset; its unit is whatever the caller stores.
     */
    private long time;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
