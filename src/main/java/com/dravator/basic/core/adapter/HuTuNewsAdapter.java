package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsHTOnePicHolder;
import com.dravator.basic.core.holder.NewsHTThreePicHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * Picture-set channel: items with list pattern 3 show three covers (one big on the left, two on
 * the right), every other item one cover with the picture count.
 */
public class HuTuNewsAdapter extends NewsListAdapter {
    public static final int TYPE_ATLAS_SINGLE = 600;
    public static final int TYPE_ATLAS_THREE = 601;

    public HuTuNewsAdapter(Context context) {
        super(context);
        registerHolder(TYPE_ATLAS_SINGLE, R.layout.news_item_atlas_single, NewsHTOnePicHolder.class);
        registerHolder(TYPE_ATLAS_THREE, R.layout.news_item_atlas_left1_right2, NewsHTThreePicHolder.class);
    }

    @Override
    public int resolveItemType(NewsItemBean item) {
        return item != null && item.getMListpattern() == 3 ? TYPE_ATLAS_THREE : TYPE_ATLAS_SINGLE;
    }
}
