/*
 * Lays out a channel's header sections: each item's type code from getType picks the layout and
 * holder registered in the constructor. Some codes share a layout or a holder. updateNavState
 * stores the nav style and count, then refreshes the rows with payload 1013 so they can update in
 * part. Lookup helpers find or remove the first section of a given type. addOrReplace inserts a
 * section or replaces an equal one. For some types it writes into the list directly and notifies
 * with a type-specific payload rather than a full rebind.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ActivityCountdownPageTurningHolder;
import com.dravator.basic.core.holder.HeaderLeaderTopicHolder;
import com.dravator.basic.core.holder.MASMiddleNavHolder;
import com.dravator.basic.core.holder.MiddleNav1Holder;
import com.dravator.basic.core.holder.MiddleNav2Holder;
import com.dravator.basic.core.holder.MiddleNavBbsHolder;
import com.dravator.basic.core.holder.MiddleNavCenterHolder;
import com.dravator.basic.core.holder.MiddleNavDgActivityHolder;
import com.dravator.basic.core.holder.MiddleNavHolder;
import com.dravator.basic.core.holder.MiddleNavMiniProgramServiceHolder;
import com.dravator.basic.core.holder.MiddleNavServiceHolder;
import com.dravator.basic.core.holder.NewsTodayHolder;
import com.dravator.basic.core.holder.PageTurningMiddleNavHolder;
import com.dravator.basic.core.holder.TopNewsStyle10Holder;
import com.dravator.basic.core.holder.TopNewsStyle11Holder;
import com.dravator.basic.core.holder.TopNewsStyle12Holder;
import com.dravator.basic.core.holder.TopNewsStyle13Holder;
import com.dravator.basic.core.holder.TopNewsStyle14Holder;
import com.dravator.basic.core.holder.TopNewsStyle1Holder;
import com.dravator.basic.core.holder.TopNewsStyle2Holder;
import com.dravator.basic.core.holder.TopNewsStyle3Holder;
import com.dravator.basic.core.holder.TopNewsStyle4Holder;
import com.dravator.basic.core.holder.TopNewsStyle5Holder;
import com.dravator.basic.core.holder.TopNewsStyle6Holder;
import com.dravator.basic.core.holder.TopNewsStyle7Holder;
import com.dravator.basic.core.holder.TopNewsStyle8Holder;
import com.dravator.basic.core.holder.TopNewsStyle9Holder;
import com.dravator.basic.core.holder.TopNewsStyleCommonHolder;
import com.dravator.basic.core.holder.TopNewsStyleSplitHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

public class ChannelHeaderListAdapter extends MultiItemRecyclerAdapter<ChannelHeaderData, XYBaseViewHolder> {

    /**
     * Written by updateNavState before the payload refresh is sent.
     */
    public int navStyle;
    public int navCount;
    public boolean enabled;
    public ChannelBean channel;
    public NewsPropertiesResult newsProperties;

    public ChannelHeaderListAdapter(Context context) {
        super(context);
        registerHolder(20003, R.layout.layout_middle_nav, MiddleNavHolder.class);
        registerHolder(20026, R.layout.layout_middle_nav_shsj, MiddleNavHolder.class);
        registerHolder(20008, R.layout.layout_middle_nav_1, MiddleNav1Holder.class);
        registerHolder(20021, R.layout.layout_middle_nav_2, MiddleNav2Holder.class);
        registerHolder(20011, R.layout.layout_middle_nav_center, MiddleNavCenterHolder.class);
        registerHolder(20017, R.layout.layout_middle_nav, MiddleNavBbsHolder.class);
        registerHolder(20001, R.layout.layout_top_news_style2, TopNewsStyle2Holder.class);
        registerHolder(20002, R.layout.layout_top_news_style4, TopNewsStyle4Holder.class);
        registerHolder(20027, R.layout.layout_top_news_style4, TopNewsStyle10Holder.class);
        registerHolder(20028, R.layout.layout_top_news_style11, TopNewsStyle11Holder.class);
        registerHolder(20029, R.layout.layout_top_news_style4, TopNewsStyle12Holder.class);
        registerHolder(20033, R.layout.layout_top_news_style13, TopNewsStyle13Holder.class);
        registerHolder(20034, R.layout.layout_top_news_style14, TopNewsStyle14Holder.class);
        registerHolder(20004, R.layout.layout_middle_nav_service, MiddleNavServiceHolder.class);
        registerHolder(20030, R.layout.layout_middle_nav_service, MiddleNavMiniProgramServiceHolder.class);
        registerHolder(20005, R.layout.layout_today_news, NewsTodayHolder.class);
        // The layout for 20000 is picked once, when the adapter is built, from
        // SiteUtil.isAltLayoutSite; a later change in that answer does not affect this adapter.
        registerHolder(20000, SiteUtil.isAltLayoutSite() ? R.layout.layout_top_news_style_common_jy : R.layout.layout_top_news_style_common, TopNewsStyleCommonHolder.class);
        registerHolder(20032, R.layout.layout_top_news_style_deqing, TopNewsStyleSplitHolder.class);
        registerHolder(20006, R.layout.layout_top_news_style1, TopNewsStyle1Holder.class);
        registerHolder(20007, R.layout.layout_top_news_style3, TopNewsStyle3Holder.class);
        registerHolder(20009, R.layout.layout_top_news_style5, TopNewsStyle5Holder.class);
        registerHolder(20012, R.layout.layout_top_news_style5, TopNewsStyle5Holder.class);
        registerHolder(20010, R.layout.layout_top_news_style6, TopNewsStyle6Holder.class);
        registerHolder(20013, R.layout.layout_top_news_style7, TopNewsStyle7Holder.class);
        registerHolder(20022, R.layout.layout_top_news_style5, TopNewsStyle8Holder.class);
        registerHolder(20025, R.layout.layout_top_news_style9, TopNewsStyle9Holder.class);
        registerHolder(20028, R.layout.layout_top_news_style11, TopNewsStyle11Holder.class);
        // Codes 20014, 20015, 20016 and 20019 all bind the page-turning nav holder on the same
        // layout.
        registerHolder(20014, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        registerHolder(20015, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        registerHolder(20016, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        registerHolder(20018, R.layout.layout_header_leader_topic, HeaderLeaderTopicHolder.class);
        registerHolder(20019, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        registerHolder(20020, R.layout.layout_middle_nav_activity_countdown, ActivityCountdownPageTurningHolder.class);
        registerHolder(20023, R.layout.layout_middle_nav_dg_activity, MiddleNavDgActivityHolder.class);
        registerHolder(20024, R.layout.layout_middle_nav_mas, MASMiddleNavHolder.class);
        registerHolder(20031, R.layout.layout_middle_nav_service, MiddleNavFrequentServiceHolder.class);

    }

    /**
     * Both values are stored before the notify, so rows rebinding on payload 1013 see the new
     * state.
     */
    public final void updateNavState(int style, int count) {
        navStyle = style;
        navCount = count;
        // Refreshes rows from the first one after the headers with payload 1013, so bind code can
        // tell a nav-state change from a full rebind.
        this.notifyItemRangeChanged(getHeaderLayoutCount(), this.getItemCount(), Integer.valueOf(1013));
    }

    @Override
    public final String getItemKey(ChannelHeaderData item) {
        // The key is the item's hash code as a string.
        return String.valueOf(item.hashCode());
    }

    @Override
    public final int getItemType(ChannelHeaderData item) {
        return item.getType();
    }

    /**
     * Returns the data index of the first section of that type, or null when none matches, so
     * callers must check for null before unboxing.
     */
    public final Integer findIndexByType(int type) {
        List<ChannelHeaderData> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == type) {
                return i;
            }
        }
        return null;
    }

    public final void removeByType(int type) {
        // Only the first match is removed; the break also stops the for-each from going on after
        // the list has changed, which would throw ConcurrentModificationException.
        for (ChannelHeaderData bean : getData()) {
            if (bean.getType() == type) {
                remove(bean);
                break;
            }
        }
    }

    public final void addOrReplace(boolean addOnEmpty, ChannelHeaderData bean) {
        List<ChannelHeaderData> item = getData();
        // addOnEmpty picks insertion at the front (true) or the end (false), both here and when no
        // equal section is found below.
        if (item.isEmpty()) {
            if (addOnEmpty) {
                addData(0, bean);
            } else {
                addData(bean);
            }
        } else {
            // Matching uses ChannelHeaderData.equals; with data [A, B] and a bean equal to B of
            // type 20012, index is 1 and the branch below sends payload 20009.
            int index = getData().indexOf(bean);
            if (index >= 0) {
                // 20009 and 20012 share payload 20009, so their holders take the same
                // partial-update path.
                if (bean.getType() == 20009 || bean.getType() == 20012) {
                    item.set(index, bean);
                    this.notifyItemChanged(index, Integer.valueOf(20009));
                } else if (bean.getType() == 20020) {
                    item.set(index, bean);
                    this.notifyItemChanged(index, Integer.valueOf(20020));
                } else if (bean.getType() == 20022) {
                    item.set(index, bean);
                    this.notifyItemChanged(index, Integer.valueOf(20022));
                } else {
                    // Other types are replaced through the library's setData, which rebinds the
                    // whole row.
                    setData(index, bean);
                }
            } else {
                if (addOnEmpty) {
                    addData(0, bean);
                } else {
                    addData(bean);
                }
            }
        }

    }


}
