/*
 * A routed fragment that lists live playback items in a two-column grid under a full-width live
 * header, reloading on first lazy show, on pull-to-refresh and on load-more. Each load goes
 * through getLiveList, which asks the presenter for data. The presenter answers through two
 * callbacks. handleLiveMergeResult replaces the grid with the playback list, chooses between the
 * empty view and the content, and creates or updates the header with the whole merged result.
 * handleLiveResult appends a page. The presenter is created in initData and released in onDestroy.
 * Channel stay-duration statistics are started and ended in pairs on resume and pause.
 */
package com.dravator.basic.news.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.core.base.BaseRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.presenter.news.LiveAppointmentPresenter;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LiveOnPlaybackItemAdapter;
import com.dravator.basic.news.widget.GridSpaceItemDecoration;
import com.dravator.basic.news.widget.header.LJLiveFragmentRecycleViewHeader;
import com.dravator.basic.news.widget.header.LiveFragmentRecycleViewHeader;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Reached through the router path below. The caller is expected to supply a "channel" parcelable
 * in the bundle.
 */
@Route(path = "/news/fragment/liveFragment")
public class LiveFragment extends BaseRecyclerViewFragment<FragmentBaseRecyclerViewBinding> implements LiveAppointWrapper.View {

    /**
     * Read from the bundle and possibly null. When it is null, statistics are skipped and item
     * clicks take the audio route.
     */
    private ChannelBean mChannel;
    /**
     * Only one of the two header fields is normally created, on the first merge result. Later
     * merges reuse that header instead of adding another.
     */
    private LiveFragmentRecycleViewHeader liveHeader;
    private LJLiveFragmentRecycleViewHeader ljLiveHeader;
    /**
     * Created in initData and set to null in onDestroy. getLiveList dereferences it without a null
     * check.
     */
    private LiveAppointWrapper.Presenter presenter;

    /**
     * isRefresh, pageNum and pageSize come from the base fragment. The refresh path sends only the
     * page number. The other path also sends the page size and the fixed arguments 3 and 2.
     */
    private void getLiveList() {
        if (isRefresh) {
            presenter.cancelAppoint(pageNum);
        } else {
            presenter.bookLive(pageNum, pageSize, 3, 2);
        }
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The bundle itself must be non-null. A missing "channel" entry leaves mChannel null.
        mChannel = (ChannelBean) bundle.getParcelable("channel");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Created here so that the request made from onLazyLoadResume has a presenter to call.
        presenter = new LiveAppointmentPresenter(context, this, this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Channels with content type 1 lose pull-to-refresh. This code leaves load-more as it is.
        if (null != mChannel && mChannel.getContentType() == 1) {
            refreshLayout.setEnableRefresh(false);
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        statisticTMStart();
        // Shows the loading state before the request. Only handleLiveMergeResult replaces it, with
        // either the empty view or the content.
        emptyLoad.showLoading();
        getLiveList();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        statisticTMStart();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        statisticTMEnd();
    }

    /**
     * Paired with statisticTMEnd using the same channel name, so each resume that starts a
     * duration is closed by the next pause.
     */
    private void statisticTMStart() {
        if (null != mChannel) {
            AppStatisticUtils.getInstance().channelStayDuration(true, mChannel.getName());
        }
    }

    private void statisticTMEnd() {
        if (null != mChannel) {
            AppStatisticUtils.getInstance().channelStayDuration(false, mChannel.getName());
        }
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getLiveList();
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getLiveList();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Position 0 spans both columns only while the adapter has a header. For example, a header
        // plus 4 items gives one full-width row and then two rows of two cells. Without a header,
        // every item takes one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0 && adapter.getHeaderLayoutCount() != 0) {
                    return 2;
                }
                return 1;
            }
        });
        return gridLayoutManager;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // The 12dp gap is converted to pixels and truncated to an int.
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration((int) DeviceUtils.dpToPx(context, 12));
        // has header view , no footer view
        itemDecoration.headerCount = 1;
        itemDecoration.footerCount = 0;
        return itemDecoration;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveOnPlaybackItemAdapter();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // The cast assumes every adapter item is a NewsItemBean. Without a channel the item opens
        // through the audio route; otherwise it opens with the channel id and name.
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(position);
        if (null == mChannel) {
            ARouterUtils.openNewsWithAudio(context, newsItemBean, null);
        } else {
            ARouterUtils.openNewsItem(null, context, newsItemBean, null, mChannel.getId(), mChannel.getName());
        }
    }

    @Override
    public void handleError(boolean isRefresh, String error, int showError, String msg) {

    }

    @Override
    public void handleDoAdvance(int id) {

    }

    @Override
    public void handleCancelAdvance(int id) {

    }

    @Override
    public void handleLiveResult(NewsContentResult result) {
        // The refresh or load-more indicator is finished before either branch, so it stops even
        // when the result is null.
        finishRefreshLayout();
        if (null != result) {
            noMoreData(result.noMoreData());
            // Appends the page rather than replacing the list, which matches the load-more use.
            adapter.addData(result.getList());
        } else {
            // null not need auto set empty view , set no more data instead
            noMoreData(true);
        }
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData newsLiveMergeData) {
        // Only the refresh animation is finished here, not the full finishRefreshLayout used for
        // paged results.
        refreshLayout.finishRefresh();
        if (null == newsLiveMergeData) {
            emptyLoad.showEmptyDetail(R.drawable.ic_no_data, "暂无内容~");
            return;
        }
        NewsContentResult resultBeanP = newsLiveMergeData.getLivePlaybackResult();
        NewsContentResult resultBeanO = newsLiveMergeData.getLiveOnListResult();
        NewsContentResult resultBeanPre = newsLiveMergeData.getLivePreviewListResult();
        // A list counts as empty when its result is null, its list is null or its list has no
        // items. The same rule applies to all three sources.
        boolean isPlaybackListEmpty = resultBeanP == null || resultBeanP.getList() == null || resultBeanP.getList().isEmpty();
        boolean isOnListEmpty = resultBeanO == null || resultBeanO.getList() == null || resultBeanO.getList().isEmpty();
        boolean isPreviewListEmpty = resultBeanPre == null || resultBeanPre.getList() == null || resultBeanPre.getList().isEmpty();
        // The empty view appears only when all three sources are empty. Any one non-empty source
        // shows the content.
        if (isPlaybackListEmpty && isOnListEmpty && isPreviewListEmpty) {
            emptyLoad.showEmptyDetail(R.drawable.ic_no_data, "暂无内容~");
            return;
        }
        emptyLoad.showSuccess();
        // Only the playback list fills the grid. The on-air and preview lists influence only the
        // empty check here, and the whole merge object goes to the header.
        if (!isPlaybackListEmpty) {
            noMoreData(resultBeanP.noMoreData());
            adapter.setList(resultBeanP.getList());

            // On qualifying sites with a non-festive, non-white theme, a new refresh header tinted
            // with the app theme colour replaces the current one each time playback data arrives.
            if (SiteUtil.isLiveThemeHeaderSite() && !AppThemeInstance.getInstance().isFestive() && !AppThemeInstance.getInstance().isWhiteTheme()) {
                int appThemeColor = AppThemeInstance.getInstance().getAppThemeColor();
                SmartRefreshHeaderView header = new SmartRefreshHeaderView(context);
                header.setPrimaryColor(appThemeColor);
                header.setStatusTextColor(Color.WHITE);
                header.setProgressColor(Color.WHITE);
                refreshLayout.setRefreshHeader(header);
            }
        } else {
            // Clears grid items left over from a previous merge when playback is now empty.
            adapter.setList(new ArrayList<>());
        }
        // A non-null header layout means a header was already added, so the existing header object
        // only receives the new data.
        if (adapter.getHeaderLayout() != null) {
            if (SiteUtil.isAlternateLiveHeaderSite() && ljLiveHeader != null) {
                ljLiveHeader.setNewsLiveMergeData(newsLiveMergeData);
            } else if (liveHeader != null) {
                liveHeader.setNewsLiveMergeData(newsLiveMergeData);
            }
        } else {
            if (SiteUtil.isAlternateLiveHeaderSite() && ljLiveHeader == null) {
                ljLiveHeader = new LJLiveFragmentRecycleViewHeader(context);
                ljLiveHeader.setNewsLiveMergeData(newsLiveMergeData);
                adapter.addHeaderView(ljLiveHeader);
            } else if (liveHeader == null) {
                // mChannel may be null here; it is passed through as it is.
                liveHeader = new LiveFragmentRecycleViewHeader(context, mChannel);
                liveHeader.setNewsLiveMergeData(newsLiveMergeData);
                adapter.addHeaderView(liveHeader);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make a repeated destroy do nothing.
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }


    @Override
    public void setPresenter(LiveAppointWrapper.Presenter presenter) {
    }

}
