/*
 * Binds a multi-channel style card as a horizontal tab strip (rvIndicator) above a ViewPager2 with
 * one page per PhotoCarouselCardBean. The layout manager, decoration, both adapters and the page
 * callback are created only when a view is bound with none present. Later binds of the same view
 * reuse them, push the new list and restore the page from the indicator's selectedPosition. That
 * field is shared by the tab clicks, the page callback and the rebind path. This variant hides the
 * cover image, sets padding by isBZ, passes a fixed "12" where NewsMultiChannel2Holder passes the
 * card's icon size, and posts ChildHeightSyncRunnable with 0.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsStyleCardMultiChannelIndicatorAdapter;
import com.dravator.basic.core.adapter.NewsStyleCardMultiChannelPagerAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.ArrayList;
import java.util.List;

public class NewsMultiChannel1Holder extends NewsMultiChannelV2BaseHolder {

    public NewsMultiChannel1Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMultiChannel(XYBaseViewHolder holder, NewsItemBean bean) {
        super.bindMultiChannel(holder, bean);
        RCImageView ivCover = (RCImageView) holder.getView(R.id.iv_image);
        // The cover image is always hidden in this variant, whatever the base bind did.
        ivCover.setVisibility(View.GONE);
        if (SiteUtil.isSiteN()) {
            holder.itemView.setBackgroundResource(R.color.color_fa);
        }
        StyleCardBean styleCardBean = bean.getStyleCardBean();
        List<PhotoCarouselCardBean> dataList = styleCardBean.getPhotoCarouselCardBeans();
        // A null list is treated as empty, so the card hides both views instead of failing on
        // isEmpty.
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
            // isBZ comes from the base holder: when true, all padding is removed; otherwise 10 dp
            // is added above and below the strip.
            if (isBZ) {
                rvIndicator.setPadding(0,0,0,0);
            } else {
                rvIndicator.setPadding(0, (int) DeviceUtils.dpToPxSystem(10.0F), 0, (int) DeviceUtils.dpToPxSystem(10.0F));
            }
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
                // The listener captures viewPager2 and context from this first bind and is kept
                // while the adapter is reused on later binds.
                indicatorAdapter1 = new NewsStyleCardMultiChannelIndicatorAdapter(styleCardBean.getNewsType(),
                        styleCardBean.getTypographyStyles(), "12");
                indicatorAdapter1.setOnItemClickListener((baseAdapter, itemView, position) -> {
                    // tapping the current tab opens its channel, any other tab switches the page
                    if (position == viewPager2.getCurrentItem()) {
                        PhotoCarouselCardBean item = (PhotoCarouselCardBean) baseAdapter.getItem(position);
                        // Only a resourceType of 1 opens a channel; tapping the current tab with
                        // any other type does nothing.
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
                // Swiping is disabled, so pages change only through setCurrentItem from tab taps
                // or the rebind path. The offscreen limit is the list size at the first bind and
                // is not updated by later binds.
                viewPager2.setUserInputEnabled(false);
                viewPager2.setOffscreenPageLimit(dataList.size());
                NewsStyleCardMultiChannelPagerAdapter vpAdapter = new NewsStyleCardMultiChannelPagerAdapter(dataList);
                vpAdapter.setOnItemChildClickListener((baseAdapter, itemView, position) -> {
                    if (itemView.getId() == R.id.fl_more && position == viewPager2.getCurrentItem()) {
                        // The item is read from the indicator adapter, which was given the same
                        // list as the pager.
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
                        // The old tab is refreshed before selectedPosition changes and the new tab
                        // after it. For example, moving from page 0 to 2 notifies items 0 and 2,
                        // each with payload 2.
                        indicatorAdapter1.notifyItemChanged(indicatorAdapter1.selectedPosition,position);
                        indicatorAdapter1.selectedPosition = position;
                        indicatorAdapter1.notifyItemChanged(indicatorAdapter1.selectedPosition,position);
                        // Child 0 of a ViewPager2 is its internal RecyclerView; the runnable is
                        // posted so it runs after the new page is laid out.
                        RecyclerView container = (RecyclerView) viewPager2.getChildAt(0);
                        container.post(new ChildHeightSyncRunnable(container, position, viewPager2, 0));
                    }
                });
            } else {
                ((NewsStyleCardMultiChannelPagerAdapter) viewPagerAdapter).setList(dataList);
                // Posting delays the page restore until the new list has been applied and laid
                // out.
                viewPager2.post(() -> viewPager2.setCurrentItem(indicatorAdapter1.selectedPosition));
            }
        }
    }
}
