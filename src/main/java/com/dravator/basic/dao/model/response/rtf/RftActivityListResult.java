package com.dravator.basic.dao.model.response.rtf;

public class RftActivityListResult {
    private String activityUrl;
    private String activityId;
    private String activityEndTime;
    private int activityType;
    private String activityName;

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getActivityName() {
        return activityName;
    }
}
