/*
 * Specialises BaseDataManager to RecordService and forwards both constructor arguments to the base
 * as given.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.services.RecordService;

public class RecordDataManager extends BaseDataManager<RecordService> {

    public RecordDataManager(Context context, Class<RecordService> serviceClass) {
        super(context, serviceClass);
    }
}
