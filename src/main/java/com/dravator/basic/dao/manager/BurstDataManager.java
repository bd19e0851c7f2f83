/*
 * Gives BaseDataManager the BurstService type and forwards the context and service class to it
 * unchanged.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.services.BurstService;

public class BurstDataManager extends BaseDataManager<BurstService> {

    public BurstDataManager(Context context, Class<BurstService> serviceClass) {
        super(context, serviceClass);
    }
}
