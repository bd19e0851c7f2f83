/*
 * Gives BaseDataManager the UserService type and forwards the context and service class unchanged.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.services.UserService;

public class UserDataManager extends BaseDataManager<UserService> {

    public UserDataManager(Context context, Class<UserService> serviceClass) {
        super(context, serviceClass);
    }
}
