/*
 * Specialises BaseDataManager to CommunityService. The constructor only forwards the context and
 * service class to the base.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.services.CommunityService;

public class CommunityDataManager extends BaseDataManager<CommunityService> {

    public CommunityDataManager(Context context, Class<CommunityService> serviceClass) {
        super(context, serviceClass);
    }
}
