/*
 * Reads a config value as an int. An absent key yields null from get, so the call throws.
 */
package com.dravator.basic.dao;

import com.dravator.basic.dao.appConfig.AppConfigManager;

public abstract class AppConfigInts {
    public static int getInt(String key) {
        return AppConfigManager.getInstance().getAppConfig().get(key).getAsInt();
    }
}
