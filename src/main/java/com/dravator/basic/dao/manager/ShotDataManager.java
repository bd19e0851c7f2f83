/*
 * Binds ShotService as the service type of a BaseDataManager and passes both arguments straight
 * through.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.services.ShotService;

public class ShotDataManager extends BaseDataManager<ShotService> {

    public ShotDataManager(Context context, Class<ShotService> serviceClass) {
        super(context, serviceClass);
    }
}
