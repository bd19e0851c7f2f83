/*
 * Binds ALService as the service type of a BaseDataManager and passes both arguments straight to
 * its constructor.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.services.ALService;

public class ALLiveDataManager extends BaseDataManager<ALService> {

    public ALLiveDataManager(Context context, Class<ALService> serviceClass) {
        super(context, serviceClass);
    }
}
