/*
 * Binds a channel header block that lists top news in an inner RecyclerView through TopNewsAdapter
 * with the style-10 item layout. Item clicks go through a ListItemClickListener built with code 2
 * over the same list. onTopNewsItemClick opens the item at the clicked position of that list with
 * openNewsWithAudio.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.TopNewsAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

public class TopNewsStyle10Holder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public static void onTopNewsItemClick(List items, @NonNull XYBaseViewHolder baseViewHolder, @NonNull BaseQuickAdapter adapter, View view, int position) {
        // The item is taken from the passed list rather than from the adapter, so that list must
        // match what the adapter shows.
        NewsItemBean item = (NewsItemBean) items.get(position);
        ARouterUtils.openNewsWithAudio(baseViewHolder.getContext(), item, null);
    }

    public TopNewsStyle10Holder(ChannelHeaderListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        // This is an unchecked cast, so every element of the header data must be a NewsItemBean.
        List<NewsItemBean> itemData = (List<NewsItemBean>) data.getItemData();
        RecyclerView rv = (RecyclerView) holder.findViewById(R.id.rv_top_news);
        // The 6dp divider is added only when none is present, so rebinding the same view does not
        // stack dividers.
        if (rv.getItemDecorationCount() == 0) {
            HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(holder.getContext());
            builder.size(SizeUtils.dp2px(6));
            rv.addItemDecoration(builder.build());
        }
        // A new adapter is built on every bind. The click listener gets the same itemData list, so
        // its positions line up with the adapter's items.
        TopNewsAdapter adapter = new TopNewsAdapter(R.layout.news_item_top_news_style_10, itemData);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListItemClickListener(2, holder, itemData));
    }
}
