/*
 * Shows a card's channels as carousel pages of four inside a CarouselView3, whose inner ViewPager2
 * holds a NewsMultiChannelDetailAdapter. bindData regroups the card's items with getCardBeanList.
 * It creates the adapter on a view's first bind and otherwise swaps the pages and jumps back to
 * page 0. The fl_more button reads the current page and the adapter's selectedPositions to open
 * the selected channel as a virtual channel. Page indicators appear only when there is more than
 * one page.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsMultiChannelDetailAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.carousel.CarouselView3;

import java.util.ArrayList;
import java.util.List;

/**
 * 多行多列 多频道
 */
public class NewsMultiChannelHolder extends NewsCardViewHolder {

    public NewsMultiChannelHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    /**
     * Returns an empty list for a null item, a null card, or a null or empty item list.
     */
    private List<List<PhotoCarouselCardBean>> getCardBeanList(NewsItemBean newsItemBean) {
        List<List<PhotoCarouselCardBean>> cardBeanList = new ArrayList<>();
        // 检查输入参数
        if (newsItemBean == null) {
            return cardBeanList;
        }

        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        if (styleCardBean == null) {
            return cardBeanList;
        }

        List<PhotoCarouselCardBean> originalList = styleCardBean.getPhotoCarouselCardBeans();
        if (originalList == null || originalList.isEmpty()) {
            return cardBeanList;
        }

        // 将数据按每4个一组进行分割
        int size = originalList.size();
        int groupSize = 4; // 每组的大小
        // For example, 10 items give pages of 4, 4 and 2, and Math.min keeps the last subList end
        // at size.
        for (int i = 0; i < size; i += groupSize) {
            // 计算当前组的结束位置，确保不会越界
            int end = Math.min(i + groupSize, size);
            // 提取子列表并添加到最终列表中
            List<PhotoCarouselCardBean> group = new ArrayList<>(originalList.subList(i, end));
            cardBeanList.add(group);
        }
        return cardBeanList;
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        CarouselView3 carouselView = helper.getView(R.id.cl_viewPage);
        List<List<PhotoCarouselCardBean>> cardBeans = getCardBeanList(item);
        ViewPager2 viewPager = carouselView.findViewById(R.id.viewPager2_carousel);
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        NewsMultiChannelDetailAdapter newsMultiChannelDetailAdapter;
        if (adapter == null) {
            newsMultiChannelDetailAdapter = new NewsMultiChannelDetailAdapter(cardBeans);
            carouselView.setPages(newsMultiChannelDetailAdapter);
        } else {
            newsMultiChannelDetailAdapter = (NewsMultiChannelDetailAdapter) adapter;
            newsMultiChannelDetailAdapter.setItems(cardBeans);
            // A recycled view may still be on a later page of the previous card, so it is reset to
            // the first page.
            viewPager.setCurrentItem(0);
        }
        // The listener is set on every bind so it captures this view's current adapter, carousel
        // and pager.
        helper.getView(R.id.fl_more).setOnClickListener((View v) -> onCurrentChannelClick(newsMultiChannelDetailAdapter, carouselView, viewPager, v));
        int size = cardBeans.size();
        // Indicators show only for two or more pages, colored with black_p20 and the app theme
        // color.
        if (size > 1) {
            carouselView.setIndicatorsVisibility(View.VISIBLE);
            carouselView.setIndicatorColors(carouselView.getContext().getColor(R.color.black_p20), AppThemeInstance.getInstance().getAppThemeColor());
        } else {
            carouselView.setIndicatorsVisibility(View.GONE);
        }

    }

    private static void onCurrentChannelClick(NewsMultiChannelDetailAdapter newsMultiChannelDetailAdapter, CarouselView3 carouselView, ViewPager2 viewPager, View button) {
        handleCurrentChannelClick(newsMultiChannelDetailAdapter, carouselView, viewPager, button);
    }

    /**
     * Opens the channel chosen on the visible page. A null or empty page does nothing, and a page
     * with no entry in selectedPositions falls back to its first item. The channel id is passed
     * with null for the other two arguments.
     */
    private static void handleCurrentChannelClick(NewsMultiChannelDetailAdapter newsMultiChannelDetailAdapter, CarouselView3 carouselView, ViewPager2 viewPager, View button) {
        Context context = carouselView.getContext();
        int currentPosition = viewPager.getCurrentItem();
        List<PhotoCarouselCardBean> data = newsMultiChannelDetailAdapter.getItem(currentPosition);
        if (data == null || data.isEmpty()) {
            return;
        }
        Integer position = newsMultiChannelDetailAdapter.selectedPositions.get(currentPosition);
        PhotoCarouselCardBean photoCarouselCardBean = data.get(position == null ? 0 : position);
        ARouterUtils.openVirtualChannel(context, photoCarouselCardBean.getChannelId(), null, null);
    }
}
