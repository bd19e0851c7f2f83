/*
 * Binds the second multi-channel style card, with the same tab-strip and ViewPager2 flow as
 * NewsMultiChannel1Holder: the layout manager, decoration, adapters and page callback are created
 * once per view. Later binds only push the new list and restore the page from the indicator's
 * selectedPosition. Unlike the first variant, it leaves the cover image and padding alone, passes
 * the card's icon size to the indicator adapter, and posts ChildHeightSyncRunnable with 1.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsStyleCardMultiChannelIndicatorAdapter;
import com.dravator.basic.core.adapter.NewsStyleCardMultiChannelPagerAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.ArrayList;
import java.util.List;

public class NewsMultiChannel2Holder extends NewsMultiChannelV2BaseHolder {

    public NewsMultiChannel2Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMultiChannel(XYBaseViewHolder holder, NewsItemBean bean) {
        super.bindMultiChannel(holder, bean);
        StyleCardBean styleCardBean = bean.getStyleCardBean();
        List<PhotoCarouselCardBean> dataList = styleCardBean.getPhotoCarouselCardBeans();
        // A null list is treated as empty, so the card hides both views instead of failing.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        ViewPager2 viewPager2 = (ViewPager2) holder.getView(R.id.viewPager2);
        RecyclerView rvIndicator = (RecyclerView) holder.getView(R.id.rvIndicator);
        if (dataList.isEmpty()) {
            viewPager2.setVisibility(View.GONE);
            rvIndicator.setVisibility(View.GONE);
        } else {
            rvIndicator.setVisibility(View.VISIBLE);
            viewPager2.setVisibility(View.VISIBLE);
            Context context = holder.getContext();
            // The views outlive a single bind, so these checks stop repeated binds from replacing
            // the layout manager or stacking another decoration each time.
            if (rvIndicator.getLayoutManager() == null) {
                rvIndicator.setLayoutManager(new LinearLayoutManager(context,
                        RecyclerView.HORIZONTAL, false));
            }
            if (rvIndicator.getItemDecorationCount() == 0) {
                rvIndicator.addItemDecoration(new StyleCardDecoration(context));
            }
            RecyclerView.Adapter indicatorAdapter = rvIndicator.getAdapter();
            NewsStyleCardMultiChannelIndicatorAdapter indicatorAdapter1;

            if (indicatorAdapter == null) {
                // The icon size is turned into a String by concatenation; it is read only when the
                // adapter is first created and is not refreshed on later binds.
                indicatorAdapter1 = new NewsStyleCardMultiChannelIndicatorAdapter(styleCardBean.getNewsType(),
                        styleCardBean.getTypographyStyles(), styleCardBean.getIconSize() + "");
                // Tapping the selected tab opens its channel only when its resourceType is 1;
                // tapping any other tab just moves the pager to it.
                indicatorAdapter1.setOnItemClickListener((baseAdapter, itemView, position) -> {
                    // tapping the current tab opens its channel, any other tab switches the page
                    if (position == viewPager2.getCurrentItem()) {
                        PhotoCarouselCardBean item = (PhotoCarouselCardBean) baseAdapter.getItem(position);
                        if (item.getResourceType() == 1) {
                            ARouterUtils.openChannel(context, item.getChannelCode());
                        }
                        return;
                    }
                    viewPager2.setCurrentItem(position);
                });
                rvIndicator.setAdapter(indicatorAdapter1);
            } else {
                indicatorAdapter1 = (NewsStyleCardMultiChannelIndicatorAdapter) indicatorAdapter;
            }
            indicatorAdapter1.setList(dataList);

            RecyclerView.Adapter viewPagerAdapter = viewPager2.getAdapter();
            if (viewPagerAdapter == null) {
                // Swiping is off, so only tab taps or the rebind path change pages. The offscreen
                // limit is fixed at the list size from the first bind.
                viewPager2.setUserInputEnabled(false);
                viewPager2.setOffscreenPageLimit(dataList.size());
                NewsStyleCardMultiChannelPagerAdapter vpAdapter = new NewsStyleCardMultiChannelPagerAdapter(dataList);
                vpAdapter.setOnItemChildClickListener((baseAdapter, itemView, position) -> {
                    // The more button opens the channel only on the current page and only for
                    // resourceType 1.
                    if (itemView.getId() == R.id.fl_more && position == viewPager2.getCurrentItem()) {
                        PhotoCarouselCardBean item = indicatorAdapter1.getItem(position);
                        if (item.getResourceType() == 1) {
                            ARouterUtils.openChannel(context, item.getChannelCode());
                        }
                    }
                });
                viewPager2.setAdapter(vpAdapter);
                viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // The previous tab is notified before selectedPosition is updated and the
                        // new tab after it, so both redraw with the new position as the payload.
                        indicatorAdapter1.notifyItemChanged(indicatorAdapter1.selectedPosition,position);
                        indicatorAdapter1.selectedPosition = position;
                        indicatorAdapter1.notifyItemChanged(indicatorAdapter1.selectedPosition,position);
                        // The ViewPager2's first child is its internal RecyclerView; the runnable
                        // is posted so it runs after the page change is laid out.
                        RecyclerView container = (RecyclerView) viewPager2.getChildAt(0);
                        container.post(new ChildHeightSyncRunnable(container, position, viewPager2, 1));
                    }
                });
            } else {
                ((NewsStyleCardMultiChannelPagerAdapter) viewPagerAdapter).setList(dataList);
                // Restores the page from selectedPosition once the new list has been applied.
                viewPager2.post(() -> viewPager2.setCurrentItem(indicatorAdapter1.selectedPosition));
            }
        }


    }
}
