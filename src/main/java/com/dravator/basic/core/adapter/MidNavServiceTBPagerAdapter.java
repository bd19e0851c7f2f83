/*
 * Pages service shortcuts: each item is one page's list, shown in its own grid RecyclerView
 * through MidNavServiceTBAdapter. The grid's column count comes from ConfigUtils. Each page's
 * inner adapter sends item clicks through an ItemClickDispatcher built with this pager adapter.
 */
package com.dravator.basic.core.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ConfigUtils;

import java.util.List;

/**
 * Description:子频道列表分页适配器
 */

public class MidNavServiceTBPagerAdapter extends BaseQuickAdapter<List<NewsItemBean>, BaseViewHolder> {

    public MidNavServiceTBPagerAdapter(List<List<NewsItemBean>> childPages) {
        super(R.layout.recycler_item_child_channel_pager, childPages);
    }

    @Override
    public final void convert(BaseViewHolder holder, List<NewsItemBean> recommendNews1) {

        RecyclerView mPageRecyclerView = holder.getView(R.id.recycler_view);
        // The layout manager is created only the first time a recycled view is bound; the adapter is rebuilt for each page's items.
        if (mPageRecyclerView.getLayoutManager() == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), ConfigUtils.getCenterNavLineItemNum());
            mPageRecyclerView.setLayoutManager(gridLayoutManager);
        }
        final MidNavServiceTBAdapter tabChannelAdapter;
        // Both branches build a fresh adapter for the page; only the way it is attached differs.
        if (mPageRecyclerView.getAdapter() == null) {
            tabChannelAdapter = new MidNavServiceTBAdapter(getContext(), recommendNews1);
            mPageRecyclerView.setAdapter(tabChannelAdapter);
        } else {
            tabChannelAdapter = new MidNavServiceTBAdapter(getContext(), recommendNews1);
            // With false, swapAdapter keeps the page's existing item views in the pool, so the new
            // page can reuse them.
            mPageRecyclerView.swapAdapter(tabChannelAdapter, false);
        }
        // 子频道点击事件
        tabChannelAdapter.itemClickListener = new ItemClickDispatcher(2, this);
    }
}
