/*
 * Splits one bound channel list into two areas. Channels that share the first channel's pid go
 * into a horizontal RecyclerView at the top, and the rest go into a ViewPager2 below with four
 * channels per page. bindData applies the card styling, partitions the list, then calls
 * bindTopData and bindBottomData in that order. With no channels both are called with null, which
 * hides the bottom pager and its indicator. Taps on top entries open the tapped channel through
 * the router.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.ChildChannelPagerDgActivityAdapter;
import com.dravator.basic.core.adapter.DgActivityChildChannelAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.ViewPagerBindHelper;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.utils.ConfigUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MiddleNavDgActivityHolder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Card side margin in pixels, cached after the first card-styled bind; 0 means not yet read.
     */
    private int horizontalMargin;

    public MiddleNavDgActivityHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * Uses the holder's context rather than the view's, and casts item to ChannelBean.
     */
    public static void onItemClick(XYBaseViewHolder holder, int viewType, Object item, View view) {
        handleTopChannelClick(holder, viewType, item, view);
    }


    /**
     * Hides the pager and indicator for a null or empty list and returns before any adapter is
     * set, so a recycled holder does not show pages from an earlier bind.
     */
    private void bindBottomData(XYBaseViewHolder holder, List<ChannelBean> channels) {
        ViewPager2 pagerChannel = holder.findViewById(R.id.viewPager2_channel_bottom);
        final MagicIndicator indicator = holder.findViewById(R.id.indicator_bottom);
        if (channels == null || channels.isEmpty()) {
            pagerChannel.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            return;
        }
        pagerChannel.setOffscreenPageLimit(2);
        // The pager's first child is its inner RecyclerView, and its nested scrolling is turned
        // off.
        pagerChannel.getChildAt(0).setNestedScrollingEnabled(false);
        List<List<ChannelBean>> tempChannelPagerList = getBottomChannelList(channels);
        ChildChannelPagerDgActivityAdapter childChannelPagerAdapter = new ChildChannelPagerDgActivityAdapter(tempChannelPagerList);
        pagerChannel.setAdapter(childChannelPagerAdapter);
        // The 5 dp top padding is added only under this configuration. Otherwise the pager's
        // padding is left untouched here.
        if (ConfigUtils.isAppInHaiNan()) {
            pagerChannel.setPadding(0, (int) DeviceUtils.dpToPx(holder.getContext(), 5.0F), 0, 0);
        }
        pagerChannel.setVisibility(View.VISIBLE);
        // more than one page: show the page indicator
        if (tempChannelPagerList.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            CircleNavigator navigator = new CircleNavigator(holder.getContext());
            navigator.setCircleCount(tempChannelPagerList.size());
            // Dots use a 2 dp radius, with the app theme colour for the selected page and light
            // grey for the others. ViewPagerBindHelper keeps the selected dot in step with the
            // pager.
            navigator.setRadius((int) DeviceUtils.dpToPx(holder.getContext(), 2.0F));
            navigator.setCircleColor(AppThemeInstance.getInstance().getAppThemeColor());
            navigator.setUnSelectColor(Color.parseColor("#ffdedede"));
            indicator.setNavigator(navigator);
            ViewPagerBindHelper.bindViewPager2(indicator, pagerChannel);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    private void bindTopData(XYBaseViewHolder holder, List<ChannelBean> channels) {
        RecyclerView rvTopChannel = holder.findViewById(R.id.rv_mid_channel);
        // A new horizontal LinearLayoutManager is set on every bind. A new adapter holding this
        // bind's channels is set on every bind as well.
        rvTopChannel.setLayoutManager(new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseRecyclerAdapter adapter = new DgActivityChildChannelAdapter(holder.getContext(), channels);
        rvTopChannel.setAdapter(adapter);
        // The listener is attached to the adapter made in this bind, so each new adapter gets its
        // own listener tied to this holder.
        adapter.itemClickListener = new HolderItemClickListener(holder, 3);
    }

    /**
     * Groups channels into pages of at most 4, in list order. For example, 10 bottom channels give
     * pages of 4, 4 and 2, so the indicator shows three dots.
     */
    private List<List<ChannelBean>> getBottomChannelList(List<ChannelBean> channelList) {
        List<List<ChannelBean>> tempChannelPagerList = new ArrayList<>();
        List<ChannelBean> temp = new ArrayList<>();
        for (int i = 0; i < channelList.size(); i++) {
            int number = 4;
            if (i % number == 0) {
                temp = new ArrayList<>();
                tempChannelPagerList.add(temp);
            }
            temp.add(channelList.get(i));
        }
        return tempChannelPagerList;
    }

    private List<List<ChannelBean>> getTopChannelList(List<ChannelBean> channelList) {
        List<List<ChannelBean>> tempChannelPagerList = new ArrayList<>();
        List<ChannelBean> temp = new ArrayList<>();
        for (int i = 0; i < channelList.size(); i++) {
            int number = 5;
            if (i % number == 0) {
                temp = new ArrayList<>();
                tempChannelPagerList.add(temp);
            }
            temp.add(channelList.get(i));
        }
        return tempChannelPagerList;
    }

    private static void handleTopChannelClick(XYBaseViewHolder holder, int viewType, Object item, View view) {
        ChannelBean b = (ChannelBean) item;
        ARouterUtils.openChannel(holder.getContext(), b);
    }

    /**
     * Only list style 2 gets the card background and side margins; a layout without rl_item_root
     * is skipped.
     */
    private void setCardList(XYBaseViewHolder holder) {
        int listStyle = ListStyleUtils.getListStyle2();
        if (listStyle == 2) {
            View rlRoot = holder.getViewOrNull(R.id.rl_item_root);
            if (rlRoot != null) {
                rlRoot.setBackgroundResource(R.drawable.shape_news_list_card);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlRoot.getLayoutParams();
                if (horizontalMargin == 0) {
                    horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
                }
                layoutParams.leftMargin = horizontalMargin;
                layoutParams.rightMargin = horizontalMargin;
                rlRoot.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData centerNavData, int position) {
        setCardList(holder);
        List<ChannelBean> channelList = (List<ChannelBean>) centerNavData.getItemData();
        // With no channels, bindTopData still runs and gives the top adapter a null list, while
        // bindBottomData hides the bottom pager and indicator.
        if (channelList == null || channelList.isEmpty()) {
            bindTopData(holder, null);
            bindBottomData(holder, null);
            return;
        }
        List<ChannelBean> channelTopList = new ArrayList<>();
        List<ChannelBean> channelBottomList = new ArrayList<>();
        // The first channel's pid is the partition key, and TextUtils.equals treats two null pids
        // as equal. For example, pids A, A, B, A, C put the three A channels on top in that order
        // and leave B and C below. The first channel always lands on top.
        String topId = channelList.get(0).getPid();
        for (ChannelBean channelBean : channelList) {
            if (TextUtils.equals(topId, channelBean.getPid())) {
                channelTopList.add(channelBean);
            } else {
                channelBottomList.add(channelBean);
            }
        }
        bindTopData(holder, channelTopList);
        bindBottomData(holder, channelBottomList);
    }

}
