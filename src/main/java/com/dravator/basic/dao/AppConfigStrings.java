/*
 * Reads a config value as a string. An absent key yields null from get, so the call throws.
 */
package com.dravator.basic.dao;

import com.dravator.basic.dao.appConfig.AppConfigManager;

public abstract class AppConfigStrings {
    public static String getString(String key) {
        return AppConfigManager.getInstance().getAppConfig().get(key).getAsString();
    }
}
