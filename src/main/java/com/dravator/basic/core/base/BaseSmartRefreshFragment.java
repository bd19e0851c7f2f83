/*
 * A presenter-backed fragment with a SmartRefreshLayout, a RecyclerView and an EmptyLayout inside
 * a NestedScrollView, all taken from fragment_base_smart. initView builds the adapter once, wires
 * item and empty-view clicks, and passes both refresh directions to SmartRefreshListener. The
 * listener calls back through the final bridge methods into the overridable onRefresh and
 * onLoadMore. Those methods move pageNo and isRefresh, and finishRefreshLayout later ends the
 * matching animation. The show* methods switch the EmptyLayout state, and a RefreshEvent
 * subscriber scrolls to the top and posts a delayed task.
 */
package com.dravator.basic.core.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ConfigUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseSmartRefreshFragment<P extends BasePresenter> extends BasePresenterFragment<P> implements View.OnClickListener, OnItemClickListener, BaseRecyclerAdapter.OnItemViewClickListener {

    /**
     * Holds the simple name of the runtime subclass, not of this base class.
     */
    protected String TAG = getClass().getSimpleName();

    protected EmptyLayout emptyView;

    protected SmartRefreshLayout refreshLayout;

    protected NestedScrollView scrollView;

    protected RecyclerView recyclerView;

    /**
     * Created on the first initView and kept when initView runs again.
     */
    protected BaseQuickAdapter  adapter;

    protected boolean isRefresh = true;

    protected boolean noMoreData = false;

    /**
     * Always true. refreshEvent below is an event-bus subscriber and needs the fragment to be
     * registered.
     */
    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * These final bridges ignore the layout argument and delegate to the no-argument onLoadMore
     * and onRefresh, which subclasses override.
     */
    public final void onLoadMoreRequested(RefreshLayout layout) {
        onLoadMore();
    }

    public final void onRefreshRequested(RefreshLayout layout) {
        onRefresh();
    }

    public void onLoadMore() {
        noMoreData(false);
        isRefresh = false;
        // pageNo belongs to the superclass. Refresh resets it to 1 and each load-more adds one.
        pageNo++;
    }

    public void onRefresh() {
        noMoreData(false);
        isRefresh = true;
        pageNo = 1;
    }


    //加载更多数据时需调用
    public void noMoreData(boolean noMoreDataFlag) {
        noMoreData = noMoreDataFlag;
    }

    /**
     * Unlike the RecyclerView bases, this does not check refreshLayout for null. After a normal
     * refresh it also clears the no-more state. For example, a load-more hit the end, then the
     * user pulls to refresh and page 1 has more rows: setNoMoreData(false) lets loading more work
     * again.
     */
    public void finishRefreshLayout() {
        if (isRefresh) {
            if (noMoreData) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            }
        } else {
            if (noMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    /**
     * Returns null by default, so no divider is added unless a subclass supplies one.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    public abstract BaseQuickAdapter getRecyclerViewAdapter();

    /**
     * Both autoRefresh helpers start the refresh animation from code and need initView to have
     * run.
     */
    public final void startAutoRefresh() {
        refreshLayout.autoRefresh();
    }

    public final void restartAutoRefresh() {
        refreshLayout.autoRefresh();
    }

    /**
     * adapter的点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {

    }

    @Override
    public void initView() {
        super.initView();
        // The views are looked up by id without null checks, at least for emptyView and
        // recyclerView. A subclass that overrides layoutRes must keep these ids.
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh);
        scrollView = (NestedScrollView) rootView.findViewById(R.id.nested_scrollView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        emptyView = (EmptyLayout) rootView.findViewById(R.id.empty_view);
        emptyView.setOnLayoutClickListener(this);
        //初始化adapter设置点击事件
        if (adapter == null) {
            adapter = getRecyclerViewAdapter();
            adapter.setOnItemClickListener(this);
            // BaseRecyclerAdapter instances also report taps on views inside a row through
            // itemViewClick.
            if (adapter instanceof BaseRecyclerAdapter) {
                ((BaseRecyclerAdapter) adapter).itemViewClickListener = this;
            }
        }
        //初始化分割线
        if (getItemDecoration() != null) {
            // getItemDecoration is called twice, so an override that builds a new object on each
            // call creates two; only the second is added.
            recyclerView.addItemDecoration(getItemDecoration());
        }

        recyclerView.setAdapter(adapter);
        // The adapter is set before the layout manager. As with the decoration, getLayoutManager
        // is called once for the check and again for the value.
        if ((getLayoutManager() != null)) {
            recyclerView.setLayoutManager(getLayoutManager());
        }

        //设置接口回调
        refreshLayout.setOnLoadMoreListener(new SmartRefreshListener(this));
        refreshLayout.setOnRefreshListener(new SmartRefreshListener(this));

    }

    @Override
    public int layoutRes() {
        return R.layout.fragment_base_smart;
    }

    @Override
    public boolean onBackPressed() {//所有recyclerView Fragment 都有的 处理返回
        // If the video player leaves full-screen, the back press is consumed.
        if (XYVideoManager.backFromWindowFull(context)) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Both the empty layout and its error image start the reload, because the empty layout was
        // given this fragment as its click listener.
        if (i == R.id.empty_view || i == R.id.img_error_layout) {
            onEmptyClick();
        }
    }

    /**
     * 点击空WIDGET回调
     */
    public void onEmptyClick() {
        // Shows the loading state first, then resets paging through the subclass onRefresh.
        showLoading();
        onRefresh();
    }

    /**
     * The EmptyLayout sits inside scrollView. Each show method makes scrollView visible before
     * changing the state, and hideEmptyLayout hides it again.
     */
    public void showLoading() {
        scrollView.setVisibility(View.VISIBLE);
        if (ConfigUtils.isMultiTabSite()) {
            emptyView.setErrorType(25);
        } else {
            emptyView.setErrorType(2);
        }
    }

    public void showNoContent() {
        showNoContent(getResources().getString(com.dravator.basic.common.R.string.error_nodata));
    }

    public void showNoContent(String hint) {
        scrollView.setVisibility(View.VISIBLE);
        emptyView.showState(9, hint);
    }

    public void showNoNetwork() {
        scrollView.setVisibility(View.VISIBLE);
        emptyView.setErrorType(1);
    }

    public void showNoLive() {
        scrollView.setVisibility(View.VISIBLE);
        emptyView.setErrorType(12);
    }

    public void hideEmptyLayout() {
        scrollView.setVisibility(View.GONE);
        emptyView.setErrorType(4);
    }


    /**
     * The error state replaces the list only when the list has no rows. A failed load-more leaves
     * existing rows visible, and the message is shown as a toast either way.
     */
    public void handleError(int code, String msg) {
        if (adapter.getItemCount() <= 0) {
            showNoNetwork();
        }
        HToast.showToast(msg);
    }

    @Override
    public void initData() {

    }

    /**
     * Same gate as the RecyclerView fragment but checks isPrepared: a nested fragment posts
     * SmartRefreshFragmentTask with 0, a top-level one with 1, each 200 ms after scrolling to the
     * top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        if (isPrepared && isResumed() && isVisible() && getUserVisibleHint()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment.getUserVisibleHint()) {
                recyclerView.scrollToPosition(0);
                recyclerView.postDelayed(new SmartRefreshFragmentTask(this, 0), 200);
            } else if (parentFragment == null) {
                recyclerView.scrollToPosition(0);
                recyclerView.postDelayed(new SmartRefreshFragmentTask(this, 1), 200);
            }
        }
    }

}
