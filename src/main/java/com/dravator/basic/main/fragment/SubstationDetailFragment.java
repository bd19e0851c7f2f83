/*
 * Shows one channel's page: a grid of fixed sub-channels, a pager of tabbed sub-channels and a
 * banner carousel, all driven by the channel passed in the 'channel' argument. Each lazy-load
 * resume and each pull-to-refresh calls requestChannelList. That call fetches the channel's
 * sub-list through ChannelUtil and, when the result asks for sub-channels, also asks
 * NewsFragmentPresenter for the channel's news. handleTabList splits the sub-channels between the
 * grid and the tab pager, and handleBannerResult fills the carousel. handleEmptyLoad runs after
 * both and picks the empty or success state from what the three areas hold.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseRecyclerViewFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;
import com.dravator.basic.main.adapter.SubstationRecAdapter;
import com.dravator.basic.main.adapter.SubstationTabAdapter;
import com.dravator.basic.main.databinding.ActivitySubstationDetailBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/SubstationDetailFragment")
public class SubstationDetailFragment extends BaseRecyclerViewFragment<ActivitySubstationDetailBinding> implements NewsFragmentWrapper.View {

    /**
     * Set only from the bundle, and requestChannelList reads it without a null check, so the
     * fragment needs the 'channel' argument before it loads.
     */
    private ChannelBean channelBean;
    private SubstationTabAdapter mTabAdapter;
    /**
     * Backs mTabAdapter directly: the list is cleared and refilled in place, then the adapter and
     * the tab strip are both notified.
     */
    private ArrayList<ChannelBean> mTabList;
    /**
     * Cached in initWidget; handleTabList edits these params and reapplies them to change whether
     * the header scrolls.
     */
    private View mAppBarChildAt;
    private AppBarLayout.LayoutParams mAppBarParams;
    /**
     * Created lazily in onLazyLoadResume, then destroyed and cleared in onDestroy, so it is null
     * before the first resume and after destruction.
     */
    private NewsFragmentPresenter presenter;

    private void initTabList() {
        mTabList = new ArrayList<>();
        mTabAdapter = new SubstationTabAdapter(getChildFragmentManager(), mTabList);
        viewBinding.viewPager.setAdapter(mTabAdapter);
        viewBinding.slidingTab.setViewPager(viewBinding.viewPager);
        viewBinding.slidingTab.setIndicatorColor(AppThemeInstance.getInstance().getAppThemeColor());
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            channelBean = bundle.getParcelable("channel");
        }
    }

    @Override
    public void initWidget(Bundle rootView) {
        super.initWidget(rootView);
        initTabList();
        // Pull-to-refresh stays on and reloads everything through onRefresh; paging is off.
        refreshLayout.setEnableLoadMore(false);
        // Child 0 of the app bar is the header whose scroll flags handleTabList toggles.
        mAppBarChildAt = viewBinding.appBar.getChildAt(0);
        mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
    }

    @Nullable
    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Starts at four columns. handleTabList resets the span count once the fixed sub-channels
        // are known, and casts the layout manager back to GridLayoutManager to do so.
        return new GridLayoutManager(context, 4);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new SubstationRecAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Opens the tapped sub-channel in the news screen, passing it as the 'channel' parcelable.
        ChannelBean item = (ChannelBean) adapter.getItem(position);
        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/main/NewsActivity")
          .withParcelable("channel", item)
          .navigation();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // The presenter is reused across resumes, but every resume still re-requests the channel
        // list.
        if (presenter == null) {
            presenter = new NewsFragmentPresenter(context, this);
        }
        requestChannelList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Refresh reloads both the channel news and the channel list; the refresh indicator is
        // finished in the list callback.
        presenter.loadChannelNews(true, false, false, false, channelBean, 1);
        requestChannelList();
    }

    /**
     * Builds the list request from the current channel and lays out the page when it returns. With
     * isShowSub equal to 1 and a presenter present, the app bar shows and the sub-channels go to
     * handleTabList. Otherwise the app bar hides and the pager gets a single tab for this channel.
     */
    public void requestChannelList() {
        ChannelListParams params = new ChannelListParams();
        params.setCode(channelBean.getAlias());
        params.setJsonPath(channelBean.getChannelInfoJsonPath());
        params.setUseCache(true);
        params.setLongCode(channelBean.getLongCode());
        ChannelUtil.requestChannelList(context, params, new ChannelUtil.OnChannelLoadedListener() {
            @Override
            public void onChannelLoaded(ChannelListResult result) {
                if (result != null) {
                    if (presenter != null && result.getIsShowSub() == 1) {
                        // showLoading is only interim; handleEmptyLoad below sets the final state
                        // on every path, including a null result.
                        emptyLoad.showLoading();
                        viewBinding.appBar.setVisibility(View.VISIBLE);
                        presenter.loadChannelNews(true, false, false, false, channelBean, 1);
                        List<ChannelBean> channelBeans = result.getList();
                        if (channelBeans != null && !channelBeans.isEmpty()) {
                            // With exactly one sub-channel the tab strip is hidden, while the
                            // pager still shows that page.
                            viewBinding.slidingTab.setVisibility(channelBeans.size() == 1 ? View.GONE : View.VISIBLE);
                            handleTabList(channelBeans);
                        } else {
                            emptyLoad.showEmpty();
                        }
                    } else {
                        viewBinding.appBar.setVisibility(View.GONE);
                        // The fallback shows the channel itself as the only page, so the pager is
                        // not left empty on this path.
                        mTabList.clear();
                        mTabList.add(channelBean);
                        viewBinding.slidingTab.notifyDataSetChanged();
                        mTabAdapter.notifyDataSetChanged();
                    }
                }
                handleEmptyLoad();
                // Runs even for a null result, so the refresh indicator stops on every callback.
                finishRefreshLayout();
            }
        });
    }

    public void handleMergeEPGNewsListResult(NewsContentResult result) {

    }

    /**
     * Entries with isFixed equal to 1 go to the grid above the tabs; the rest become tab pages.
     */
    public void handleTabList(List<ChannelBean> list) {
        List<ChannelBean> topBeans = new ArrayList<>();
        List<ChannelBean> tabBeans = new ArrayList<>();
        for (ChannelBean cb : list) {
            if (cb.getIsFixed() == 1) {
                topBeans.add(cb);
            } else {
                tabBeans.add(cb);
            }
        }
        // Column count: zero or one fixed entry keeps four columns, otherwise there is one column
        // per entry, capped at five. For example, 3 fixed entries give 3 columns and 7 give 5.
        if (topBeans.size() < 2) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(4);
        } else {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(Math.min(topBeans.size(), 5));
        }
        if (topBeans.isEmpty()) {
            viewBinding.vDivider.setVisibility(View.GONE);
            viewBinding.recyclerView.setVisibility(View.GONE);
        } else {
            viewBinding.vDivider.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        adapter.setList(topBeans);
        mTabList.clear();
        // Scroll flags of the app bar child: 1 lets it scroll away, 0 keeps it fixed
        if (!tabBeans.isEmpty()) {
            mTabList.addAll(tabBeans);
            mAppBarParams.setScrollFlags(1);
        } else {
            mAppBarParams.setScrollFlags(0);
        }
        // The edited params take effect only once they are set back on the view.
        mAppBarChildAt.setLayoutParams(mAppBarParams);
        viewBinding.slidingTab.notifyDataSetChanged();
        mTabAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the empty state only when all three areas are empty: the carousel is not visible, the
     * grid adapter has no items and there are no tab pages. Any one of them is enough for success.
     */
    public void handleEmptyLoad() {
        if (viewBinding.carouselView
                .getVisibility()
          != View.VISIBLE && adapter
                .getItemCount() == 0 && mTabList.size() <= 0) {
            emptyLoad.showEmpty();
        } else {
            emptyLoad.showSuccess();
        }
    }

    /**
     * Copies each item's carousel image URL into its carousel image field before handing the list
     * to the carousel with the theme's carousel type and colour. An empty list is not passed on.
     */
    private void setBanner(List<NewsItemBean> banners) {
        if (null != banners) {
            for (NewsItemBean tempBean : banners) {
                tempBean.setCarouselImg(tempBean.getCarouselImgUrl());
            }
            if (!banners.isEmpty()) {
                viewBinding.carouselView.setItemsOfType(context, banners
                  , AppThemeInstance.getInstance().getCarouselType(), AppThemeInstance.getInstance().getAppThemeColor());
            }
        }
    }

    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {

    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
        // The carousel is shown only for a non-empty banner list. The result itself is
        // dereferenced, so it must not be null.
        List<NewsItemBean> banners = result.getList();
        if (banners != null && !banners.isEmpty()) {
            viewBinding.carouselView.setVisibility(View.VISIBLE);
            setBanner(banners);
        } else {
            viewBinding.carouselView.setVisibility(View.GONE);
        }
        // Re-evaluated here because carousel visibility is one of the three inputs to the empty
        // check.
        handleEmptyLoad();
    }

    /**
     * Like the other empty callbacks below, presenter errors do not change this screen; of these
     * callbacks only handleBannerResult does.
     */
    @Override
    public void handleError(boolean isPullDown, String errorMsg, int errType, String errCode) {

    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {

    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse result) {

    }

    @Override
    public void handleChannelInfo(ChannelInfoResponse musicAlbumListResponse) {
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {

    }

    @Override
    public void handleSignInActivity(int signaturePosition, SignInActivityResponse result, ActivitySignInRuleBean activitySignInRuleBean) {

    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse result, FollowMediaParams followMediaParams) {
    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse result, FollowMediaParams followMediaParams) {

    }

    public void handleUserFrequentServiceResult(MiniProgramBeanResult result) {
    }

    @Override
    public void handleFrequentMiniProgramServicesResult(MiniProgramBeanResult result) {
    }

    @Override
    public void handleStyleCardContents(NewsContentResult systemResult) {

    }

    @Override
    public void handleLeaderCardData(LeaderHomeCardBean data) {

    }

    @Override
    public void updateStyleCardData(String audioId) {

    }
}
