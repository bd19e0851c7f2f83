/*
 * Holds an app id and a path, both read through getters; nothing here sets them.
 */
package com.dravator.basic.dao.model.others;

public class UniOpenOtherBean {
    private String appId;
    private String path;

    public String getAppId() {
        return appId;
    }

    public String getPath() {
        return path;
    }
}
