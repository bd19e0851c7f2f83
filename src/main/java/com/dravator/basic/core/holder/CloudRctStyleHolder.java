/*
 * Binds a horizontally scrolling style card. The card's cloud items go into a new CloudRctAdapter
 * on a horizontal list. When isShowTitle is 0, pulling past the end of the list runs the same
 * action as tapping the title. The list is kept in a field so that setScrollHor can scroll it
 * sideways outside of a bind.
 */
package com.dravator.basic.core.holder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CloudRctAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.model.response.news.CloudRctBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class CloudRctStyleHolder extends NewsStyleCardTitleHolder {

    /**
     * Set during a bind that has content; until then it is null and setScrollHor does nothing.
     */
    private RecyclerView recyclerView;

    public CloudRctStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setScrollHor(int dx) {
        if (recyclerView != null) {
            recyclerView.scrollBy(dx, 0);
        }
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.cloud_rct);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        final StyleCardBean streamer = item.getStyleCardBean();
        // A card with no content list returns early, so the views keep the list and footer state
        // from any earlier bind.
        if (null == streamer || null == streamer.getContentList()) {
            return;
        }

        recyclerView = (RecyclerView) holder.getView(R.id.rv_service_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.mContext, RecyclerView.HORIZONTAL, false));
        // Item decorations survive recycling, so the decoration is added only once per list and
        // spacing does not stack up.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }

        final CloudRctAdapter rctAdapter = new CloudRctAdapter();
        List<CloudRctBean> contentBeans = streamer.getCloudRctmentBeans();
        recyclerView.setAdapter(rctAdapter);
        rctAdapter.setList(contentBeans);

        HorizontalSmoothRefreshLayout refreshLayout = (HorizontalSmoothRefreshLayout) holder.getView(R.id.refreshLayout);
        // isShowTitle of 0 enables the load-more footer; any other value disables it.
        if (streamer.getIsShowTitle() == 0) {
            refreshLayout.setDisableLoadMore(false);
            // The footer and its listener are attached once per refresh layout, guarded by the
            // footer check, so repeated binds do not add more.
            if (refreshLayout.getFooterView() == null) {
                refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                    @Override
                    public void onLoadingMore() {
                        Context context = refreshLayout.getContext();
                        onClickTitle(context, streamer);
                        // Ends the load-more state once the title action has run, so the footer
                        // does not stay pulled open.
                        refreshLayout.refreshComplete(100L);
                    }
                });
            }
        } else {
            refreshLayout.setDisableLoadMore(true);
        }
    }
}
