// Stand-in for PullLoadMoreRecyclerView (not served here): a RecyclerView in a SwipeRefreshLayout that asks for the next page at the bottom while there is more.
package com.wuxiaolong.pullloadmorerecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PullLoadMoreRecyclerView extends LinearLayout {
    private final RecyclerView mRecyclerView;
    private final SwipeRefreshLayout mSwipeRefreshLayout;
    private final TextView mFooterView;
    private PullLoadMoreListener mPullLoadMoreListener;
    private boolean hasMore = true;
    private boolean isRefresh;
    private boolean isLoadMore;
    private boolean pullRefreshEnable = true;
    /**
     * This stub has no setter for this flag, so loading at the bottom stays on; the library has
     * setPushRefreshEnable.
     */
    private boolean pushRefreshEnable = true;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mSwipeRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        mFooterView.setPadding(0, pad, 0, pad);
        mFooterView.setText("加载中...");
        mFooterView.setVisibility(GONE);
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This stub finds the bottom through canScrollVertically, while the library
                // compares the last visible position with the item count. For example, if 20 rows
                // fit on screen with room to spare, this check never passes, because the list
                // can't be scrolled.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && pushRefreshEnable && hasMore && !isRefresh && !isLoadMore) {
                    loadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        mSwipeRefreshLayout.setEnabled(enable);
    }

    public void setSwipeRefreshEnable(boolean enable) {
        mSwipeRefreshLayout.setEnabled(enable);
    }

    public void setLinearLayout() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * This stub has only linear and grid layouts, while the library also offers
     * setStaggeredGridLayout.
     */
    public void setGridLayout(int spanCount) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }

    public void setFooterViewText(CharSequence text) {
        mFooterView.setText(text);
    }

    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        mPullLoadMoreListener = listener;
    }

    /** Shows the refresh spinner and asks the listener for the first page. */
    public void refresh() {
        if (mPullLoadMoreListener == null) return;
        isRefresh = true;
        setRefreshing(true);
        mPullLoadMoreListener.onRefresh();
    }

    /** Shows the footer and asks the listener for the next page. */
    public void loadMore() {
        if (mPullLoadMoreListener == null) return;
        isLoadMore = true;
        mFooterView.setVisibility(VISIBLE);
        mFooterView.setTranslationY(0);
        mPullLoadMoreListener.onLoadMore();
    }

    /** Ends a refresh or page load: hides the spinner and slides the footer away. */
    public void setPullLoadMoreCompleted() {
        isRefresh = false;
        setRefreshing(false);
        isLoadMore = false;
        mFooterView.animate().translationY(mFooterView.getHeight()).setDuration(300)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(() -> mFooterView.setVisibility(GONE)).start();
    }

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }
}
