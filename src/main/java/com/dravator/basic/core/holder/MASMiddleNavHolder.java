/*
 * Binds the middle navigation header: the service items are split into pages for a ViewPager2, and
 * a circle indicator appears when there is more than one page. While the pager scrolls, a
 * ViewHeightUpdater is posted for the child view at the current position. The page-change callback
 * is stored in the pager's tag under R.id.viewPager2, so the next bind can unregister it before
 * registering a new one. Without that, callbacks would pile up on a recycled view. setCardList
 * applies the card background and horizontal margins when list style 2 is active, reading the
 * margin once and caching it in the holder.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.MidNavServiceTBPagerAdapter;
import com.dravator.basic.core.utils.ViewPagerBindHelper;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.utils.ConfigUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MASMiddleNavHolder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    private int horizontalMargin;

    public MASMiddleNavHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * With n items per line, the first page holds n items. Up to 4n items, the second page holds
     * the rest. Above 4n, the second page holds items n to 4n-2 plus a "更多" item, e.g. n=5 and 25
     * items give 5 items, then 14 items plus the more item. An empty list gives no pages.
     */
    private List<List<NewsItemBean>> getServicePageList(List<NewsItemBean> itemData) {

        List<List<NewsItemBean>> result = new ArrayList<>();
        int navItemNum = ConfigUtils.getCenterNavLineItemNum();
        int dataSize = itemData.size();
        if (dataSize > 0) {
            if (itemData.size() <= navItemNum) {
                result.add(itemData);
            } else {
                result.add(itemData.subList(0, navItemNum));
                if (dataSize > 4 * navItemNum) {
                    // The end index 4n-1 is exclusive. The copy into a new ArrayList is needed
                    // because a subList view cannot be safely extended with add.
                    List<NewsItemBean> subList = new ArrayList<>(itemData.subList(navItemNum, 4 * navItemNum - 1));
                    NewsItemBean moreItem = new NewsItemBean("", 102);
                    ServiceBean serviceBean = new ServiceBean();
                    serviceBean.setServicename("更多");
                    moreItem.setServiceBean(serviceBean);
                    subList.add(moreItem);
                    result.add(subList);
                } else {
                    List<NewsItemBean> subList = itemData.subList(navItemNum, dataSize);
                    result.add(subList);
                }
            }
        }
        return result;
    }

    @Override
    public void bindData(XYBaseViewHolder viewHolder, ChannelHeaderData data, int position) {
        setCardList(viewHolder);
        List<NewsItemBean> servicePageList = (List<NewsItemBean>) data.getItemData();
        ViewPager2 viewPager2 = viewHolder.findViewById(R.id.viewPager2);
        // Keeps up to five pages on each side of the current one attached.
        viewPager2.setOffscreenPageLimit(5);
        MagicIndicator indicator = viewHolder.findViewById(R.id.indicator);
        // A callback left by an earlier bind of this view is removed before anything else is
        // registered.
        Object oldCallback = viewPager2.getTag(R.id.viewPager2);
        if (oldCallback instanceof ViewPager2.OnPageChangeCallback) {
            viewPager2.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) oldCallback);
            viewPager2.setTag(R.id.viewPager2, null);
        }
        if (servicePageList != null && !servicePageList.isEmpty()) {
            viewPager2.setVisibility(View.VISIBLE);
            List<List<NewsItemBean>> lists = getServicePageList(servicePageList);
            MidNavServiceTBPagerAdapter adapter = new MidNavServiceTBPagerAdapter(lists);
            // A new adapter is created on each bind, so each bind shows the current item's pages.
            viewPager2.setAdapter(adapter);
            if (lists.size() > 1) {
                indicator.setVisibility(View.VISIBLE);
                CircleNavigator circleNavigator = new CircleNavigator(viewHolder.getContext());
                circleNavigator.setCircleCount(lists.size());
                circleNavigator.setRadius((int) DeviceUtils.dpToPx(viewHolder.getContext(), 2));
                circleNavigator.setCircleColor(AppThemeInstance.getInstance().getAppThemeColor());
                circleNavigator.setUnSelectColor(Color.parseColor("#FFEBEBEB"));
                indicator.setNavigator(circleNavigator);
                ViewPagerBindHelper.bindViewPager2(indicator, viewPager2);
            } else {
                indicator.setVisibility(View.GONE);
            }
            ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    if (lists.size() > 1) {
                        // ViewPager2's first child is its internal RecyclerView. Its child at the
                        // page position is looked up, and nothing is posted when none is attached
                        // there.
                        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
                        View child = recyclerView.getChildAt(position);
                        if (child != null) {
                            Runnable run = new ViewHeightUpdater(child, position, lists, positionOffset, viewPager2);
                            // Posting to the child's queue runs the updater after the current
                            // layout pass, not inside the scroll callback.
                            child.post(run);
                        }
                    }
                }


            };
            viewPager2.setTag(R.id.viewPager2, pageChangeCallback);
            viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        } else {
            viewPager2.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        }
    }

    private void setCardList(XYBaseViewHolder viewHolder) {
        if (ListStyleUtils.getListStyle2() == 2) {
            View itemRoot = viewHolder.getViewOrNull(R.id.rl_item_root);
            if (itemRoot != null) {
                itemRoot.setBackgroundResource(R.drawable.shape_news_list_card);
                ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams) itemRoot.getLayoutParams();
                // A value of 0 means the card margin has not been read yet. After the first read,
                // it is reused for every bind of this holder.
                if (horizontalMargin == 0) {
                    horizontalMargin = viewHolder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
                }
                rootParams.rightMargin = rootParams.leftMargin = horizontalMargin;
                itemRoot.setLayoutParams(rootParams);
            }
        }
    }


}
