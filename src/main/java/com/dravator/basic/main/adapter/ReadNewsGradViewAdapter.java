/*
 * Renders LastPeriodBean items in a recycler list with a single view type. Every item maps to
 * NormalNewsType, which is registered to the news_read_paper_item layout and ShowNewsPaperHolder,
 * so all binding happens in that holder.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ShowNewsPaperHolder;

public class ReadNewsGradViewAdapter extends MultiItemRecyclerAdapter<LastPeriodBean, XYBaseViewHolder> {

    public ReadNewsGradViewAdapter(Context context) {
        super(context);
        registerHolder(ParkItemType.NormalNewsType, R.layout.news_read_paper_item, ShowNewsPaperHolder.class);
    }

    @Override
    public String getItemKey(LastPeriodBean lastPeriodBean) {
        return null;
    }

    @Override
    public int getItemType(LastPeriodBean newsListResponseData) {
        return ParkItemType.NormalNewsType;
    }

    /**
     * Holds the view type constant; its single value 0 is both registered in the constructor and
     * returned by getItemType.
     */
    protected static class ParkItemType {
        public static final int NormalNewsType = 0;
    }
}
