/*
 * Base class for the data managers. It keeps the application context and, when given a service
 * interface, a Retrofit implementation of it from the shared RetrofitManager.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.dac.IDacConfig;

public abstract class BaseDataManager<Service> implements IDacConfig {
    public final Context appContext;

    public Service service;

    /**
     * Leaves service null.
     */
    public BaseDataManager(Context context) {
        appContext = context.getApplicationContext();
    }

    public BaseDataManager(Context context, Class<Service> serviceClass) {
        appContext = context.getApplicationContext();
        service = RetrofitManager.getInstance().retrofit.create(serviceClass);
    }

}
