// Stand-in for LRecyclerView (not served here): a RecyclerView with pull-to-refresh, load-more at the bottom, a status footer and an empty view.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.view.CustomRefreshHeader;
import com.github.jdsjlzx.view.LoadingFooter;

public class LRecyclerView extends RecyclerView {
    private static final float DRAG_RATE = 2;

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingData;
    private boolean mNoMore;
    private IRefreshHeader mRefreshHeader;
    private final LoadingFooter mFootView;
    private View mEmptyView;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnNetWorkErrorListener mNetWorkErrorListener;
    private LRecyclerViewAdapter mWrapAdapter;
    private float mLastY = -1;
    private int mRefreshProgressStyle;
    private int mLoadingMoreProgressStyle;
    private int mArrowImageRes;

    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mFootView = new LoadingFooter(context);
        mFootView.setVisibility(GONE);
        mFootView.setOnClickListener(v -> {
            if (mFootView.getState() == LoadingFooter.State.NetWorkError && mNetWorkErrorListener != null) {
                mFootView.setState(LoadingFooter.State.Loading);
                mLoadingData = true;
                mNetWorkErrorListener.reload();
            }
        });
    }

    private IRefreshHeader header() {
        if (mRefreshHeader == null) mRefreshHeader = new CustomRefreshHeader(getContext());
        return mRefreshHeader;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) old).getInnerAdapter().unregisterAdapterDataObserver(mDataObserver);
        }
        if (adapter instanceof LRecyclerViewAdapter) {
            mWrapAdapter = (LRecyclerViewAdapter) adapter;
            View headerView = header().getHeaderView();
            headerView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
            mWrapAdapter.setRefreshHeader(headerView);
            mWrapAdapter.setLoadMoreFooter(mLoadMoreEnabled ? mFootView : null);
            mWrapAdapter.getInnerAdapter().registerAdapterDataObserver(mDataObserver);
        } else {
            mWrapAdapter = null;
        }
        super.setAdapter(adapter);
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (mEmptyView == null || mWrapAdapter == null) return;
        boolean empty = mWrapAdapter.getInnerAdapter().getItemCount() == 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        updateEmptyView();
    }

    public void setRefreshHeader(IRefreshHeader refreshHeader) {
        mRefreshHeader = refreshHeader;
        if (mWrapAdapter != null) {
            View headerView = refreshHeader.getHeaderView();
            headerView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
            mWrapAdapter.setRefreshHeader(headerView);
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public View getmFootView() {
        return mFootView;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        if (!enabled) mFootView.setVisibility(GONE);
        // with load-more off the footer leaves the list: a hidden row would still take its height
        if (mWrapAdapter != null) mWrapAdapter.setLoadMoreFooter(enabled ? mFootView : null);
    }

    /**
     * In this stub the style number is only stored and nothing reads it, unlike LRecyclerView,
     * which hands it to its refresh header's progress indicator.
     */
    public void setRefreshProgressStyle(int style) {
        mRefreshProgressStyle = style;
    }

    /**
     * In this stub the style number is only stored and the footer never uses it, unlike
     * LRecyclerView, which passes it to the load-more footer's progress indicator.
     */
    public void setLoadingMoreProgressStyle(int style) {
        mLoadingMoreProgressStyle = style;
    }

    /**
     * In this stub the resource id is only stored and no arrow image is set, unlike LRecyclerView,
     * which gives it to its default refresh header's arrow.
     */
    public void setArrowImageView(int resId) {
        mArrowImageRes = resId;
    }

    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        mFootView.setHints(loading, noMore, noNetWork);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Shows the footer as failed; a tap on it calls listener.reload(). */
    public void setOnNetWorkErrorListener(OnNetWorkErrorListener listener) {
        mNetWorkErrorListener = listener;
        mLoadingData = false;
        mFootView.setVisibility(VISIBLE);
        mFootView.setState(LoadingFooter.State.NetWorkError);
    }

    public void setNoMore(boolean noMore) {
        setNoMore(noMore, true);
    }

    public void setNoMore(boolean noMore, boolean isShowFootView) {
        mLoadingData = false;
        mNoMore = noMore;
        if (noMore) {
            mFootView.setState(LoadingFooter.State.NoMore);
            mFootView.setVisibility(isShowFootView ? VISIBLE : GONE);
        } else {
            mFootView.setState(LoadingFooter.State.Normal);
        }
    }

    /** Ends a refresh or a page load; a page shorter than pageSize means there is no more. */
    public void refreshComplete(int pageSize) {
        if (mRefreshing) {
            mRefreshing = false;
            mNoMore = false;
            header().refreshComplete();
            mFootView.setState(LoadingFooter.State.Normal);
            if (mWrapAdapter != null && mWrapAdapter.getInnerAdapter().getItemCount() < pageSize) {
                mFootView.setVisibility(GONE);
            }
        } else if (mLoadingData) {
            mLoadingData = false;
            mFootView.setState(LoadingFooter.State.Normal);
        }
        if (mWrapAdapter != null) mWrapAdapter.notifyDataSetChanged();
    }

    /** Ends a refresh or a page load; when the pages loaded reach total there is no more. */
    public void refreshComplete(int pageSize, int total) {
        refreshComplete(pageSize);
        if (mWrapAdapter != null) {
            int count = mWrapAdapter.getInnerAdapter().getItemCount();
            setNoMore(pageSize > 0 && (count + pageSize - 1) / pageSize >= total);
        }
    }

    /** Scrolls to the top and refreshes as if the user had pulled. */
    public void refresh() {
        if (!mPullRefreshEnabled || mRefreshing || mRefreshListener == null) return;
        scrollToPosition(0);
        forceToRefresh();
    }

    public void forceToRefresh() {
        if (mLoadingData || mRefreshListener == null) return;
        mRefreshing = true;
        header().onRefreshing();
        mRefreshListener.onRefresh();
    }

    private boolean isOnTop() {
        View header = header().getHeaderView();
        return header.getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) mLastY = e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (mPullRefreshEnabled && !mRefreshing && isOnTop() && (deltaY > 0 || header().getVisibleHeight() > 0)) {
                    header().onMove(deltaY / DRAG_RATE);
                    if (header().getVisibleHeight() > 0) return false;
                }
                break;
            default:
                mLastY = -1;
                if (mPullRefreshEnabled && !mRefreshing && isOnTop() && header().getVisibleHeight() > 0) {
                    if (header().releaseAction() && mRefreshListener != null) {
                        mRefreshing = true;
                        mRefreshListener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadMoreListener == null || !mLoadMoreEnabled) return;
        LayoutManager lm = getLayoutManager();
        if (lm == null) return;
        int last;
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            last = 0;
            for (int p : into) last = Math.max(last, p);
        } else {
            return;
        }
        if (lm.getChildCount() > 0 && last >= lm.getItemCount() - 1 && !mNoMore && !mRefreshing && !mLoadingData) {
            mLoadingData = true;
            mFootView.setVisibility(VISIBLE);
            mFootView.setState(LoadingFooter.State.Loading);
            mLoadMoreListener.onLoadMore();
        }
    }
}
