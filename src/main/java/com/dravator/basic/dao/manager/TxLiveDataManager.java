/*
 * Specialises BaseDataManager to TxLiveService. The constructor only forwards the context and
 * service class to the base.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.services.TxLiveService;

public class TxLiveDataManager extends BaseDataManager<TxLiveService> {

    public TxLiveDataManager(Context context, Class<TxLiveService> serviceClass) {
        super(context, serviceClass);
    }
}
