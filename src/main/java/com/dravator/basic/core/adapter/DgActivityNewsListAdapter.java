/*
 * Reuses NewsListAdapter but answers true from isActivityOrLiveLink for every item, whatever its
 * content.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class DgActivityNewsListAdapter extends NewsListAdapter {

    public DgActivityNewsListAdapter(Context context) {
        super(context);
    }

    @Override
    public final boolean isActivityOrLiveLink(NewsItemBean item) {
        return true;
    }
}
