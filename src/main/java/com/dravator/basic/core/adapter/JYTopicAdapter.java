/*
 * Each row shows only the news item's title, and the adapter starts with no data.
 */
package com.dravator.basic.core.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * Cover items of a topic listed vertically, one title each.
 */
public class JYTopicAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public JYTopicAdapter() {
        super(R.layout.item_jy_topic);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsItemBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
