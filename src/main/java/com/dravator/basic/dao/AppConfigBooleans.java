/*
 * Reads a config value as a boolean. Gson returns null for an absent key, so calling getAsBoolean
 * then throws.
 */
package com.dravator.basic.dao;

import com.dravator.basic.dao.appConfig.AppConfigManager;

public abstract class AppConfigBooleans {
    public static boolean getBoolean(String key) {
        return AppConfigManager.getInstance().getAppConfig().get(key).getAsBoolean();
    }
}
