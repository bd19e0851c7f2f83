package com.dravator.module_uar.bean.response;

/**
 * The statistics server's answer to the app's registration: the app's key and id there, and the
 * base URL to report to.
 */
public class StatisticInitResponse {
    public String appKey;
    public String appId;
    public String baseUrl;
}
