/*
 * Binds a titled style card as one horizontally scrolling row of channel cards in
 * rv_multi_channel, each laid out with item_news_multi_channel_v5. The layout manager, decoration
 * and adapter are set up on a view's first bind and reused afterwards, so later binds only swap
 * the list. Tapping the title runs the base behaviour and then opens a configured or
 * site-dependent URL.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsMultiChannelHorizontalAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  多频道
 */
public class NewsMultiChannel5Holder extends NewsStyleCardTitleHolder {

    public NewsMultiChannel5Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        // The URL is the configured multiChannel5TitleJumpUrl when that key exists, otherwise a
        // fixed route when SiteUtil.isSiteT(), otherwise empty. Only a non-empty URL is opened,
        // and isHideMore plays no part.
        String url = AppConfigChecks.has("multiChannel5TitleJumpUrl") ? AppConfigStrings.getString("multiChannel5TitleJumpUrl") : SiteUtil.isSiteT() ? "MediaConvergenceXinhua-stlm#/?showNavbar=0&hideTopView=1" : "";
        if (!TextUtils.isEmpty(url)) {
            ARouterUtils.openUrl(context, url);
        }
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        StyleCardBean cardBean = item.getStyleCardBean();
        // A missing card and a null list both become an empty list, so the adapter never gets
        // null.
        List<PhotoCarouselCardBean> newsBeans = cardBean == null ? new ArrayList<>() : cardBean.getPhotoCarouselCardBeans();
        if (newsBeans == null) {
            newsBeans = new ArrayList<>();
        }
        RecyclerView rvMultiChannel = helper.getView(R.id.rv_multi_channel);
        // A recycled view keeps its layout manager and decoration, so both are added only once; a
        // second decoration would double the spacing.
        if (rvMultiChannel.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(helper.getContext(), LinearLayoutManager.HORIZONTAL, false);
            rvMultiChannel.setLayoutManager(linearLayoutManager);
        }
        if (rvMultiChannel.getItemDecorationCount() == 0) {
            StyleCardDecoration styleCardDecoration = new StyleCardDecoration(helper.getContext());
            rvMultiChannel.addItemDecoration(styleCardDecoration);
        }
        RecyclerView.Adapter<?> adapter = rvMultiChannel.getAdapter();
        // The first bind hands the list to the constructor, and later binds reuse the adapter and
        // replace its data through setList.
        if (adapter == null) {
            NewsMultiChannelHorizontalAdapter newsGridAdapter = new NewsMultiChannelHorizontalAdapter(R.layout.item_news_multi_channel_v5, newsBeans);
            rvMultiChannel.setAdapter(newsGridAdapter);
        } else {
            NewsMultiChannelHorizontalAdapter newsGridAdapter = (NewsMultiChannelHorizontalAdapter) adapter;
            newsGridAdapter.setList(newsBeans);
        }
    }

    /**
     * Always false, so the "more" entry is never hidden for this card.
     */
    @Override
    public boolean isHideMore(StyleCardBean styleCardBean) {
        return false;
    }
}
