/*
 * Builds an UpdateUserInfo request with action "create" and the app id and key read from
 * StatConfig when run() executes.
 */
package com.dravator.module_uar.statistic;

import com.dravator.module_uar.bean.param.UpdateUserInfo;

class CreateUserInfoTask implements Runnable {
    @Override
    public final void run() {
        UpdateUserInfo updateUserInfo = new UpdateUserInfo();
        updateUserInfo.setAction("create");
        updateUserInfo.setAppId(StatConfig.appId);
        updateUserInfo.setAppKey(StatConfig.appKey);
        throw null;
    }
}
