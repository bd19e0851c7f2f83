/*
 * Binds a multi-channel style card. After the base binding it loads the card's logo and lists the
 * card's channel items in the rvIndicator RecyclerView, while the ViewPager2 stays hidden. The
 * list is either a fixed-column grid or a horizontal row, and its adapter is reused across
 * recycled binds. Tapping an item opens it as a photo carousel through ARouterUtils. isHideMore
 * and onClickTitle share one configuration rule, so the title navigates only while the "more"
 * entry is visible.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsStyleCardMultiChannelIndicatorAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.AppConfigBooleans;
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
public class NewsMultiChannel3_1Holder extends NewsMultiChannelV2BaseHolder {

    public NewsMultiChannel3_1Holder(NewsListAdapter adapter) {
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
        // When the inherited isPzh flag is set, the top and bottom padding become the dimen6 size
        // and the left and right padding are kept.
        if (isPzh){
            //缩小上下内边距
            int dp6 = helper.getContext().getResources().getDimensionPixelSize(R.dimen.dimen6);
            rvIndicator.setPadding(rvIndicator.getPaddingLeft(),dp6,rvIndicator.getPaddingRight(),dp6);
        }

        // A null list has already become an empty one, so a card with no items hides both the
        // pager and the list and returns here.
        if (newsBeans.isEmpty()) {
            viewPager.setVisibility(View.GONE);
            rvIndicator.setVisibility(View.GONE);
            return;
        }

        rvIndicator.setVisibility(View.VISIBLE);
        // The pager stays hidden on this path too, so only the list shows the items.
        viewPager.setVisibility(View.GONE);
        Context context = helper.getContext();
        // With news type 3, typography style 1 and at most five items, the span count equals the
        // item count, so all items share one row; for example, 4 items give 4 equal columns. Any
        // other card scrolls horizontally. The layout manager is replaced on every bind.
        if (styleCardBean.getNewsType() == 3 && styleCardBean.getTypographyStyles() == 1 && newsBeans.size() <= 5) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, newsBeans.size());
            rvIndicator.setLayoutManager(gridLayoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            rvIndicator.setLayoutManager(linearLayoutManager);
        }

        RecyclerView.Adapter<?> rvAdapter = rvIndicator.getAdapter();
        NewsStyleCardMultiChannelIndicatorAdapter adapter;

        // Only the first bind of this RecyclerView builds the adapter, with this card's news type,
        // typography style and icon size as a string. Later binds on a recycled view keep that
        // adapter and only swap its list.
        if (rvAdapter == null) {
            adapter = new NewsStyleCardMultiChannelIndicatorAdapter(styleCardBean.getNewsType(), styleCardBean.getTypographyStyles(), styleCardBean.getIconSize() + "");
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(context, baseQuickAdapter, view, position));
            rvIndicator.setAdapter(adapter);
        } else {
            adapter = (NewsStyleCardMultiChannelIndicatorAdapter) rvAdapter;
        }
        adapter.setList(newsBeans);
    }

    /**
     * The cast holds because bindMultiChannel feeds the adapter only PhotoCarouselCardBean items.
     */
    private static void onItemClick(Context context, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PhotoCarouselCardBean newsItemBean = (PhotoCarouselCardBean) baseQuickAdapter.getItem(position);
        handleItemClick(context, newsItemBean);
    }

    private static void handleItemClick(Context context, PhotoCarouselCardBean newsItemBean) {
        ARouterUtils.openPhotoCarousel(context, newsItemBean);
    }

    /**
     * Returns true to hide "more". If the showMultiChannel3_1More key is configured, its boolean
     * decides, and true shows the entry. Without the key, "more" shows only when
     * SiteUtil.isSiteT() is true.
     */
    @Override
    public boolean isHideMore(StyleCardBean styleCardBean) {
        return !(AppConfigChecks.has("showMultiChannel3_1More") ? AppConfigBooleans.getBoolean("showMultiChannel3_1More") : SiteUtil.isSiteT());
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        // The URL is the configured multiChannel3_1TitleJumpUrl when that key exists, otherwise a
        // fixed route when SiteUtil.isSiteT(), otherwise empty.
        String url = AppConfigChecks.has("multiChannel3_1TitleJumpUrl") ? AppConfigStrings.getString("multiChannel3_1TitleJumpUrl") : SiteUtil.isSiteT() ? "MediaConvergenceXinhua-stlm#/?showNavbar=0&hideTopView=1" : "";
        // Navigation also needs the "more" entry to be visible; when it is hidden, a title tap
        // does only what the base class does.
        if (!isHideMore(styleCardBean) && !TextUtils.isEmpty(url)) {
            ARouterUtils.openUrl(context, url);
        }
    }
}
