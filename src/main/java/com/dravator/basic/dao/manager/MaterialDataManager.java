/*
 * Binds MaterialService as the service type of a BaseDataManager and forwards both constructor
 * arguments as given.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.services.MaterialService;

public class MaterialDataManager extends BaseDataManager<MaterialService> {

    public MaterialDataManager(Context context, Class<MaterialService> serviceClass) {
        super(context, serviceClass);
    }
}
