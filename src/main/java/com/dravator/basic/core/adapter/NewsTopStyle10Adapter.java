/*
 * Adapter that gives every NewsItemBean one row of the style-10 top news layout and puts only the
 * item's title into that row's single text view.
 */
package com.dravator.basic.core.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * Top news rows of one title each.
 */
public class NewsTopStyle10Adapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public NewsTopStyle10Adapter(List<NewsItemBean> data) {
        // A single fixed layout is passed, so every row in this adapter has the same view type.
        super(R.layout.news_item_top_news_style_10, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsItemBean item) {
        holder.setText(R.id.tv_top_new, item.getTitle());
    }
}
