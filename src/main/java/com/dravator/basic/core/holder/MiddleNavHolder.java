/*
 * Shows a channel list as pages of a grid in a ViewPager2, with a dot indicator when the list
 * spans more than one page. getChannelList sets the page size from the configured items per line
 * and lines per page. It forces three lines for certain channel aliases on the parent adapter's
 * channel. bindData applies the card styling, sets a new ChildChannelPagerAdapter on each bind,
 * and then adjusts paddings according to site configuration.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.ChildChannelPagerAdapter;
import com.dravator.basic.core.utils.ViewPagerBindHelper;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MiddleNavHolder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    private int horizontalMargin;

    public MiddleNavHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * Page size is lines × items per line. For example, with 5 items per line and the three-line
     * override, each page holds 15 channels, so 32 channels give pages of 15, 15 and 2. Entries
     * keep their order, and only the last page can be short.
     */
    private List<List<ChannelBean>> getChannelList(List<ChannelBean> channelList) {
        int lineNum = ConfigUtils.getCenterNavLineNum();
        // The three-line override applies only when the parent adapter has a channel whose alias
        // is non-empty and equals rwyw2023 or starts with yw_zdh.
        if (getAdapter().channel != null) {
            String channelAlias = getAdapter().channel.getAlias();
            if (!TextUtils.isEmpty(channelAlias) && (TextUtils.equals(channelAlias, "rwyw2023") || channelAlias.startsWith("yw_zdh")))
                lineNum = 3;
        }
        List<List<ChannelBean>> tempChannelPagerList = new ArrayList<>();
        List<ChannelBean> temp = new ArrayList<>();
        for (int i = 0; i < channelList.size(); i++) {
            int number = lineNum * ConfigUtils.getCenterNavLineItemNum();
            if (i % number == 0) {
                temp = new ArrayList<>();
                tempChannelPagerList.add(temp);
            }
            temp.add(channelList.get(i));
        }
        return tempChannelPagerList;
    }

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
        ViewPager2 pagerChannel = holder.findViewById(R.id.viewPager2_channel);
        pagerChannel.setOffscreenPageLimit(5);
        // The pager's first child is its inner RecyclerView, and its nested scrolling is turned
        // off.
        pagerChannel.getChildAt(0).setNestedScrollingEnabled(false);

        final MagicIndicator indicator = holder.findViewById(R.id.indicator);
        List<List<ChannelBean>> tempChannelPagerList = getChannelList(channelList);
        ChildChannelPagerAdapter childChannelPagerAdapter = new ChildChannelPagerAdapter(tempChannelPagerList);
        pagerChannel.setAdapter(childChannelPagerAdapter);
        // Both padding checks can apply. The second call then replaces the first, keeping the 5 dp
        // top padding and adding a bottom padding of 10 raw pixels, not dp.
        if (ConfigUtils.isAppInHaiNan()) {
            pagerChannel.setPadding(0, (int) DeviceUtils.dpToPx(holder.getContext(), 5.0F), 0, 0);
        }
        if (SiteUtil.isPagerBottomPaddingSite()) {
            pagerChannel.setPadding(0, (int) DeviceUtils.dpToPx(holder.getContext(), 5.0F), 0, 10);
        }
        // On these sites the rl_item_root padding is cleared on every bind; a layout without that
        // view is skipped.
        if (SiteUtil.isNoRootPaddingSite()) {
            View rlRoot = holder.getViewOrNull(R.id.rl_item_root);
            if (rlRoot != null) rlRoot.setPadding(0, 0, 0, 0);
        }
        pagerChannel.setVisibility(View.VISIBLE);
        // more than one page: show the page indicator
        if (tempChannelPagerList.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            CircleNavigator navigator = new CircleNavigator(holder.getContext());
            navigator.setCircleCount(tempChannelPagerList.size());
            // Dots are 2 dp in radius, with the app theme colour for the selected page and light
            // grey for the rest.
            navigator.setRadius((int) DeviceUtils.dpToPx(holder.getContext(), 2.0F));
            navigator.setCircleColor(AppThemeInstance.getInstance().getAppThemeColor());
            navigator.setUnSelectColor(Color.parseColor("#ffdedede"));
            indicator.setNavigator(navigator);
            ViewPagerBindHelper.bindViewPager2(indicator, pagerChannel);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }
}
