/*
 * Binds a header's news list into a nested RecyclerView with item layout style 1. When list style
 * 2 is active it first turns the root into a margined card. Top and bottom padding depend on the
 * site. A new TopNewsAdapter receives the outer RecyclerView's background and a
 * ListItemClickListener built with code 5. Payloads 1010 and 1011 are passed on to every nested
 * item rather than rebinding the list.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.TopNewsAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

/**
 * 头条
 * <p>
 * ListStyle2=2 卡片
 */
public class TopNewsStyle1Holder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    /**
     * Pixel margins are read from resources the first time they are needed. Zero means "not loaded
     * yet", so a dimension that resolves to 0 is read again on each bind.
     */
    private int horizontalMargin;
    private int topMargin;

    public TopNewsStyle1Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData ChannelHeaderData, int position) {
        setCardList(holder);
        final List<NewsItemBean> newsItemBeans = (List<NewsItemBean>) ChannelHeaderData.getItemData();
        final RecyclerView rvNews = (RecyclerView) holder.findViewById(R.id.rv_top_news);
        // Only the first matching site branch applies. On sites matching none of them, the padding
        // is left as it was.
        if (SiteUtil.isSiteV()) {
            rvNews.setPadding(0, SizeUtils.dp2px(8), 0, 0);
        } else if (SiteUtil.isSiteX() && (!AppThemeInstance.getInstance().isFestive())) {
            rvNews.setPadding(0, SizeUtils.dp2px(0), 0, SizeUtils.dp2px(4));
        } else if (SiteUtil.isSiteLowerE()) {
            rvNews.setPadding(0, SizeUtils.dp2px(10), 0, 0);
        } else if (SiteUtil.isSiteLowerH()) {
            rvNews.setPadding(0, 0, 0, SizeUtils.dp2px(8));
        }
        // The outer RecyclerView's background is passed in so the nested items can use it.
        BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> topNewsAdapter = new TopNewsAdapter(R.layout.news_item_top_news_style_1, getAdapter().getRecyclerView().getBackground(), newsItemBeans);
        rvNews.setAdapter(topNewsAdapter);
        topNewsAdapter.setOnItemClickListener(new ListItemClickListener(5, holder, newsItemBeans));
    }

    public static void openNewsItem(List<NewsItemBean> newsItemBeans, XYBaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        openItem(newsItemBeans, holder, adapter, view, position);
    }

    private static void openItem(List<NewsItemBean> newsItemBeans, XYBaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        NewsItemBean newsItemBean = newsItemBeans.get(position);
        ARouterUtils.openNewsWithAudio(holder.getContext(), newsItemBean, null);
    }

    private void setCardList(XYBaseViewHolder holder) {
        // Card styling applies only when getListStyle2 returns 2, and only if the layout has
        // rl_item_root.
        if (ListStyleUtils.getListStyle2() == 2) {
            View view = holder.getViewOrNull(R.id.rl_item_root);
            if (view != null) {
                view.setBackgroundResource(R.drawable.shape_news_list_card);
                // The cast needs the parent to give MarginLayoutParams. Top, left and right
                // margins are set and the bottom margin is left unchanged.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                if (horizontalMargin == 0) {
                    horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
                }
                if (topMargin == 0) {
                    topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
                }
                layoutParams.topMargin = topMargin;
                layoutParams.leftMargin = horizontalMargin;
                layoutParams.rightMargin = horizontalMargin;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        for (Object payload : payloads) {
            if (!(payload instanceof Integer)) {
                continue;
            }
            int payloadType = (Integer) payload;
            // The same payload is sent to items 0 through itemCount-1 of the nested adapter, which
            // then handles the partial update. A view with no adapter yet is skipped.
            if (payloadType == 1010 || payloadType == 1011) {
                final RecyclerView rvNews = (RecyclerView) holder.findViewById(R.id.rv_top_news);
                if (rvNews.getAdapter() != null) {
                    TopNewsAdapter topNewsAdapter = (TopNewsAdapter) rvNews.getAdapter();
                    topNewsAdapter.notifyItemRangeChanged(0, topNewsAdapter.getItemCount(), payload);
                }
            }
        }
    }

}
