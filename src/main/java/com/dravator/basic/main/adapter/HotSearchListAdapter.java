package com.dravator.basic.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;

/**
 * The hot searches: each news item's title with the heat mark; a tap opens the item.
 */
public class HotSearchListAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public HotSearchListAdapter() {
        super(R.layout.list_item_hot_word);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewsItemBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
