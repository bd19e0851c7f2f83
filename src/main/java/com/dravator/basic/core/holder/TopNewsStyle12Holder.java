/*
 * Shows a channel header's news list in a nested RecyclerView that uses item layout style 12. On
 * each bind it adds a 6 dp horizontal divider if the list has none, installs a fresh
 * TopNewsAdapter and sets a ListItemClickListener built with code 4, the holder and the list.
 * openNewsItem takes the bean at the tapped position and opens it through ARouterUtils with the
 * holder's context.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.TopNewsAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 今日头条 多个
 */
public class TopNewsStyle12Holder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public TopNewsStyle12Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData ChannelHeaderData, int position) {
        // The cast is unchecked, so an element of another type only fails when it is read as a
        // NewsItemBean.
        final List<NewsItemBean> newsItemBeans = (List<NewsItemBean>) ChannelHeaderData.getItemData();
        final RecyclerView rvNews = (RecyclerView) holder.findViewById(R.id.rv_top_news);
        // The decoration count survives view recycling, so the divider is added only on the first
        // bind of this view.
        if (rvNews.getItemDecorationCount() == 0) {
            HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(holder.getContext());
            builder.size(SizeUtils.dp2px(6.0f));
            rvNews.addItemDecoration(builder.build());
        }
        // A new adapter is built on every bind, so no items carry over from an earlier header.
        BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> topNewsAdapter = new TopNewsAdapter(R.layout.news_item_top_news_style_12, newsItemBeans);
        rvNews.setAdapter(topNewsAdapter);
        topNewsAdapter.setOnItemClickListener(new ListItemClickListener(4, holder, newsItemBeans));
    }

    public static void openNewsItem(List<NewsItemBean> newsItemBeans, XYBaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        openItem(newsItemBeans, holder, adapter, view, position);
    }

    private static void openItem(List<NewsItemBean> newsItemBeans, XYBaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        // position must lie inside the list; List.get throws IndexOutOfBoundsException otherwise.
        NewsItemBean newsItemBean = newsItemBeans.get(position);
        ARouterUtils.openNewsWithAudio(holder.getContext(), newsItemBean, null);
    }

}
