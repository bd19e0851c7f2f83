/*
 * Reports whether the loaded app config contains the given top-level key.
 */
package com.dravator.basic.dao;

import com.dravator.basic.dao.appConfig.AppConfigManager;

public abstract class AppConfigChecks {
    public static boolean has(String key) {
        return AppConfigManager.getInstance().getAppConfig().has(key);
    }
}
