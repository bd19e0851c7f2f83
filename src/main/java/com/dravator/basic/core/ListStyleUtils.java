/*
 * Returns the list style from the current theme of the shared theme singleton.
 */
package com.dravator.basic.core;

import com.dravator.basic.dao.appConfig.AppThemeInstance;

public abstract class ListStyleUtils {
    public static int getListStyle2() {
        return AppThemeInstance.getInstance().getAppTheme().getListStyle();
    }
}
