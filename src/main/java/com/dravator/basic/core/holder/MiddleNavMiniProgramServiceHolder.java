/*
 * Shows a grid of service entries, each a NewsItemBean, in a RecyclerView, capped at one screen of
 * cells with a trailing "more" cell when the list is longer. bindData applies the card styling and
 * builds a GridLayoutManager whose span is the configured items per line. It trims the list if
 * needed and sets a new EerDuoSiMiddleNavigationAdapter with a MiddleNavItemClickListener. Taps on
 * ordinary entries open the news item with audio. A tap on the "more" cell opens either a service
 * URL or the main screen's serve tool.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.EerDuoSiMiddleNavigationAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigStrings;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.ArrayList;
import java.util.List;

public class MiddleNavMiniProgramServiceHolder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Card side margin in pixels, cached after the first card-styled bind; 0 means not yet read.
     */
    private int horizontalMargin;

    public MiddleNavMiniProgramServiceHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * Looks up the tapped entry by position in the EerDuoSiMiddleNavigationAdapter passed in.
     */
    public static void onItemClick(EerDuoSiMiddleNavigationAdapter adapter, XYBaseViewHolder holder, BaseQuickAdapter baseAdapter, View view, int position) {
        handleItemClick(adapter, holder, baseAdapter, view, position);
    }

    private static void handleItemClick(EerDuoSiMiddleNavigationAdapter adapter, XYBaseViewHolder holder, BaseQuickAdapter baseAdapter, View view, int position) {
        NewsItemBean newsItemBean = adapter.getItem(position);
        // 102 marks the appended "more" entry
        if (newsItemBean.getContentType() == 102) {
            // On mini-program service sites, the MoreServiceUrl config string is opened when that
            // key is present, and the built-in fallback is opened otherwise. Other sites switch
            // the main screen to the serve tool.
            if (SiteUtil.isMiniProgramServiceSite()) {
                Context context = holder.getContext();
                List trustedDomains = ConfigUtils.trustedDomains;
                ARouterUtils.openUrl(context, AppConfigChecks.has("MoreServiceUrl") ? AppConfigStrings.getString("MoreServiceUrl") : SiteUtil.isMiniProgramServiceSite() ? "MediaConvergenceXinhua-llservice#/pages/gyAllServices/gyAllServices?hideTopView=1&showstatusbar=0" : "");
            } else {
                ARouterUtils.openMainByToolType(holder.getContext(), AppTheme.ToolType.serve);
            }
        } else {
            ARouterUtils.openNewsWithAudio(holder.getContext(), newsItemBean, null);
        }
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
        RecyclerView rvService = holder.findViewById(R.id.rv_service);
        // A new grid layout manager is set on every bind, so the span follows the current
        // items-per-line setting.
        rvService.setLayoutManager(new GridLayoutManager(holder.getContext(), ConfigUtils.getCenterNavLineItemNum()));
        List<NewsItemBean> list = (List<NewsItemBean>) centerNavData.getItemData();
        // Grid capacity is items per line × lines. A list no longer than this is shown as it is,
        // with no "more" cell.
        int lineItemNum = ConfigUtils.getCenterNavLineItemNum() * ConfigUtils.getCenterNavLineNum();
        if (list.size() > lineItemNum) {
            // Keeps lineItemNum - 1 entries plus one "more" cell, so the grid is exactly full. For
            // example, 5 per row × 2 rows = 10: 13 entries become the first 9 plus "more". subList
            // is copied into a new list, so the add leaves the original list untouched.
            int removeIndex = lineItemNum - 1;
            list = new ArrayList<>(list.subList(0, removeIndex));
            list.add(new NewsItemBean("more", 102));
        }
        // A new adapter is made on each bind, and its click listener is attached before it is set
        // on the RecyclerView.
        EerDuoSiMiddleNavigationAdapter itemAdapter = new EerDuoSiMiddleNavigationAdapter(list);
        itemAdapter.setOnItemClickListener(new MiddleNavItemClickListener(itemAdapter, holder, 0));
        rvService.setAdapter(itemAdapter);
    }
}
