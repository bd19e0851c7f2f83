/*
 * Adapter for a news list in which every item uses one top-style holder. The constructor registers
 * the holder and its layout under type 4, and both type lookups return 4 for any item, so the
 * parent's own type rules never apply here.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsNoPicTopStyle5Holder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsTopStyle5Adapter extends NewsListAdapter {
    public boolean flagTop;

    public NewsTopStyle5Adapter(Context context) {
        super(context);
        registerHolder(4, R.layout.news_item_no_pic_top_style5, NewsNoPicTopStyle5Holder.class);
    }

    @Override
    public final int resolveItemType(NewsItemBean newsItemBean) {
        return 4;
    }

    @Override
    public final int getItemType(NewsItemBean o) {
        NewsItemBean newsItemBean = o;
        return 4;
    }
}
