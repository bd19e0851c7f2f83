/*
 * Each row takes its rank from where its item sits in the adapter's own data list, so reordering
 * the data renumbers the rows.
 */
package com.dravator.basic.core.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * Hot-news ranking rows: the rank (list position from 1) and the news title.
 */
public class FlashHotNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public FlashHotNewsAdapter() {
        super(R.layout.item_flash_hot_news);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsItemBean item) {
        // The list index counts from 0, so the item at index 0 shows "1" and the item at index 4
        // shows "5".
        holder.setText(R.id.tv_rank, String.valueOf(getItemPosition(item) + 1));
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
