package com.dravator.basic.dao.manager;

import android.content.Context;

/**
 * Holds the big-data (user action) context; its requests go through HttpRequest, not Retrofit, so
 * it has no service.
 */
public class BigDataManager extends BaseDataManager<Object> {

    public BigDataManager(Context context) {
        super(context);
    }
}
