/*
 * Binds PracticeService to BaseDataManager. The practice logic classes reach this service through
 * this manager's service field.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.services.PracticeService;

public class PracticeDataManager extends BaseDataManager<PracticeService> {

    public PracticeDataManager(Context context, Class<PracticeService> serviceClass) {
        super(context, serviceClass);
    }
}
