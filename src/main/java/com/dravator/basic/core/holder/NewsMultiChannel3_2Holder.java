/*
 * Binds a multi-channel style card as a grid. After the base binding it loads the card's logo and
 * shows the card's channel items in the rvIndicator RecyclerView, with the ViewPager2 hidden. The
 * column count comes from the card's row number, and a transparent divider spaces the items. The
 * adapter is built once per view and refilled on each bind. Tapping an item opens either its
 * channel URL or its channel code, depending on its resource type.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsStyleCardMultiChannelIndicatorAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 *  多频道
 */
public class NewsMultiChannel3_2Holder extends NewsMultiChannelV2BaseHolder {

    public NewsMultiChannel3_2Holder(NewsListAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindMultiChannel(XYBaseViewHolder helper, NewsItemBean item) {
        super.bindMultiChannel(helper, item);
        StyleCardBean styleCardBean = item.getStyleCardBean();
        ImageView ivImage = helper.getView(R.id.iv_image);
        Glide.with(helper.getContext()).load(styleCardBean.getLogo()).into(ivImage);
        List<PhotoCarouselCardBean> newsBeans = styleCardBean.getPhotoCarouselCardBeans();
        if (newsBeans == null) {
            newsBeans = new ArrayList<>();
        }
        ViewPager2 viewPager = helper.getView(R.id.viewPager2);
        RecyclerView rvIndicator = helper.getView(R.id.rvIndicator);

        // A null list has already become an empty one, so a card without items hides both views
        // and returns.
        if (newsBeans.isEmpty()) {
            viewPager.setVisibility(View.GONE);
            rvIndicator.setVisibility(View.GONE);
            return;
        }

        rvIndicator.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        Context context = helper.getContext();

        int rowNum = styleCardBean.getRowNum();
        // rowNum is the span count, meaning items per row, and 0 falls back to 5. For example, 12
        // items with rowNum 0 lay out as rows of 5, 5 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, rowNum == 0 ? 5 : rowNum);
        rvIndicator.setLayoutManager(gridLayoutManager);

        // Binding repeats on recycled views, so the divider is added only when no decoration
        // exists yet; otherwise every bind would stack another 10dp transparent gap.
        if (rvIndicator.getItemDecorationCount() == 0) {
            HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration
                    .Builder(helper.getContext())
                    .size(SizeUtils.dp2px(10))
                    .colorResId(R.color.trans)
                    .build();
            rvIndicator.addItemDecoration(itemDecoration);
        }

        RecyclerView.Adapter<?> rvAdapter = rvIndicator.getAdapter();
        NewsStyleCardMultiChannelIndicatorAdapter adapter;

        // The adapter is created on the first bind only, with this card's news type, typography
        // style and icon size as a string. A recycled view keeps that adapter and only receives
        // the new list.
        if (rvAdapter == null) {
            adapter = new NewsStyleCardMultiChannelIndicatorAdapter(styleCardBean.getNewsType(), styleCardBean.getTypographyStyles(), styleCardBean.getIconSize() + "");
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> NewsMultiChannel3_2Holder.onItemClick(context, baseQuickAdapter, view, position));
            rvIndicator.setAdapter(adapter);
        } else {
            adapter = (NewsStyleCardMultiChannelIndicatorAdapter) rvAdapter;
        }
        adapter.setList(newsBeans);
    }

    private static void onItemClick(Context context, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PhotoCarouselCardBean newsItemBean = (PhotoCarouselCardBean) baseQuickAdapter.getItem(position);
        handleItemClick(context, newsItemBean);
    }

    /**
     * Items of resource type 4 open their channel URL, and every other type opens the channel by
     * its channel code.
     */
    private static void handleItemClick(Context context, PhotoCarouselCardBean newsItemBean) {
        if (newsItemBean.getResourceType() == 4) {
            ARouterUtils.openUrl(context, newsItemBean.getChannelUrl());
        } else {
            ARouterUtils.openChannelByCode(context, newsItemBean.getChannelCode());
        }
    }
}
