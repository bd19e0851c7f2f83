/*
 * Shows short-video search results for one channel as a two-column grid with pull-to-refresh and
 * load-more, and opens the short-video player when an item is tapped. loadData reads the channel,
 * keyword and optional date-range event that newInstance stored in the arguments.
 * requestChannelContents then turns them into paging and filter params for the presenter, which
 * answers through handleChannelAllContentsResult or handleError. onRefresh resets pageNo to 1
 * before requesting, while onLoadMore requests with the current pageNo. A child-detach listener
 * releases inline playback when a playing cell leaves the list outside full-screen mode.
 */
package com.dravator.basic.main.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

public class SearchNewsShortVideoFragment extends BaseLRecyclerViewFragment implements SearchNewsFragmentWrapper.View {

    public SearchNewsFragmentWrapper.Presenter presenter;
    public String channelId;
    public String channelAlias;
    public String searchKey;
    public SearchEvent searchEvent;
    /**
     * Holds only the most recent non-empty page: it is cleared and refilled on each result with
     * items, so it does not accumulate across load-more pages.
     */
    public final ArrayList<NewsItemBean> searchResults = new ArrayList<>();


    /**
     * The four argument keys written here must match the ones loadData reads; a null searchEvent
     * is allowed and means no date filter is sent.
     */
    public static SearchNewsShortVideoFragment newInstance(String channelId, String channelAlias, String searchKey, SearchEvent searchEvent) {
        SearchNewsShortVideoFragment fragment = new SearchNewsShortVideoFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        args.putString("channel_alias", channelAlias);
        args.putString("search_key", searchKey);
        args.putSerializable("search_event", searchEvent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        // Creates the adapter once and reuses it, so initData and later calls through mAdapter all
        // work on the same instance.
        if (mAdapter == null) {
            mAdapter = new ShortVideoFragmentAdapter(context);
        }
        return mAdapter;
    }

    public void requestChannelContents() {

        // Paging comes from the base class fields pageNo and pageSize, and searchType is 1 when
        // the stored title-search flag is true and 0 otherwise. The presenter must already exist,
        // which loadData guarantees before its first call.
        GetChannelAllContentsParams ap = new GetChannelAllContentsParams();
        ap.setChannelId(channelId);
        ap.setPageNum(pageNo);
        ap.setPageSize(pageSize);
        ap.setKeyword(searchKey);
        ap.setColor(AppThemeInstance.getInstance().getThemeColor());
        ap.setSearchType(SPUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
        // Without a search event the request carries no start or end date.
        if (searchEvent != null) {
            ap.setStartDate(searchEvent.getStartDate());
            ap.setEndDate(searchEvent.getEndDate());
        }
        presenter.searchChannelContents(ap);
    }

    @Override
    public void initData() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (TextUtils.equals("YOUR_APP_ID", "YOUR_APP_ID")) {
            recyclerView.setBackgroundResource(R.color.color_f6f5f5);
        }
        if (mAdapter == null) {
            mAdapter = getRecyclerViewAdapter();
        }
        mAdapter.itemClickListener = this;
        // The adapter is wrapped so the list can use header views, which the empty-state check in
        // handleChannelAllContentsResult counts.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.addItemDecoration(ConfigUtils.getListDecoration());
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.core.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(com.dravator.basic.core.R.string.list_footer_loading), getString(com.dravator.basic.core.R.string.list_footer_end), getString(com.dravator.basic.core.R.string.list_footer_network_error));
        // Load-more and refresh each get their own listener instance, both bound to this fragment.
        recyclerView.setOnLoadMoreListener(new SearchNewsShortVideoRefreshListener(this));
        recyclerView.setOnRefreshListener(new SearchNewsShortVideoRefreshListener(this));
        emptyView.setOnLayoutClickListener(this);
        isInitData = true;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Stop playback when a playing item scrolls out of the list
                XYVideoPlayer jzvd = view.findViewById(com.dravator.basic.core.R.id.video_view);
                // Release happens only when all four hold: the cell has a player, that player is
                // not full-screen, the activity is not in the manager's full state, and the player
                // is playing.
                if (jzvd != null && !jzvd.isIfCurrentIsFullscreen() && !XYVideoManager.isFullState(activity) && jzvd.isInPlayingState()) {
                    XYVideoManager.releaseAllVideos();
                }
            }
        });
    }

    @Override
    public void loadData() {
        if (presenter == null) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
        // Arguments are reread on every loadData, so getArguments() must be non-null, as it is
        // when the fragment comes from newInstance.
        channelId = getArguments().getString("channelId");
        channelAlias = getArguments().getString("channel_alias");
        searchKey = getArguments().getString("search_key");
        searchEvent = (SearchEvent) getArguments().getSerializable("search_event");
        // Error type 2 is set before the request; the result handler later switches it to 4, or to
        // 17 when nothing can be shown.
        emptyView.setErrorType(2);
        requestChannelContents();
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // The whole loaded list and the tapped position are passed, so the player receives every
        // loaded video; the cast requires getData() to return an ArrayList.
        ARouterUtils.openShortVideo((ArrayList<NewsItemBean>) mAdapter.getData(), position, channelId, channelAlias, false, 10,1,0,null,null, null);
    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult data) {
        emptyView.setErrorType(4);
        // Ends the refresh or load-more spinner before the result is applied, for both empty and
        // non-empty pages.
        recyclerView.refreshComplete(pageSize);
        int pageCount = data.getTotal() / pageSize;
        int totalCount = data.getTotal();
        List<NewsItemBean> news = data.getList();
        if (news != null && data.getList().size() > 0) {
            searchResults.clear();
            searchResults.addAll(data.getList());
            // The second argument is true only on page 1, which separates first-page results from
            // later pages in the adapter.
            mAdapter.replaceItems(data.getList(), pageNo == 1);
            // Load-more is disabled when pageNo equals the server's page count; for example, with
            // 3 pages it stops after page 3 arrives.
            recyclerView.setNoMore(pageNo == data.getPages());
        } else {
            // The empty state is shown only when the adapter has no items and
            // mLRecyclerViewAdapter.getHeaderViews() is empty too.
            if (mAdapter.getItemCount() == 0 && mLRecyclerViewAdapter.getHeaderViews().size() <= 0) {
                emptyView.setErrorType(17);
            } else {
                // When items are already shown, an empty first page only stops load-more; an empty
                // later page leaves the noMore flag unchanged.
                if (pageNo == 1) {
                    recyclerView.setNoMore(true);
                }
            }
        }

    }

    @Override
    public void handleError(boolean isSuccessEncrypt, String requestTag, int errorType, String errorMsg) {
        // Only errors tagged with RequestNewsListResultLogic's class name reach the base handler;
        // errors with any other tag are dropped here.
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(requestTag)) {
            super.handleError(errorType, errorMsg);
        }
    }

    @Override
    public void onLoadMore() {
        requestChannelContents();

    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 and re-enabling load-more first makes the response take the pageNo
        // == 1 paths.
        pageNo = 1;
        recyclerView.setNoMore(false);
        requestChannelContents();
    }

    @Override
    public boolean onBackPressed() {
        // The back press is consumed only when the video manager leaves a full-window player.
        return (XYVideoManager.backFromWindowFull(context));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            // Nulling the presenter lets a later loadData create a fresh one.
            presenter = null;
        }
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        // Replaces any presenter that loadData created.
        this.presenter = presenter;
    }
}
