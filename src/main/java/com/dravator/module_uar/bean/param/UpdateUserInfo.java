/*
 * Holds a user-info report made of an action word plus the app's key and id. CreateUserInfoTask
 * fills it with the action "create" and whatever keys StatConfig holds at that moment.
 */
package com.dravator.module_uar.bean.param;

/**
 * Report of a user create/update to the user-action statistics server.
 */
public class UpdateUserInfo {
    private String action;
    private String appId;
    private String appKey;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

}
