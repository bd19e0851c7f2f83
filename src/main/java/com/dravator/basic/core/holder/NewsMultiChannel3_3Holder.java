/*
 * Binds a multi-channel style card as swipeable pages of channel items. It loads the card's logo,
 * cuts the items into pages and feeds them to the viewPager2_channel pager through a
 * MultiChannelPagerAdapter. For a non-empty card, the ll_nav_container layout is shown and the
 * viewPager2 view is hidden. A MagicIndicator with one circle per page is bound to the pager when
 * there is more than one page.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.MultiChannelPagerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ViewPagerBindHelper;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 *  多频道
 */
public class NewsMultiChannel3_3Holder extends NewsMultiChannelV2BaseHolder {

    public NewsMultiChannel3_3Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Splits cardBeans in order into pages of row * col items; for example, 12 items with row 2
     * and col 5 give pages of 10 and 2. Empty input returns an empty list. The caller passes row 1
     * or 2 and a non-zero col, so the page size is never zero.
     */
    private List<List<PhotoCarouselCardBean>> getChannelList(int row, int col, List<PhotoCarouselCardBean> cardBeans) {
        List<List<PhotoCarouselCardBean>> lists = new ArrayList<>();
        List<PhotoCarouselCardBean> list = new ArrayList<>();
        int size = cardBeans.size();
        for (int i = 0; i < size; i++) {
            // Every index that is a multiple of the page size starts a new page, including index
            // 0.
            if (i % (col * row) == 0) {
                list = new ArrayList<>();
                lists.add(list);
            }
            PhotoCarouselCardBean del = cardBeans.get(i);
            list.add(del);
        }
        return lists;
    }

    @Override
    public void bindMultiChannel(XYBaseViewHolder helper, NewsItemBean item) {
        // super.bindMultiChannel is not called, so this method does all of its own view setup.
        StyleCardBean styleCardBean = item.getStyleCardBean();
        ImageView ivImage = helper.getView(R.id.iv_image);
        Glide.with(helper.getContext()).load(styleCardBean.getLogo()).into(ivImage);
        List<PhotoCarouselCardBean> newsBeans = styleCardBean.getPhotoCarouselCardBeans();
        if (newsBeans == null) {
            newsBeans = new ArrayList<>();
        }
        ViewPager2 viewPager = helper.getView(R.id.viewPager2);
        LinearLayout rvIndicator = helper.getView(R.id.ll_nav_container);

        if (newsBeans.isEmpty()) {
            viewPager.setVisibility(View.GONE);
            rvIndicator.setVisibility(View.GONE);
            return;
        }

        rvIndicator.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        //每行多少列
        int rowNum = styleCardBean.getRowNum();
        if (rowNum == 0) {
            rowNum = 5;
        }
        //每页显示多少行
        int newsType = styleCardBean.getTypographyStyles();
        ViewPager2 viewPager2Channel = (ViewPager2) helper.findViewById(R.id.viewPager2_channel);
        // Up to five pages on each side of the current page stay built. The pager's first child,
        // its internal RecyclerView, has nested scrolling turned off.
        viewPager2Channel.setOffscreenPageLimit(5);
        viewPager2Channel.getChildAt(0).setNestedScrollingEnabled(false);
        MagicIndicator indicator = (MagicIndicator) helper.findViewById(R.id.indicator);
        // Typography style 3 gives one row per page and any other style gives two, so with the
        // default 5 across, a page holds 5 or 10 items.
        List<List<PhotoCarouselCardBean>> listList = getChannelList(newsType == 3 ? 1 : 2, rowNum, newsBeans);
        // A new adapter is built on every bind, so a recycled view always shows the current card's
        // pages.
        MultiChannelPagerAdapter providerPagerAdapter = new MultiChannelPagerAdapter(newsType, rowNum, listList);
        viewPager2Channel.setAdapter(providerPagerAdapter);
        viewPager2Channel.setVisibility(View.VISIBLE);
        // Dots appear only for two or more pages: one circle per page, a 2dp radius, the theme
        // color for the selected circle and light grey for the others.
        if (listList.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            CircleNavigator navigator = new CircleNavigator(helper.getContext());
            navigator.setCircleCount(listList.size());
            navigator.setRadius((int) DeviceUtils.dpToPx(helper.getContext(), 2));
            navigator.setCircleColor(AppThemeInstance.getInstance().getAppThemeColor());
            navigator.setUnSelectColor(Color.parseColor("#ffdedede"));
            indicator.setNavigator(navigator);
            ViewPagerBindHelper.bindViewPager2(indicator, viewPager2Channel);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }
}
