package com.dravator.client.bridge.data;

/**
 * 积分任务上报结果: the reply to an event log, kept per user and event to skip repeats the same day.
 */
public class SignLogData {
    public int status;
    private long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }
}
