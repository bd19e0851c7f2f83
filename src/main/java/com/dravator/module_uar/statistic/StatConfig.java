/*
 * Process-wide mutable settings that the upload tasks read at run time; StatisticInitTask
 * overwrites appKey, appId and baseUrl from the server reply.
 */
package com.dravator.module_uar.statistic;

public class StatConfig {
    /** 平台统计地址 */
    public static String baseUrl;
    /** 标识应用 */
    public static String appKey;
    /** 标识应用 */
    public static String appId;
    /** 工程id */
    public static String projectId;
    /** 频道标识 */
    public static String channel;
    /** 用户id */
    public static String userId;
    /** 用户token */
    public static String token;
}
