/*
 * Binds a channel header entry as a ViewPager2 of child-channel pages with an optional dot
 * indicator. bindData splits the channel list into fixed-size pages, picks a pager adapter by the
 * entry's type and binds a circle navigator only when there is more than one page. Card styling is
 * applied first, and only under list style 2.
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
import com.dravator.basic.core.adapter.HomeChildChannelPagerAdapter;
import com.dravator.basic.core.adapter.RCChildChannelPagerAdapter;
import com.dravator.basic.core.adapter.SQChildChannelPagerAdapter;
import com.dravator.basic.core.adapter.TZChildChannelPagerAdapter;
import com.dravator.basic.core.utils.ViewPagerBindHelper;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PageTurningMiddleNavHolder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    /**
     * Card side margin in pixels, read from resources on first use and then reused.
     */
    private int horizontalMargin;

    public PageTurningMiddleNavHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * Splits the list into consecutive pages of 2 for type 20019 and 6 otherwise; for example 13
     * channels of another type give pages of 6, 6 and 1, and an empty list gives no pages.
     */
    private List<List<ChannelBean>> getChannelList(int type, List<ChannelBean> list) {
        List<List<ChannelBean>> listList = new ArrayList<>();
        List<ChannelBean> channelBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i % (type == 20019 ? 2 : 6) == 0) {
                channelBeanList = new ArrayList<>();
                listList.add(channelBeanList);
            }
            channelBeanList.add(list.get(i));
        }
        return listList;
    }

    private void setCardList(int itemViewType, XYBaseViewHolder holder) {
        // Card styling applies only under list style 2, and never to type 20019 or to a layout
        // without rl_item_root.
        if (ListStyleUtils.getListStyle2() != 2) return;

        View rlItemRoot = holder.getViewOrNull(R.id.rl_item_root);
        if (rlItemRoot != null && itemViewType != 20019) {
            rlItemRoot.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlItemRoot.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            layoutParams.leftMargin = layoutParams.rightMargin = horizontalMargin;
            rlItemRoot.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData channelHeaderData, int position) {
        int itemViewType = channelHeaderData.getType();
        setCardList(itemViewType, holder);
        List<ChannelBean> childChannelList = (List<ChannelBean>) channelHeaderData.getItemData();
        ViewPager2 viewPager2 = holder.findViewById(R.id.viewPager2_channel);
        // Keeps up to five pages on each side of the current one alive.
        viewPager2.setOffscreenPageLimit(5);
        MagicIndicator indicator = holder.findViewById(R.id.indicator);
        indicator.setVisibility(View.GONE);
        // With no channels the pager is hidden, and this returns before it is given an adapter.
        if (childChannelList == null || childChannelList.isEmpty()) {
            viewPager2.setVisibility(View.GONE);
            return;
        }
        viewPager2.setVisibility(View.VISIBLE);
        List<List<ChannelBean>> listList = getChannelList(itemViewType, childChannelList);
        // Only types 20016, 20014, 20015 and 20019 get a new adapter; for any other type the
        // pager's adapter is left as it was.
        if (itemViewType == 20016) {
            viewPager2.setAdapter(new SQChildChannelPagerAdapter(listList));
        } else if (itemViewType == 20014) {
            viewPager2.setAdapter(new TZChildChannelPagerAdapter(listList));
        } else if (itemViewType == 20015) {
            viewPager2.setAdapter(new RCChildChannelPagerAdapter(listList));
        } else if (itemViewType == 20019) {
            viewPager2.setAdapter(new HomeChildChannelPagerAdapter(listList));
        }
        // A single page needs no indicator, so the indicator stays hidden as set above.
        if (listList.size() <= 1) {
            return;
        }
        indicator.setVisibility(View.VISIBLE);
        CircleNavigator circleNavigator = new CircleNavigator(holder.getContext());
        // One dot per page, 2dp in radius, in the app theme color, with a fixed grey for
        // unselected dots.
        circleNavigator.setCircleCount(listList.size());
        circleNavigator.setRadius((int) DeviceUtils.dpToPx(holder.getContext(), 2.0F));
        circleNavigator.setCircleColor(AppThemeInstance.getInstance().getAppThemeColor());
        circleNavigator.setUnSelectColor(Color.parseColor("#ffdedede"));
        indicator.setNavigator(circleNavigator);
        ViewPagerBindHelper.bindViewPager2(indicator, viewPager2);
    }
}
