/*
 * Adapter for a news list in which every item uses the style 8 top layout and holder. Type 4 is
 * registered in the constructor and returned for every item, which overrides the parent's type
 * resolution.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsNoPicTopStyle8Holder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsTopStyle8Adapter extends NewsListAdapter {

    public NewsTopStyle8Adapter(Context context) {
        super(context);
        registerHolder(4, R.layout.news_item_no_pic_top_style8, NewsNoPicTopStyle8Holder.class);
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
