/*
 * Shows community channels as swipeable pages of a grid in a ViewPager2, with a dot indicator when
 * there is more than one page. bindData applies the card styling and splits the bound
 * CommunityChannelBean list into pages with getChannelList. It sets a new
 * ChildChannelPagerBbsAdapter on each bind. With several pages, a CircleNavigator is built with
 * one dot per page and tied to the pager through ViewPagerBindHelper, so the selected dot follows
 * the current page.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.ChildChannelPagerBbsAdapter;
import com.dravator.basic.core.utils.ViewPagerBindHelper;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.utils.ConfigUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MiddleNavBbsHolder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Card side margin in pixels, read once from resources on the first card-styled bind; 0 means
     * not yet read.
     */
    private int horizontalMargin;

    public MiddleNavBbsHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * Cuts the list into consecutive pages of (items per line × lines) entries, keeping their
     * order; only the last page can be shorter. For example, 4 per line and 2 lines give 8 per
     * page, so 19 channels become pages of 8, 8 and 3. An empty list gives no pages.
     */
    private List<List<CommunityChannelBean>> getChannelList(List<CommunityChannelBean> channelList) {
        List<List<CommunityChannelBean>> tempChannelPagerList = new ArrayList<>();
        List<CommunityChannelBean> temp = new ArrayList<>();
        for (int i = 0; i < channelList.size(); i++) {
            int number = ConfigUtils.getCenterNavLineItemNum() * ConfigUtils.getCenterNavLineNum();
            // A new page starts at every multiple of the page size, and each later item goes into
            // the page opened most recently.
            if (i % number == 0) {
                temp = new ArrayList<>();
                tempChannelPagerList.add(temp);
            }
            temp.add(channelList.get(i));
        }
        return tempChannelPagerList;
    }

    /**
     * Only list style 2 gets the card background and side margins. Other styles leave the root
     * view as it is, and a layout without rl_item_root is skipped.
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
        List<CommunityChannelBean> channelList = (List<CommunityChannelBean>) centerNavData.getItemData();
        ViewPager2 pagerChannel = holder.findViewById(R.id.viewPager2_channel);
        // Keeps up to 5 pages on each side of the current one attached, so neighbouring pages are
        // already laid out before they are swiped to.
        pagerChannel.setOffscreenPageLimit(5);
        final MagicIndicator indicator = holder.findViewById(R.id.indicator);
        // Returns before the pager is made visible or an adapter is set. The pager and indicator
        // are hidden so that an earlier bind's pages are not shown.
        if (channelList == null || channelList.isEmpty()) {
            pagerChannel.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            return;
        }
        pagerChannel.setVisibility(View.VISIBLE);
        List<List<CommunityChannelBean>> tempChannelPagerList = getChannelList(channelList);
        ChildChannelPagerBbsAdapter childChannelPagerAdapter = new ChildChannelPagerBbsAdapter(tempChannelPagerList);
        pagerChannel.setAdapter(childChannelPagerAdapter);
        // A single page gets no indicator. Otherwise the dot count equals the page count, with a 4
        // dp radius, the app theme colour for the selected dot and a light grey for the rest.
        if (tempChannelPagerList.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            CircleNavigator navigator = new CircleNavigator(holder.getContext());
            navigator.setCircleCount(tempChannelPagerList.size());
            navigator.setRadius((int) DeviceUtils.dpToPx(holder.getContext(), 4.0F));
            navigator.setCircleColor(AppThemeInstance.getInstance().getAppThemeColor());
            navigator.setUnSelectColor(Color.parseColor("#ffdedede"));
            indicator.setNavigator(navigator);
            ViewPagerBindHelper.bindViewPager2(indicator, pagerChannel);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }
}
