/*
 * Shows a two-column grid of short videos for one channel, or the user's praised videos when
 * shortVideoType is 1, with pull-to-refresh and paged load-more. initData reads the channel and
 * type from the arguments and wires the list, and onLazyLoadResume issues a request through
 * getData. The presenter then answers through handleNewsListResult or handleError, and both share
 * pageNo with the refresh and load-more listeners. Two EventBus subscribers copy praise changes
 * made elsewhere into the loaded items. Channel stay time is reported on resume and on pause.
 */
package com.dravator.basic.main.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.NewsPropertiesUtil;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic;
import com.dravator.basic.dao.logic.news.RequestPraiseVideoListResultLogic;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;
import com.dravator.basic.main.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/VerticalShortVideoFragment")
public class VerticalShortVideoFragment extends BasePresenterFragment<NewsFragmentPresenter>
        implements NewsFragmentWrapper.View {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Error type 9 is set when nothing could be shown or the first page failed, and type 4 once a
     * result arrives.
     */
    EmptyLayout emptyView;
    private ShortVideoFragmentAdapter mAdapter;
    private NewsContentListParams mNewsListParams;
    private ChannelBean mChannel;
    private NewsPropertiesParams mPropertiesParams;
    /**
     * Value 1 switches getData to the praised-video request; otherwise it is passed on to the
     * player and to ConfigUtils.
     */
    private int shortVideoType;
    private AlreadyPraiseVideoListParams mAlreadyPraiseVideoListParams;
    private long version;
    /**
     * Set true before a refresh or retry request; getData clears it only on the channel path.
     */
    protected boolean isPullRefresh = false;

    @Override
    public int layoutRes() {
        return R.layout.fragment_vertical_shortvideo;
    }


    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
        this.presenter = (NewsFragmentPresenter) presenter;
    }


    @Override
    public boolean onBackPressed() {
        // Consumes the back press only when XYVideoManager.backFromWindowFull reports true;
        // otherwise the host handles it.
        if (XYVideoManager.backFromWindowFull(getContext())) {
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePaiPraise(PaiPraiseStateEvent paiPraiseStateEvent) {

        // Updates the first item whose media bean id, or article bean id when the item has no
        // media bean, equals the event id. Only that row is redrawn, and break stops the search at
        // the first match.
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                NewsItemBean newsItemBean = mAdapter.getData().get(i);
                if (newsItemBean.getMediaBean() != null) {
                    if (TextUtils.equals(paiPraiseStateEvent.getId(), newsItemBean.getMediaBean().getId())) {
                        newsItemBean.getMediaBean().setIsPraise(paiPraiseStateEvent.getIsPraise());
                        newsItemBean.getMediaBean().setPraiseCount(paiPraiseStateEvent.getPraiseCount());
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                } else {
                    if (newsItemBean.getArticleBean() != null) {
                        if (TextUtils.equals(paiPraiseStateEvent.getId(), newsItemBean.getArticleBean().getId())) {
                            newsItemBean.getArticleBean().setIsPraise(paiPraiseStateEvent.getIsPraise());
                            newsItemBean.getArticleBean().setPraiseCount(paiPraiseStateEvent.getPraiseCount());
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                }
            }
        }
    }

    @Override
    public void initData() {
        // Arguments are read before the views are wired so initRecycleView can see mChannel;
        // without arguments mChannel stays null and shortVideoType is 0.
        if (getArguments() != null) {
            mChannel = getArguments().getParcelable("channel");
            shortVideoType = getArguments().getInt("shortVideoType");
        }
        bindView(rootView);
        initRecycleView();
        // Tapping the empty layout switches it to type 2 and reloads from page 1.
        emptyView.setOnLayoutClickListener(v -> {
            isPullRefresh = true;
            emptyView.setErrorType(2);
            pageNo = 1;
            getData();
        });
    }

    private void bindView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_view);
    }

    private void initRecycleView() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(ConfigUtils.getListDecoration());
        mAdapter = new ShortVideoFragmentAdapter(activity);
        recyclerView.setAdapter(mAdapter);
        if (TextUtils.equals("YOUR_SITE_ID", "YOUR_SITE_ID")) {
            recyclerView.setBackgroundResource(R.color.color_f6f5f5);
        }
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes the adapter's data is an ArrayList; any other list type throws
            // ClassCastException.
            ArrayList<NewsItemBean> datas = (ArrayList<NewsItemBean>) mAdapter.getData();
            NewsItemBean newsItemBean = datas.get(position);
            String id = mChannel != null ? mChannel.getId() : null;
            String name = mChannel != null ? mChannel.getName() : null;
            // Hands the whole loaded list and the tapped position to the player, together with the
            // constant 10 and the current pageNo. Channels whose source type is "other" pass type
            // 5 instead of shortVideoType.
            ARouterUtils.openShortVideo(datas, position, id, name, ConfigUtils.isNextVideoScrollFull(shortVideoType),
                    10,
                    pageNo,
                    mChannel != null && TextUtils.equals(mChannel.getSourceType(), "other") ? 5 : shortVideoType,
                    null, mChannel, null);
            AppStatisticUtils.getInstance().pageNews(name, newsItemBean.getTitle(), newsItemBean.getUrl());
        });

        // Channels with content type 1 get no pull-to-refresh, but load-more stays enabled.
        if (mChannel != null && mChannel.getContentType() == 1) {
            refreshLayout.setEnableRefresh(false);
        }
        refreshLayout.setEnableLoadMore(true);
        // pageNo is advanced before the request; handleError steps it back if that page fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            getData();
        });
        // Refresh restarts at page 1 and turns load-more back on, since reaching the last page
        // earlier may have turned it off.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            isPullRefresh = true;
            refreshLayout.setEnableLoadMore(true);
            getData();
        });
    }


    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        statisticTMStart();
        // Multi-tab sites show type 25 and other sites type 2 before the request. The current
        // pageNo is requested, which is 1 only until load-more has advanced it.
        if (ConfigUtils.isMultiTabSite()) {
            emptyView.setErrorType(25);
        } else {
            emptyView.setErrorType(2);
        }
        getData();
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

    private void getData() {
        // One praised-video params object is created lazily and reused, with its page fields
        // refreshed on every call.
        if (shortVideoType == 1) {
            if (mAlreadyPraiseVideoListParams == null) {
                mAlreadyPraiseVideoListParams = new AlreadyPraiseVideoListParams();
            }
            mAlreadyPraiseVideoListParams.setPageNum(pageNo);
            mAlreadyPraiseVideoListParams.setPageSize(pageSize);
            presenter.requestWithParam(mAlreadyPraiseVideoListParams, RequestPraiseVideoListResultLogic.class);
            return;
        }

        // With no channel, nothing is requested on this path.
        if (mChannel != null) {
            presenter.loadChannelPage(mChannel, pageNo);
        }
        isPullRefresh = false;
    }

    @Override
    public void handleLeaderCardData(LeaderHomeCardBean data) {

    }

    @Override
    public void updateStyleCardData(String channelId) {

    }

    public void handleMergeEPGNewsListResult(NewsContentResult bean) {

    }

    @Override
    public void handleStyleCardContents(NewsContentResult data) {

    }

    @Override
    public void handleNewsListResult(NewsContentResult bean) {
        // A result that arrives before bindView has set refreshLayout is dropped.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        version = bean.getVersion();
        if (null != bean.getList() && bean.getList().size() > 0) {
            emptyView.setErrorType(4);
            // The flag passed to replaceItems is true only for page 1.
            mAdapter.replaceItems(bean.getList(), pageNo == 1);
            // Properties for the new items are fetched afterwards and pushed into the adapter when
            // they arrive. The lambda returns null because the callback type requires a return
            // value.
            NewsPropertiesUtil.fetchNewsProperties(bean.getList(), (NewsPropertiesResult newsPropertiesResult) -> {
                mAdapter.updateProperties(newsPropertiesResult);
                return null;
            });
        } else {
            // An empty page with nothing loaded shows type 9. An empty first page over existing
            // items turns load-more off.
            emptyView.setErrorType(4);
            if (mAdapter.getItemCount() == 0) {
                emptyView.setErrorType(9);
            } else if (pageNo == 1) {
                refreshLayout.setEnableLoadMore(false);

            }
        }

        // Stops paging at the last page, for example pageNo 3 with pages 3. A page count of 0 is
        // ignored here.
        if (pageNo >= bean.getPages() && bean.getPages() > 0) {
            refreshLayout.setEnableLoadMore(false);
        }
        // Also stops once the loaded count reaches the total, for example 20 items with total 20.
        // A total of 0 always turns load-more off.
        if (mAdapter.getItemCount() >= bean.getTotal()) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Only the news-list, praised-video list and properties requests are handled here. A failed
     * list request on page 1 shows error type 9.
     */
    @Override
    public void handleError(boolean isLoadChannel, String requestName, int code, String msg) {
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(requestName)
                || RequestPraiseVideoListResultLogic.class.getName().equalsIgnoreCase(requestName)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // On a later page, pageNo is decremented so the next load-more retries that page; for
            // example, a failed page 3 leaves pageNo at 2.
            if (pageNo == 1) {
                emptyView.setErrorType(9);
            } else {
                pageNo--;
            }
        }
        // A properties failure only stops the refresh and load-more indicators.
        if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(requestName)){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void handleChannelListByCode(ChannelListResult bean) {

    }

    public void handleUserFrequentServiceResult(MiniProgramBeanResult data) {

    }

    @Override
    public void handleFrequentMiniProgramServicesResult(MiniProgramBeanResult data) {

    }


    @Override
    public void handleSignInActivity(int reqCode, SignInActivityResponse bean, ActivitySignInRuleBean signInRuleBean) {

    }

    @Override
    public void handleChannelInfo(ChannelInfoResponse channelInfoResponse) {

    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse data) {

    }


    @Override
    public void handleAddFollowSubscribe(CommonResponse result, FollowMediaParams mMediaParams) {

    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse result, FollowMediaParams mMediaParams) {

    }

    @Override
    public void handleBannerResult(NewsContentResult bean) {

    }

    private void statisticTMStart() {
        if (mChannel != null) {
            // enterTime is stamped and the stay start is reported only when a channel is set;
            // statisticTMEnd reports the matching end under the same condition.
            enterTime = System.currentTimeMillis();
            AppStatisticUtils.getInstance().channelStayDuration(true, mChannel.getName());
        }
    }

    private void statisticTMEnd() {
        if (mChannel != null) {
            AppStatisticUtils.getInstance().channelStayDuration(false, mChannel.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoResultUpdateEvent shortVideoResultUpdateEvent) {
        // Copies praise counts from the event's list onto every loaded item with a matching id. No
        // notify call follows, so the new counts appear only when those rows are next bound.
        ArrayList<NewsItemBean> datas = (ArrayList<NewsItemBean>) mAdapter.getData();
        if (shortVideoResultUpdateEvent.getmNewsList() != null && shortVideoResultUpdateEvent.getmNewsList().size() > 0) {

            for (int i = 0; i < datas.size(); i++) {
                for (int j = 0; j < shortVideoResultUpdateEvent.getmNewsList().size(); j++) {
                    if (datas.get(i).getId().equals(shortVideoResultUpdateEvent.getmNewsList().get(j).getId())) {
                        mAdapter.getData().get(i).setPraiseCount(shortVideoResultUpdateEvent.getmNewsList().get(j).getPraiseCount());

                    }

                }
            }
        }
    }

    /**
     * 提供横纵版竖屏短视频
     */
    public static VerticalShortVideoFragment newInstance(ChannelBean newsItemBean) {
        // Builds the fragment through the route declared on this class, with the channel stored
        // under "channel". shortVideoType is not set, so initData reads it as 0.
        return ((VerticalShortVideoFragment) ARouter.getInstance().build("/main/VerticalShortVideoFragment")
                .withParcelable("channel", newsItemBean)
                .navigation());
    }

}
