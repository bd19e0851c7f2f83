/*
 * Wires up a list screen in initWidget. After the title setup, it hides the bar and divider,
 * builds the list from the subclass's adapter, layout manager and optional decoration, and
 * registers itself for item taps and pull gestures. The pull callbacks only move mPage and
 * isRefresh; this class loads no data itself.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.mvp.IPresenter;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;

/**
 * A title fragment whose content is a pull-to-refresh list: the adapter, layout manager and
 * divider come from the subclass; refresh resets mPage to 1, load more moves to the next page.
 */
public abstract class HBaseRecyclerViewFragment<A extends BaseQuickAdapter> extends HBaseTitleFragment<IPresenter>
        implements OnRefreshLoadMoreListener, OnItemClickListener {
    public RecyclerView mRecyclerView;
    public RefreshLayout mRefreshLayout;
    public A mAdapter;
    /**
     * Page numbers start at 1, and a refresh returns to it.
     */
    public int mPage = 1;
    public boolean isRefresh = true;

    public abstract A getRecyclerAdapter();

    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mTitleBar.setVisibility(View.GONE);
        mViewDivider.setVisibility(View.GONE);
        mRecyclerView = findViewById(R.id.recyclerView);
        // The pull layout may carry either id. If neither is found, or the view is not a
        // RefreshLayout, mRefreshLayout stays null and both the pull setup and setRecylerMode are
        // skipped.
        View refresh = findViewById(R.id.refreshLayout);
        if (refresh == null) {
            refresh = findViewById(R.id.refresh_layout);
        }
        mRefreshLayout = refresh instanceof RefreshLayout ? (RefreshLayout) refresh : null;
        // getRecyclerAdapter is called once per created view, and its result must not be null.
        mAdapter = getRecyclerAdapter();
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(getLayoutManager());
        RecyclerView.ItemDecoration decoration = getDividerItemDecoration();
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
        mRecyclerView.setAdapter(mAdapter);
        if (mRefreshLayout != null) {
            // A list too short to fill the screen never triggers load more.
            mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            mRefreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    /**
     * Which ends of the list can be pulled.
     */
    public void setRecylerMode(RecyclerMode mode) {
        if (mRefreshLayout == null) {
            return;
        }
        // TOP enables pull to refresh and disables load more, BOTH enables both, and any other
        // mode disables both.
        mRefreshLayout.setEnableRefresh(mode == RecyclerMode.BOTH || mode == RecyclerMode.TOP);
        mRefreshLayout.setEnableLoadMore(mode == RecyclerMode.BOTH || mode == RecyclerMode.BOTTOM);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        isRefresh = true;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After page 2, a load more asks for page 3; a refresh then resets the page to 1.
        mPage++;
        isRefresh = false;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }
}
