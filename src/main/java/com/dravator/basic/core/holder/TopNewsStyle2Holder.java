/*
 * Binds a header row whose item data is a list of news beans into a nested RecyclerView. Each bind
 * installs a new TopNewsAdapter with the style 2 item layout. Tapping an entry opens that bean
 * through ARouterUtils.openNewsItem.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.TopNewsAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * 头条
 */
public class TopNewsStyle2Holder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public TopNewsStyle2Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        // Raw cast: the item data must hold NewsItemBean entries, or reading an element as a bean
        // later fails.
        List<NewsItemBean> list = (List) item.getItemData();
        RecyclerView rvList = holder.findViewById(R.id.rv_top_news);
        // A fresh adapter replaces the previous one on every bind, so nothing from an earlier item
        // carries over when the row is reused.
        TopNewsAdapter adapter = new TopNewsAdapter(R.layout.news_item_top_news_style_2, list);
        rvList.setAdapter(adapter);
        //设置Item点击事件
        adapter.setOnItemClickListener((baseQuickAdapter, view, itemPosition) -> {
            // The lambda captures this bind's list, the same one given to the adapter, so
            // itemPosition indexes it directly.
            NewsItemBean bean = list.get(itemPosition);
            ARouterUtils.openNewsItem(holder.getContext(), bean, null);
        });
    }
}
