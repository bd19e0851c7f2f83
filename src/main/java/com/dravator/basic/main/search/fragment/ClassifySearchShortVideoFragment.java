/*
 * Shows search results for the key passed in the fragment arguments as a two-column grid of short
 * videos, loaded page by page through a SearchNewsFragmentWrapper presenter. loadData creates the
 * presenter and reads searchKey, so it must run before onRefresh or onLoadMore, which reuse both.
 * Each result arrives in handleChannelAllContentsResult, which fills the adapter, sets the no-more
 * flag and advances pageNo for the next request. Video playback is released when a playing item
 * scrolls away or the fragment is hidden, but not while a video is full screen or a floating
 * window is showing.
 */
package com.dravator.basic.main.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import java.util.ArrayList;

public class ClassifySearchShortVideoFragment extends BaseLRecyclerViewFragment implements SearchNewsFragmentWrapper.View {
    /**
     * Filled in loadData from the arguments and reused unchanged by every later page request.
     */
    public String searchKey;
    /**
     * Latest total reported by the server. The no-id branch compares it with the adapter's item
     * count.
     */
    public int total;
    public SearchNewsFragmentWrapper.Presenter presenter;

    /**
     * Holds a copy of the most recent page. handleError shows it again when the properties request
     * fails.
     */
    public final ArrayList<NewsItemBean> newsItems = new ArrayList<>();

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        // Created lazily, so initData and the result callbacks share this single adapter instance.
        if (mAdapter == null) {
            mAdapter = new ShortVideoFragmentAdapter(context);
        }
        return mAdapter;
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean isLoadNet, String sign, int code, String msg) {
        // sign names the logic class whose request failed. A list failure goes to the base
        // handler. A properties failure stops the refresh indicator and redisplays the last page.
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(sign)) {
            super.handleError(code, msg);
        } else if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(sign)) {
            recyclerView.refreshComplete(pageSize);
            if (newsItems != null && !newsItems.isEmpty()) {
                emptyView.setErrorType(4);
                mAdapter.replaceItems(newsItems, pageNo == 1);
            }
        }
    }

    @Override
    public void initData() {
        // Two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (mAdapter == null) {
            mAdapter = getRecyclerViewAdapter();
        }
        mAdapter.itemClickListener = this;
        // The RecyclerView is given this wrapper, while items are still added and read through
        // mAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.addItemDecoration(ConfigUtils.getListDecoration());
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        recyclerView.setOnLoadMoreListener(new ClassifyShortVideoRefreshListener(this));
        //下拉刷新监听
        recyclerView.setOnRefreshListener(new ClassifyShortVideoRefreshListener(this));
        emptyView.setOnLayoutClickListener(this);
        isInitData = true;
        // Release the playing video once its item is scrolled out of view (unless shown full screen)
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                XYVideoPlayer xyVideoPlayer = view.findViewById(R.id.video_view);
                // A player that is full screen is left alone even when its list item detaches, so
                // full-screen playback keeps going.
                if (xyVideoPlayer != null && !xyVideoPlayer.isIfCurrentIsFullscreen() && !XYVideoManager.isFullState(activity)) {
                    if (xyVideoPlayer.isInPlayingState()) {
                        XYVideoManager.releaseAllVideos();
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        if (presenter == null) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
        Bundle bundle = getArguments();
        // Requires a "search_key" argument.
        searchKey = bundle.getString("search_key");
        emptyView.setErrorType(2);
        ClassifySearchNewsParam param = new ClassifySearchNewsParam(String.valueOf(13), searchKey);
        param.setPageNum(pageNo);
        param.setPageSize(pageSize);
        param.setColor(AppThemeInstance.getInstance().getThemeColor());
        presenter.searchClassifiedNews(param);
    }

    @Override
    public void itemClick(int pos, Object item, View view) {
        // The whole loaded list and the tapped position are passed on, so the opened player starts
        // at pos within the same items.
        ArrayList<NewsItemBean> newsItemBeans = (ArrayList<NewsItemBean>) mAdapter.getData();
        ARouterUtils.openShortVideo(newsItemBeans, pos, "", "", false, 10, 1, 0, null, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Nulled after destroy so the fragment no longer holds the presenter.
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!getUserVisibleHint()) {
            // Videos are released when the fragment becomes hidden, unless a floating window is
            // showing.
            if (!FloatWindow.isShowing()) {
                XYVideoManager.releaseAllVideos();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns the video manager's answer, so back is consumed only when it handles the press,
        // such as leaving a full-screen video.
        return XYVideoManager.backFromWindowFull(context);
    }

    @Override
    public void onLoadMore() {
        ClassifySearchNewsParam param = new ClassifySearchNewsParam(String.valueOf(13), searchKey);
        // pageNo was already advanced by the previous result, so this asks for the next page.
        param.setPageNum(pageNo);
        param.setPageSize(pageSize);
        param.setColor(AppThemeInstance.getInstance().getThemeColor());
        presenter.searchClassifiedNews(param);
    }

    @Override
    public void onRefresh() {
        // Starts again from page 1 and clears the no-more flag so loading more works again after a
        // refresh.
        pageNo = 1;
        recyclerView.setNoMore(false);
        ClassifySearchNewsParam param = new ClassifySearchNewsParam(String.valueOf(13), searchKey);
        param.setPageNum(pageNo);
        param.setPageSize(pageSize);
        param.setColor(AppThemeInstance.getInstance().getThemeColor());
        presenter.searchClassifiedNews(param);
    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult newsContentResult) {
        emptyView.setErrorType(4);
        // Ends the pull-to-refresh or load-more indicator before the result is checked.
        recyclerView.refreshComplete(pageSize);
        total = newsContentResult.getTotal();
        int pageCount = newsContentResult.getTotal() / pageSize;
        if (newsContentResult.getList() == null || newsContentResult.getList().size() <= 0) {
            recyclerView.refreshComplete(pageSize);
            emptyView.setErrorType(4);
            // An empty page with nothing displayed and no headers shows the empty state. Otherwise
            // an empty first page only marks no more. In either case pageNo is not advanced.
            if (mAdapter.getItemCount() == 0 && mLRecyclerViewAdapter.getHeaderViews().size() <= 0) {
                emptyView.setErrorType(17);
            } else {
                if (pageNo == 1) {
                    recyclerView.setNoMore(true);
                }
            }
            return;
        }
        newsItems.clear();
        newsItems.addAll(newsContentResult.getList());

        // The flag is true only for page 1. For example, pageNo 3 passes false.
        mAdapter.replaceItems(newsContentResult.getList(), pageNo == 1);
        // The last page sets no-more. For example, pages = 3 and pageNo = 3 stops load-more.
        if (pageNo == newsContentResult.getPages()) {
            recyclerView.setNoMore(true);
        } else {
            recyclerView.setNoMore(false);
        }

        String ids = "";
        // Joins the non-empty ids with commas and then trims the trailing comma. For ids "a", "",
        // "b" this builds "a,b," and ends as "a,b".
        for (NewsItemBean item : newsContentResult.getList()) {
            if (!TextUtils.isEmpty(item.getId())) {
                ids = ids + item.getId() + ",";
            }
        }
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
        }

        // This runs only when no item in the page has an id. It advances pageNo and returns early.
        if (TextUtils.isEmpty(ids)) {
            emptyView.setErrorType(4);
            if (newsItems.size() == 0 && mAdapter.getItemCount() == 0) {
                emptyView.setErrorType(9);
            } else {
                mAdapter.replaceItems(newsItems, pageNo == 1);
                newsItems.clear();
            }
            // Once the loaded count reaches total, load-more stops. For example, total 20 with 20
            // items shown sets no-more.
            if (mAdapter.getItemCount() >= total) {
                recyclerView.setNoMore(true);
            }
            pageNo += 1;
            return;
        }
        // After page 1 loads, pageNo becomes 2, and the next onLoadMore requests that page.
        pageNo += 1;
    }
}
