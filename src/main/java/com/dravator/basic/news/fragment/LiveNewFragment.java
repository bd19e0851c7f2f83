/*
 * A routed fragment that shows live playback items in a two-column grid beneath a full-width
 * header built from a merged result. The merged result holds a top banner, the playback, on-air,
 * preview and recommend lists, and a channel list. getLiveList picks presenter calls by site and
 * channel. On channel-alias sites with a channel, requests carry the channel alias and initData
 * skips the initial appointment-content load. handleLiveMergeResult filters hidden channels,
 * decides between the empty view and the content, fills the grid with playback items and creates
 * or updates the header. handleLiveResult appends pages. Resume and pause pair stay-duration
 * statistics and restart or stop the header's preview carousel. Transparent-header sites fade the
 * list background to white as it scrolls.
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
import com.dravator.basic.core.utils.CarouselSmoothOnceUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.LiveChannelListBean;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.news.NewLivePlatformPresenter;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LiveNewOnPlaybackItemAdapter;
import com.dravator.basic.news.widget.GridSpaceItemDecoration;
import com.dravator.basic.news.widget.header.LiveNewFragmentRecycleViewHeader;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

@Route(path = "/news/fragment/liveNewFragment")
public class LiveNewFragment extends BaseRecyclerViewFragment<FragmentBaseRecyclerViewBinding> implements LiveNewAppointWrapper.View {

    /**
     * Read from the bundle and possibly null. It decides the request branch, statistics and the
     * channel info attached to clicked items.
     */
    private ChannelBean mChannel;
    /**
     * Created lazily on the first merge result and reused afterwards. The resume, pause and
     * transparent-background code reads its fields.
     */
    private LiveNewFragmentRecycleViewHeader liveHeader;
    private LiveNewAppointWrapper.Presenter presenter;

    private long enterTime;

    /**
     * Public entry for the visibility rule. It is also used as the stream filter in
     * handleLiveMergeResult.
     */
    public static boolean isChannelVisible(LiveChannelListBean data) {
        return isVisibleCode(data);
    }

    /**
     * Four branches. On an alias site with a channel, refresh calls notifyAppointResult(pageNum,
     * alias) and load-more calls submitAppoint(pageNum, pageSize, 3, alias). Otherwise refresh
     * calls cancelLiveAppoint(pageNum) and load-more calls bookLiveAppoint(pageNum, pageSize, 3,
     * 2).
     */
    private void getLiveList() {
        if (isRefresh) {
            if (SiteUtil.isChannelAliasLiveSite() && mChannel != null) {
                presenter.notifyAppointResult(pageNum, mChannel.getAlias());
            } else {
                presenter.cancelLiveAppoint(pageNum);
            }
        } else {
            if (SiteUtil.isChannelAliasLiveSite() && mChannel != null) {
                presenter.submitAppoint(pageNum, pageSize, 3, mChannel.getAlias());
            } else {
                presenter.bookLiveAppoint(pageNum, pageSize, 3, 2);
            }
        }
    }

    /**
     * The code is trimmed before the prefix test. For example, "  hide_sport" is hidden and "news"
     * is shown, while a null code is always hidden.
     */
    private static boolean isVisibleCode(LiveChannelListBean data) {
        // code 为空或以“hide_”开头的栏目不显示
        return data.getCode() != null && !data.getCode().trim().startsWith("hide_");
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        mChannel = (ChannelBean) bundle.getParcelable("channel");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter is created even when the next check returns early, so getLiveList always
        // has one to call.
        presenter = new NewLivePlatformPresenter(context, this, this);
        // Alias sites with a channel skip loadAppointContent. Their data comes only through
        // getLiveList.
        if (SiteUtil.isChannelAliasLiveSite() && mChannel != null) {
            return;
        }
        presenter.loadAppointContent();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        if (null != mChannel && mChannel.getContentType() == 1) {
            refreshLayout.setEnableRefresh(false);
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        statisticTMStart();
        // Shows the loading state before the request. Only handleLiveMergeResult later swaps it
        // for content or the empty view.
        emptyLoad.showLoading();
        getLiveList();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        statisticTMStart();
        // The carousel resumes only if the header exists and has already started its smooth scroll
        // once. This avoids starting it before the header has data.
        if (liveHeader != null && liveHeader.smoothScrollStarted) {
            CarouselSmoothOnceUtil.smoothScrollOnce(liveHeader.livePreview2Recycler);
        }
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        statisticTMEnd();
        // Mirrors the resume check, so a carousel that never started is not stopped.
        if (liveHeader != null && liveHeader.smoothScrollStarted) {
            CarouselSmoothOnceUtil.INSTANCE.stopSmoothScroll(liveHeader.livePreview2Recycler);
        }
    }

    private void statisticTMStart() {
        if (null != mChannel) {
            // Records the time of each stay-duration start. Statistics themselves are skipped when
            // there is no channel.
            enterTime = System.currentTimeMillis();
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
        // plus 3 items gives a full-width row, a row of two and a row of one.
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
        return new LiveNewOnPlaybackItemAdapter();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // The cast assumes every adapter item is a LiveNewBean. The channel id and name are
        // written onto the adapter's own item object before it is opened.
        LiveNewBean newsItemBean = (LiveNewBean) adapter.getItem(position);

        if (null != mChannel) {
            //设置频道信息
            newsItemBean.setChannelId(mChannel.getId());
            newsItemBean.setChannelName(mChannel.getName());
        }

        ARouterUtils.openLiveNews(context, newsItemBean);
    }

    @Override
    public void handleError(boolean isRefresh, String error, int showError, String msg) {

    }

    @Override
    public void handleDoAdvance(int id, int status) {
    }

    @Override
    public void handleLiveResult(NewsLiveContentResult result) {
        // Both branches finish the refresh layout. A null result only marks that no more data is
        // available, without touching the empty view.
        if (null != result) {
            noMoreData(result.noMoreData());
            finishRefreshLayout();
            adapter.addData(result.getList());
        } else {
            // null not need auto set empty view , set no more data instead
            noMoreData(true);
            finishRefreshLayout();
        }
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData2 newsLiveMergeData) {
        // Stops only the refresh animation before deciding between the empty view and the content.
        refreshLayout.finishRefresh();
        if (null == newsLiveMergeData) {
            emptyLoad.showEmptyDetail(R.drawable.ic_no_data, "暂无内容~");
            return;
        }
        NewsContentResult topBannerResult = newsLiveMergeData.getTopBannerNewsListResult();
        NewsLiveContentResult resultBeanP = newsLiveMergeData.getLivePlaybackResult();
        NewsLiveContentResult resultBeanO = newsLiveMergeData.getLiveOnListResult();
        NewsLiveContentResult resultBeanPre = newsLiveMergeData.getLivePreviewListResult();
        NewsLiveContentResult resultRecommend = newsLiveMergeData.getLiveRecommendResult();

        LiveChannelListResult resultBeanC = newsLiveMergeData.getLiveChannelListResult();

        // Each source counts as empty when its result, its list or its items are missing. The top
        // banner uses the plain content result type, while the others use the live result type.
        boolean isTopBannerEmpty = topBannerResult == null || topBannerResult.getList() == null || topBannerResult.getList().isEmpty();

        boolean isPlaybackListEmpty = resultBeanP == null || resultBeanP.getList() == null || resultBeanP.getList().isEmpty();
        boolean isOnListEmpty = resultBeanO == null || resultBeanO.getList() == null || resultBeanO.getList().isEmpty();
        boolean isPreviewListEmpty = resultBeanPre == null || resultBeanPre.getList() == null || resultBeanPre.getList().isEmpty();
        boolean isRecommendEmpty = resultRecommend == null || resultRecommend.getList() == null || resultRecommend.getList().isEmpty();

        // The channel list starts as empty and changes only when a list is present. The filtered
        // list is written back into resultBeanC, so the header sees only visible channels. For
        // example, codes "live", "hide_a" and null leave one channel.
        boolean isChannelListEmpty = true;
        if (resultBeanC != null && resultBeanC.getList() != null) {
            List<LiveChannelListBean> resultList = resultBeanC.getList()
                    .stream()
                    .filter(bean -> isChannelVisible(bean))
                    .collect(Collectors.toList());

            resultBeanC.setList(resultList);
            isChannelListEmpty = resultList.isEmpty();
        }

        // The empty view appears only when all six sources are empty. Any single non-empty source,
        // including the filtered channel list, shows the content.
        if (isTopBannerEmpty && isPlaybackListEmpty && isOnListEmpty && isPreviewListEmpty &&
                isRecommendEmpty && isChannelListEmpty) {
            emptyLoad.showEmptyDetail(R.drawable.ic_no_data, "暂无内容~");
            return;
        }
        emptyLoad.showSuccess();
        // Only playback items fill the grid. When playback is empty, the grid is cleared so no
        // earlier items remain.
        if (!isPlaybackListEmpty) {
            noMoreData(resultBeanP.noMoreData());
            adapter.setList(resultBeanP.getList());

            // The themed refresh header is applied only on qualifying sites with a non-festive,
            // non-white theme, and is rebuilt on each merge that has playback data.
            if (SiteUtil.isNewLiveThemeHeaderSite() && !AppThemeInstance.getInstance().isFestive() && !AppThemeInstance.getInstance().isWhiteTheme()) {
                int appThemeColor = AppThemeInstance.getInstance().getAppThemeColor();
                SmartRefreshHeaderView header = new SmartRefreshHeaderView(context);
                header.setPrimaryColor(appThemeColor);
                header.setStatusTextColor(Color.WHITE);
                header.setProgressColor(Color.WHITE);
                refreshLayout.setRefreshHeader(header);
            }
        } else {
            adapter.setList(new ArrayList<>());
        }
        // An existing header object attached to the adapter only receives the new data. Otherwise
        // the header is built with the channel, given the data and added.
        if (adapter.getHeaderLayout() != null && liveHeader != null) {
            liveHeader.setNewsLiveMergeData(newsLiveMergeData);
        } else {
            if (liveHeader == null) {
                liveHeader = new LiveNewFragmentRecycleViewHeader(context, mChannel);
                liveHeader.setNewsLiveMergeData(newsLiveMergeData);
            }
            adapter.addHeaderView(liveHeader);
        }
        // By this point liveHeader has been created or reused by the block above, so findViewById
        // has a header to search.
        if (SiteUtil.isTransparentLiveHeaderSite()) {
            rootView.setBackgroundColor(context.getColor(R.color.trans));
            View clContainerView = liveHeader.findViewById(R.id.cl_container);
            clContainerView.setBackgroundColor(context.getColor(R.color.trans));
            // 定义滑动距离的最大值
            int maxScrollDistance = (int) DeviceUtils.dpToPxSystem(100);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // The alpha is the scroll offset divided by the maximum distance, clamped to
                    // the range 0 to 1 and scaled to 255. For example, with a maximum of 300px, an
                    // offset of 150 gives 0.5, which becomes 127 for a half-opaque white. An
                    // offset of 300 or more gives fully opaque white.
                    int scrollY = recyclerView.computeVerticalScrollOffset();
                    float alpha = Math.max(0.0f, Math.min(1.0f, (float) scrollY / maxScrollDistance));
                    int alphaInt = (int) (alpha * 255);
                    recyclerView.setBackgroundColor(Color.argb(alphaInt, 255, 255, 255));
                }
            });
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


    /**
     * Left empty; the presenter field is assigned in initData instead.
     */
    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter presenter) {
    }

}
