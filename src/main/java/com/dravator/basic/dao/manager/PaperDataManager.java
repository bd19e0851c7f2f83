/*
 * Specialises BaseDataManager to PaperService and passes the context and service class straight to
 * the base.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.services.PaperService;

public class PaperDataManager extends BaseDataManager<PaperService> {

    public PaperDataManager(Context context, Class<PaperService> serviceClass) {
        super(context, serviceClass);
    }
}
