/*
 * Binds PoliticsService to BaseDataManager. The politics logic classes reach this service through
 * this manager's service field.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.services.PoliticsService;

public class PoliticDataManager extends BaseDataManager<PoliticsService> {

    public PoliticDataManager(Context context, Class<PoliticsService> serviceClass) {
        super(context, serviceClass);
    }
}
