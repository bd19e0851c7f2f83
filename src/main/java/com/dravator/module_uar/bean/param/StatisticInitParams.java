/*
 * Carries the registration that StatisticInitTask builds and HttpRequest.initStatistic posts as
 * JSON to statistic/init. The reply gives the appKey, appId and baseUrl that are stored in
 * StatConfig.
 */
package com.dravator.module_uar.bean.param;

/**
 * Registration of the app with the user-action statistics server.
 */
public class StatisticInitParams {
    /**
     * StatisticInitTask copies StatConfig.appId here, which is null until a reply has filled it.
     */
    private String appId;
    private String platform;
    /**
     * Kept as text, because StatisticInitTask stores String.valueOf of the epoch milliseconds.
     */
    private String timestamp;
    private String packageName;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
