/*
 * Gives BaseDataManager the RTFService type and forwards the context and service class to it
 * unchanged.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.services.RTFService;

public class RTFDataManager extends BaseDataManager<RTFService> {

    public RTFDataManager(Context context, Class<RTFService> serviceClass) {
        super(context, serviceClass);
    }
}
