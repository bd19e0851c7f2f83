/*
 * Shows a style card as a horizontal list of MinshengBean entries under the title that the parent
 * class binds. bindData runs super first and stops if the card or its content list is null.
 * Otherwise it sets a horizontal layout, adds a decoration, and wires item clicks, a root click
 * and a swipe-to-load-more footer. Item clicks and the "more" action both branch on
 * SiteUtil.isSiteJ(): one branch opens a URL or inner tab, the other opens a uni mini-program. The
 * recyclerView field keeps the last bound list so setScrollHor can scroll it.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.MinshengExpressAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.js.tools.ParseUrl;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.UniUtils;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.news.MinshengBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class MinshengExpressStyleHolder extends NewsStyleCardTitleHolder {

    /**
     * Null until bindData gets past its early returns; until then setScrollHor does nothing.
     */
    private RecyclerView recyclerView;

    public MinshengExpressStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.minsheng_express);
    }

    public static void onExpressItemClick(final MinshengExpressAdapter adapter, List<MinshengBean> list, BaseQuickAdapter baseAdapter, View view, int position) {
        handleExpressItemClick(adapter, list, baseAdapter, view, position);
    }

    private static void handleExpressItemClick(final MinshengExpressAdapter adapter, List<MinshengBean> list, BaseQuickAdapter baseAdapter, View view, int position) {
        if (SiteUtil.isSiteJ()) {
            MinshengBean item = adapter.getItem(position);
            // The URL carries the current user id and the item's detail JSON URL as query values.
            String url = "MediaConvergenceXinhua-MSB#/pages/detail/detail?hideTopView=1&userId=" + UserCache.getInstance().getUserId() + "&detailJsonUrl=" + item.getDetailJsonUrl();
            ARouterUtils.openUrl(view.getContext(), url);
            return;
        }
        // Reads from the list captured at bind time, which is the same list given to the adapter
        // there.
        String path = "pages/publishDetail/publishDetail?id=" + list.get(position).getId();
        UniUtils.openUniMP(view.getContext(), "YOUR_UNIMP_APP_ID", path);
    }

    public static void onMoreClick(final MinshengExpressStyleHolder holder, View view) {
        holder.handleMoreClick(view);
    }

    private void handleMoreClick(View view) {
        skipMore(view.getContext());
    }

    /**
     * Shared target of the title click, the root-view click and the load-more swipe.
     */
    private void skipMore(Context context) {
        if (SiteUtil.isSiteJ()) {
            ParseUrl.Companion.parseInnerModule(context, "tab-2");
        } else {
            UniUtils.openUniMP(context, "YOUR_UNIMP_APP_ID", null);
        }
    }

    @Override
    public boolean isHideMore(StyleCardBean styleCardBean) {
        if (!SiteUtil.isSiteJ()) {
            List trustedDomains = ConfigUtils.trustedDomains;
        }
        return false;
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        skipMore(context);
    }

    @Override
    public void setScrollHor(int distance) {
        if (recyclerView != null) {
            recyclerView.scrollBy(distance, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        final StyleCardBean styleCardBean = item.getStyleCardBean();
        if (styleCardBean == null) return;
        // Only the content list is checked here, although the list shown comes from
        // getMinshengBeans; when either guard returns, the views keep their previous binding.
        if (styleCardBean.getContentList() == null) {
            return;
        }
        recyclerView = (RecyclerView) holder.getView(R.id.rv_service_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.mContext, RecyclerView.HORIZONTAL, false));
        // Holders are rebound, so without this check each bind would stack another decoration.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }
        // A new adapter is created on every bind; the click lambda captures this bind's adapter
        // and list.
        final MinshengExpressAdapter adapter = new MinshengExpressAdapter();
        List<MinshengBean> expressList = styleCardBean.getMinshengBeans();
        recyclerView.setAdapter(adapter);
        adapter.setList(expressList);
        adapter.setOnItemClickListener((clickedAdapter, clickedView, clickedPosition) ->
                onExpressItemClick(adapter, expressList, clickedAdapter, clickedView, clickedPosition));
        holder.getView(R.id.rl_item_root).setOnClickListener(v -> onMoreClick(this, v));
        HorizontalSmoothRefreshLayout hsrl = (HorizontalSmoothRefreshLayout) holder.getView(R.id.refreshLayout);
        // A value of 0 enables load-more; any other value disables it.
        if (styleCardBean.getIsShowTitle() == 0) {
            hsrl.setDisableLoadMore(false);
            // The footer and listener are installed only on the first bind that reaches here. The
            // listener keeps the styleCardBean and layout from that bind.
            if (hsrl.getFooterView() == null) {
                // With this set, the swipe is disabled when the content does not fill the width.
                hsrl.setDisableLoadMoreWhenContentNotFull(true);
                hsrl.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                hsrl.setOnRefreshListener(new RefreshingListenerAdapter() {
                    @Override
                    public void onLoadingMore() {
                        HorizontalSmoothRefreshLayout layout = hsrl;
                        onClickTitle(layout.getContext(), styleCardBean);
                        // Ends the loading state right after navigation, so the footer does not
                        // stay in its loading pose.
                        layout.refreshComplete(100L);
                    }
                });
            }
        } else {
            hsrl.setDisableLoadMore(true);
        }
    }
}
