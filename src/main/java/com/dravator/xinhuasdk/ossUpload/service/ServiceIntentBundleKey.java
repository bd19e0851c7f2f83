package com.dravator.xinhuasdk.ossUpload.service;

/**
 * Keys for the extras that TaskService reads in onStartCommand.
 */
public class ServiceIntentBundleKey {
    /**
     * bundle key : 是否启用Notification
     */
    public static final String ENABLE_NOTIFICATION = "ENABLE_NOTIFICATION";
    /**
     * bundle key : 任务ID数组
     */
    public static final String TASK_ID_LIST = "TASK_ID_LIST";
}
