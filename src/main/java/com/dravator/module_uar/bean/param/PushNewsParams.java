/*
 * Holds one news-push report, which PushNewsTask fills and HttpRequest.pushNews turns with Gson
 * into the JSON body posted to statistic/pushNews. It is a plain mutable bean: every field has a
 * getter and a setter, and nothing is checked, so unset fields stay null or zero.
 */
package com.dravator.module_uar.bean.param;

/**
 * Report of a pushed news item (received or opened).
 */
public class PushNewsParams {
    private String newsId;
    private String newsTitle;
    /**
     * PushNewsTask sets 1 here, and the code gives no meaning for other values.
     */
    private int type;
    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis() in PushNewsTask.
     */
    private long time;
    private String appKey;
    private String appId;
    private String deviceId;
    private String channel;
    /**
     * Gson writes this as a nested JSON object. PushNewsTask fills it from
     * StatBehaviorImpl.createLoginBehavior().
     */
    private LoginBehavior behavior;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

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

    public LoginBehavior getBehavior() {
        return behavior;
    }

    public void setBehavior(LoginBehavior behavior) {
        this.behavior = behavior;
    }

}
