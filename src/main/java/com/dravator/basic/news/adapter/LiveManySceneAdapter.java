/*
 * Recycler adapter for live-report scenes with a single row type: every LiveReportBean renders
 * through LiveManySceneVideoHolder in item_live_manu_scene_video, keyed by its id.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.holder.LiveManySceneVideoHolder;

public class LiveManySceneAdapter extends MultiItemRecyclerAdapter<LiveReportBean, XYBaseViewHolder> {

    public LiveManySceneAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.item_live_manu_scene_video, LiveManySceneVideoHolder.class);
    }

    @Override
    public final String getItemKey(LiveReportBean data) {
        return data.getId();
    }

    /**
     * Always returns 1, matching the only type registered in the constructor.
     */
    @Override
    public final int getItemType(LiveReportBean data) {
        return 1;
    }
}
