/*
 * A base activity that shows a RecyclerView inside a pull-to-refresh layout and keeps the paging
 * state for it. initWidget finds both views, either through ActivityBaseRecyclerViewBinding or by
 * id. It then installs the subclass adapter, the optional divider and the layout manager, and
 * registers the activity for refresh and load-more callbacks. onRefresh and onLoadMore only reset
 * or advance pageNum and record which gesture is running. A subclass that loads the data calls
 * noMoreData when the last page arrives, then calls finishRefreshLayout to end the matching
 * animation.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding;

import org.jetbrains.annotations.NotNull;

public abstract class BaseRecyclerViewActivity<VB extends ViewBinding> extends BaseTitleActivity<VB> implements OnRefreshLoadMoreListener, OnItemClickListener {

    protected RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    protected BaseQuickAdapter adapter;

    /**
     * Starts at 1. onRefresh sets it back to 1 and onLoadMore adds one, so one refresh followed by
     * two load-mores leaves it at 3.
     */
    protected int pageNum = 1;
    // rows per page, as in BaseRecyclerViewFragment
    protected int pageSize = 10;
    /**
     * True after a pull refresh and false after a load-more. finishRefreshLayout reads it to
     * decide which animation to end.
     */
    protected boolean isRefresh = true;
    /**
     * Cleared at the start of each refresh and each load-more.
     */
    protected boolean noMoreData = false;

    //加载更多数据时需调用
    public void noMoreData(boolean noMoreDataFlag) {
        noMoreData = noMoreDataFlag;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    }

    public abstract BaseQuickAdapter getRecyclerAdapter();

    /**
     * Picks one of four finish calls from isRefresh and noMoreData. For example, a load-more that
     * returned the last page (isRefresh false, noMoreData true) ends with
     * finishLoadMoreWithNoMoreData. This does nothing when the layout has no refresh view.
     */
    public void finishRefreshLayout() {
        if (refreshLayout == null) {
            return;
        }
        if (isRefresh) {
            if (noMoreData) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            if (noMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // titleBar and viewDivider are assigned in super.initWidget, so these calls must come
        // after it.
        titleBar.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);

        // If the subclass binding is not the standard one, the views are looked up by id.
        // recyclerView is then used without a null check, so the layout must contain
        // R.id.recyclerView.
        if (viewBinding instanceof ActivityBaseRecyclerViewBinding) {
            ActivityBaseRecyclerViewBinding vb = (ActivityBaseRecyclerViewBinding) viewBinding;
            recyclerView = vb.recyclerView;
            refreshLayout = vb.refreshLayout;
        } else {
            View view = viewBinding.getRoot();
            recyclerView = view.findViewById(R.id.recyclerView);
            refreshLayout = view.findViewById(R.id.refreshLayout);
        }

        // The adapter is used directly, so getRecyclerAdapter must not return null.
        adapter = getRecyclerAdapter();
        adapter.setOnItemClickListener(this);
        RecyclerView.ItemDecoration itemDecoration = getDividerItemDecoration();
        // A subclass can override getDividerItemDecoration to return null and get no divider.
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }

        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (refreshLayout != null) {
            // Load-more does not start while the rows do not fill the screen.
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }

    }

    /**
     * Does nothing by default; subclasses override it to handle row taps.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onClickEmptyLayout() {
        super.onClickEmptyLayout();
        // Resets paging to page 1 through onRefresh. refreshLayout may be null here, and the base
        // onRefresh ignores its argument.
        onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        // Clears the end-of-list flag so that finishRefreshLayout does not repeat the previous
        // result.
        noMoreData(false);
        isRefresh = false;
        pageNum++;
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
    }

}
