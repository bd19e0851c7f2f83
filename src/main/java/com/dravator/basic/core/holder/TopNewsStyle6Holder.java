/*
 * Binds a header row's list of news beans into a nested RecyclerView using a new TopNewsAdapter
 * with the style 6 layout on every bind. Tapping an entry opens that bean via
 * ARouterUtils.openNewsItem.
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
public class TopNewsStyle6Holder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public TopNewsStyle6Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        // Unchecked raw cast; the entries must be NewsItemBean for the click handler below to
        // work.
        List<NewsItemBean> list = (List) item.getItemData();
        RecyclerView rvList = holder.findViewById(R.id.rv_top_news);
        // A new adapter each bind, so a reused row never shows data from the item it held before.
        TopNewsAdapter mTopNewsAdapter = new TopNewsAdapter(R.layout.news_item_top_news_style_6, list);
        rvList.setAdapter(mTopNewsAdapter);
        //设置Item点击事件
        mTopNewsAdapter.setOnItemClickListener((baseQuickAdapter, view, itemPosition) -> {
            // itemPosition indexes the captured list, which is the adapter's data for this bind.
            NewsItemBean bean = list.get(itemPosition);
            ARouterUtils.openNewsItem(holder.getContext(), bean, null);
        });
    }
}
