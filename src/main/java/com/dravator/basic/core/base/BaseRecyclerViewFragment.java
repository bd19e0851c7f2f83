/*
 * A base fragment that shows a RecyclerView inside a pull-to-refresh layout, with the same paging
 * fields as the activity version. initWidget hides the inherited title bar and calls
 * setRefreshListWidget to find the list views. It then attaches the adapter, divider and layout
 * manager, and skips each step when the RecyclerView is absent. Refresh and load-more callbacks
 * only move pageNum and isRefresh; finishRefreshLayout later ends the matching animation. The
 * fragment can also show a lazily built empty view, and it reacts to RefreshEvent on the main
 * thread by scrolling to the top and posting a delayed task.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public abstract class BaseRecyclerViewFragment<VB extends ViewBinding> extends BaseTitleFragment<VB> implements OnRefreshLoadMoreListener, OnItemClickListener {

    public RecyclerView recyclerView;
    protected RefreshLayout refreshLayout;
    public BaseQuickAdapter adapter;
    /**
     * Inflated on the first showEmptyRecyclerNoData call and reused afterwards.
     */
    protected View emptyView;

    /**
     * Reset to 1 by onRefresh and increased by onLoadMore. pageSize is the row count per page.
     */
    protected int pageNum = 1;
    protected int pageSize = 10;
    protected boolean isRefresh = true;
    protected boolean noMoreData = false;

    /**
     * Starts the refresh animation from code. refreshLayout is not checked, so this may only be
     * called after initWidget found a refresh view. startAutoRefresh does the same thing.
     */
    public final void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    //加载更多数据时需调用
    public void noMoreData(boolean noMoreDataFlag) {
        noMoreData = noMoreDataFlag;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    public abstract BaseQuickAdapter getRecyclerAdapter();

    /**
     * Chooses between refresh and load-more, and between normal and end-of-list, from isRefresh
     * and noMoreData. For example, a refresh that returned everything ends with
     * finishRefreshWithNoMoreData.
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
        titleBar.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
        // Paints the wrapper root the same color that the title bar uses in BaseTitleFragment.
        rootView.setBackgroundColor(context.getColor(R.color.login_register_bg));
        // Subclasses can override setRefreshListWidget to point recyclerView and refreshLayout at
        // other views. Both may end up null, which the checks below allow for.
        setRefreshListWidget();
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // With no item animator, rows update without change animations.
            recyclerView.setItemAnimator(null);
        }

        // The adapter is created even when there is no RecyclerView, so getRecyclerAdapter must
        // return a non-null value.
        adapter = getRecyclerAdapter();
        adapter.setOnItemClickListener(this);
        RecyclerView.ItemDecoration itemDecoration = getDividerItemDecoration();
        if (itemDecoration != null) {
            if (recyclerView != null) {
                recyclerView.addItemDecoration(itemDecoration);
            }
        }

        if (recyclerView != null) {
            recyclerView.setLayoutManager(getLayoutManager());
            recyclerView.setAdapter(adapter);
        }
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    /**
     * The EmptyLoad reload path ends up here and resets paging to page 1.
     */
    @Override
    public void onClickEmptyLayout() {
        super.onClickEmptyLayout();
        onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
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

    /**
     * 设置列表控件
     */
    public void setRefreshListWidget() {
        // Uses the typed fields of the standard fragment layout. Any other binding falls back to
        // id lookup, which returns null for ids the layout lacks.
        if (viewBinding instanceof FragmentBaseRecyclerViewBinding) {
            FragmentBaseRecyclerViewBinding vb = (FragmentBaseRecyclerViewBinding) viewBinding;
            recyclerView = vb.recyclerView;
            refreshLayout = vb.refreshLayout;
        } else {
            View view = viewBinding.getRoot();
            recyclerView = view.findViewById(R.id.recyclerView);
            refreshLayout = view.findViewById(R.id.refreshLayout);
        }
    }

    /**
     * Replaces the adapter data with an empty list and shows a no-data view. The hint text is set
     * only when the view is first inflated, so later calls with a different emptyText keep the
     * first text.
     */
    public void showEmptyRecyclerNoData(String emptyText) {
        adapter.setList(new ArrayList<>());
        if (emptyView == null) {
            // Inflated with no parent, so the layout params are set explicitly below.
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty_global_no_data, null, false);
            TextView tvEmptyHint = emptyView.findViewById(R.id.tvEmptyNoData);
            tvEmptyHint.setText(emptyText);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //点击Empty时的监听
            emptyView.setOnClickListener(v -> onRefresh(refreshLayout));
        }
        // Tapping the empty view calls onRefresh, which in this base only resets the paging
        // fields.
        adapter.setEmptyView(emptyView);
    }

    public final void startAutoRefresh() {
        refreshLayout.autoRefresh();
    }

    /**
     * Runs on the main thread, and only when the fragment is loaded, resumed, visible and marked
     * visible to the user. A nested fragment acts only if its parent is also marked visible to the
     * user. It scrolls to the top and, 200 ms later, runs RecyclerViewFragmentTask with 0 when
     * nested or 1 when top-level; a nested fragment with a hidden parent does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        if (isResumeLoaded() && isResumed() && isVisible() && getUserVisibleHint()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment.getUserVisibleHint()) {
                recyclerView.scrollToPosition(0);
                recyclerView.postDelayed(new RecyclerViewFragmentTask(this, 0), 200);
            } else if (parentFragment == null) {
                recyclerView.scrollToPosition(0);
                recyclerView.postDelayed(new RecyclerViewFragmentTask(this, 1), 200);
            }
        }
    }
}
