/*
 * Acts as load-more, refresh and item-click listener for an RftActivityFragment's list, using the
 * fragment's pageNum as the shared paging cursor. Refresh stamps startTimeMillis and restarts at
 * page 1, load-more advances one page from pageNum, and an item click navigates away and closes
 * the fragment.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RftActivityFragmentListener implements OnLoadMoreListener, OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {

    public final RftActivityFragment fragment;

    public RftActivityFragmentListener(RftActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        //列表点击 跳转投票详情
        RftActivityFragment fragment = this.fragment;
        // Items of any other type, and null, are ignored and leave the fragment open.
        if (item instanceof RftActivityListResult) {
            RftActivityListResult data = (RftActivityListResult) item;
            ARouter.getInstance().build("/news/voteDetail")
                    .withString("contentId", data.getActivityId())
                    .withInt("contentType", data.getActivityType())
                    .navigation();
            // dismiss is called only after the navigation request has been issued.
            fragment.dismiss();
        }
    }

    @Override
    public void onLoadMore() {
        RftActivityFragment fragment = this.fragment;
        // Math.max raises a pageNum of 0 or below to 1 before adding 1. So pageNum 0 loads page 2,
        // and pageNum 3 loads page 4. pageNum is stored before loadPage, so the fragment already
        // holds the new page during the load.
        int index = Math.max(fragment.pageNum, 1) + 1;
        fragment.pageNum = index;
        fragment.loadPage(index);
    }

    @Override
    public void onRefresh() {
        RftActivityFragment fragment = this.fragment;
        fragment.startTimeMillis = System.currentTimeMillis();
        fragment.pageNum = 1;
        fragment.loadPage(1);
    }
}
