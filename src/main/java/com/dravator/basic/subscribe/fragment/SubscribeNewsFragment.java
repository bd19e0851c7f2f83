/*
 * News-list fragment built through ARouter whose arguments choose between a hot list, a follow
 * list or a keyword search. initBundle reads the arguments and initData creates the presenter
 * once. requestNewsList then asks the presenter for the current page, and its result callbacks
 * funnel into handleResult, which feeds the base list and posts RefreshOrMoreEvent. For the hot
 * list with recommendType 1, a recommend-follow card is fetched after page 1, kept in subListBean
 * at position 0, and put back on top of each refreshed page. Searches on sites where
 * SiteUtil.isSiteLowerL holds also fetch up to five media into a header view.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.SearchDgMediaHeadView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.FollowListChangeEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.events.RefreshOrMoreEvent;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.SubscribeNewsListPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.utils.SubscribeUtil;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeNewsListWrapper;
import com.dravator.basic.subscribe.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path must stay identical to the string in both getNewInstance factories, which obtain
 * the fragment through ARouter rather than a constructor.
 */
@Route(path = "/subscribe/fragment/SubscribeNewsFragment")
@Keep
public class SubscribeNewsFragment extends BaseNewsListFragment implements SubscribeNewsListWrapper.View, BaseRecyclerAdapter.OnItemViewClickListener, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Selects the list source in requestNewsList; also carried by every RefreshOrMoreEvent, and
     * used for the empty-view error type and the audio source.
     */
    int type;
    String searchKey;
    /**
     * Forwarded only to hot and follow list requests; search requests never set it.
     */
    private boolean needCache = false;
    @Nullable
    ChannelBean channelBean;
    String channelName;
    /**
     * Holds the channel alias. When ConfigUtils recognises it as a media category id, hot and
     * follow lists load that category's news page instead.
     */
    String channelCode;
    /**
     * Value 3 disables pull-to-refresh and turns refresh events into a scroll to the top. Value 1
     * with type 0 enables the recommend-follow card.
     */
    private int recommendType;

    private SubscribeNewsListWrapper.Presenter presenter;

    /**
     * Recommend card held at adapter position 0, or null when none is shown; kept so it can be
     * reinserted on refresh and updated in place.
     */
    private NewsItemBean subListBean;

    SearchDgMediaHeadView headerDGMediaView;

    /**
     * Omits recommendType and channel, so initBundle reads them as 0 and null.
     */
    public static SubscribeNewsFragment getNewInstance(int type, String searchKey, boolean needCache) {
        return (SubscribeNewsFragment) ARouter.getInstance().build("/subscribe/fragment/SubscribeNewsFragment")
                .withInt("type", type)
                .withString("searchKey", searchKey)
                .withBoolean("needCache", needCache)
                .navigation();
    }

    public static SubscribeNewsFragment getNewInstance(int type, String searchKey, int recommendType, boolean needCache, ChannelBean channel) {
        return (SubscribeNewsFragment) ARouter.getInstance().build("/subscribe/fragment/SubscribeNewsFragment")
                .withInt("type", type).withInt("recommendType", recommendType)
                .withString("searchKey", searchKey)
                .withBoolean("needCache", needCache)
                .withParcelable("channel", channel)
                .navigation();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Absent keys read as 0, false or null.
        type = bundle.getInt("type");
        needCache = bundle.getBoolean("needCache");
        recommendType = bundle.getInt("recommendType");
        searchKey = bundle.getString("searchKey");
        channelBean = bundle.getParcelable("channel");
        if (channelBean != null) {
            channelName = channelBean.getName();
            channelCode = channelBean.getAlias();
            // Appending the type keeps one channel distinct per list, e.g. id "12" with type 1
            // becomes "12-1"; getVideoPlayerTag returns this id.
            channelBean.setId(channelBean.getId() + "-" + type);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The null check keeps a repeated initData from creating and attaching a second presenter.
        if (presenter == null) {
            SubscribeNewsListPresenter subscribeNewsListPresenter = new SubscribeNewsListPresenter(getContext(), this);
            presenter = subscribeNewsListPresenter;
            subscribeNewsListPresenter.attachView();
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The cast requires the base class's adapter to be a NewsListAdapter.
        NewsListAdapter newsListAdapter = (NewsListAdapter) adapter;
        newsListAdapter.channelListPattern = 111;
        newsListAdapter.channel = channelBean;
        // With recommendType 3 only refresh is switched off; load-more keeps whatever the base
        // class set.
        if (recommendType == 3) {
            refreshLayout.setEnableRefresh(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void requestNewsList() {
        // A type outside 0 to 2 requests nothing beyond the base call.
        super.requestNewsList();
        // 0: hot list, 1: follow list, 2: search
        switch (type) {
            case 0:
                initHotList(pageNum);
                break;

            case 1:
                initFollowList(pageNum);
                break;

            case 2:
                initSearchList(pageNum);
                break;
        }
    }

    private void initFollowList(int pageNum) {
        FollowListParams followListParams = new FollowListParams();
        followListParams.setPageNum(pageNum);
        followListParams.setPageSize(pageSize);
        followListParams.setNeedCache(needCache);
        if (presenter != null) {
            // Both branches pass the same pageNum; the follow list path uses loadNewsPage, while
            // the hot list path uses refreshNewsPage.
            if (ConfigUtils.isMediaCategoryId(channelCode)) {
                presenter.loadNewsPage(pageNum, ConfigUtils.extractMediaCategoryId(channelCode));
            } else {
                presenter.loadFollowList(followListParams);
            }
        }
    }

    private void initHotList(int pageNum) {
        HotListParams hotListParams = new HotListParams();
        hotListParams.setPageNum(pageNum);
        hotListParams.setPageSize(pageSize);
        hotListParams.setNeedCache(needCache);
        if (presenter != null) {
            if (ConfigUtils.isMediaCategoryId(channelCode)) {
                presenter.refreshNewsPage(pageNum, ConfigUtils.extractMediaCategoryId(channelCode));
            } else {
                presenter.refreshHotList(hotListParams);
            }
        }
    }

    private void initSearchList(int pageNum) {
        HotListParams hotListParams = new HotListParams();
        hotListParams.setKeyword(searchKey);
        hotListParams.setPageNum(pageNum);
        hotListParams.setPageSize(pageSize);
        if (presenter != null) {
            presenter.loadHotList(hotListParams);
        }
        // The media header is requested alongside each search page; its result arrives in
        // handleSearchDgMediaResult.
        if (SiteUtil.isSiteLowerL()) {
            getDgMedia();
        }
    }

    private void getDgMedia() {
        SearchMediaItemParams p = new SearchMediaItemParams();
        p.setKeyword(searchKey);
        presenter.searchMediaItem(p);
    }

    private void initDgMediaView() {
        // The header is added once; later results reuse the same view.
        if (headerDGMediaView == null) {
            headerDGMediaView = new SearchDgMediaHeadView(context);
            adapter.addHeaderView(headerDGMediaView);
        }
    }

    @Override
    public void handleError(boolean isRefresh, String code, int page, String msg) {
        // Both finishes are called because the failed request may have been a refresh or a
        // load-more. The empty view appears only when the adapter holds no items, so a failed
        // later page keeps the rows already shown.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        EventBus.getDefault().post(new RefreshOrMoreEvent(true, type));
        if (adapter != null && adapter.getItemCount() == 0) {
            showNoContent();
        }
    }

    @Override
    public void setPresenter(SubscribeNewsListWrapper.Presenter presenter) {

    }

    @Override
    public void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        // Search uses a different empty-view error type from the hot and follow lists.
        viewBinding.emptyView.setErrorType(type == 2 ? 17 : 9);
    }

    @Override
    public String getVideoPlayerTag() {
        // Returns an empty string when no channel was passed.
        return channelBean != null ? channelBean.getId() : "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowListChangeEvent event) {
        // A change to the follow list reloads through refresh() and jumps back to the top.
        refresh();
        recyclerView.scrollToPosition(0);
    }

    private void loadRecommend() {
        // Skipped while AppThemeInstance reports market checking, and only for the hot list with
        // recommendType 1.
        if (!AppThemeInstance.getInstance().isAndroidMarketChecking(context) && type == 0 && recommendType == 1) {
            presenter.loadSubscribeList();
        }
    }

    @Override
    public void handleRecommendListResult(SubscribeRecommendListResult result) {
        // A null or empty list falls to the else branch and removes the card.
        if (result.getList() != null && !result.getList().isEmpty()) {
            ArrayList<NewsItemBean> newsItemBeans = new ArrayList<>();
            for (SubscribeBean bean : result.getList()) {
                NewsItemBean newsItemBean = new NewsItemBean();
                newsItemBean.setSubscribeBean(bean);
                newsItemBeans.add(newsItemBean);
            }
            // On first use, the card is built with content type 20, card type 4 and a random UUID
            // id. Inserting it at 0 and hiding the empty layout lets the card show even when the
            // news list is empty.
            if (subListBean == null) {
                subListBean = new NewsItemBean();
                subListBean.setId(UUID.randomUUID().toString());
                subListBean.setContentType(20);
                StyleCardBean styleCardBean = new StyleCardBean();
                styleCardBean.setTitle(getString(R.string.recommend_follow));
                styleCardBean.setLogoRes(R.drawable.icon_recommend_subscribe_red);
                styleCardBean.setCardType(4);
                styleCardBean.setContentList(newsItemBeans);
                subListBean.setStyleCardBean(styleCardBean);
                adapter.addData(0, subListBean);
                recyclerView.scrollToPosition(0);
                hideEmptyLayout();
            } else {
                // Later results swap the card's content and rebind item 0 with payload 1003, which
                // requires the card to still be at position 0.
                subListBean.getStyleCardBean().setContentList(newsItemBeans);
                adapter.notifyItemChanged(0, 1003);
            }
        } else {
            adapter.remove(subListBean);
            // Clearing the field makes the next non-empty result build and insert a fresh card.
            subListBean = null;
        }
    }

    @Override
    public void handleNewsList(NewsContentResult newsContentResult) {
        handleResult(newsContentResult);
    }

    @Override
    public void refreshEvent(RefreshEvent event) {
        // With recommendType 3 refresh is disabled, so a refresh event only scrolls to the top.
        if (recommendType != 3) {
            super.refreshEvent(event);
        } else {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void refresh() {
        onRefresh(refreshLayout);
    }

    @Override
    public void handleSearchListResult(NewsContentResult newsContentResult) {
        handleResult(newsContentResult);
    }

    @Override
    public void handleSearchDgMediaResult(SubscribeRecommendListResult result) {
        if (result == null || !result.isSuccess()) {
            if (headerDGMediaView != null) {
                headerDGMediaView.setVisibility(View.GONE);
            }
            return;
        }
        List<SubscribeBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            if (headerDGMediaView != null) {
                headerDGMediaView.setVisibility(View.GONE);
            }
            return;
        }
        initDgMediaView();
        // Caps the header at five entries, e.g. 8 results show the first 5.
        headerDGMediaView.setListData(list.size() > 5 ? list.subList(0, 5) : list);
        hideEmptyLayout();
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void handleFollowListResult(NewsContentResult newsContentResult) {
        handleResult(newsContentResult);
        // A loaded follow list resets the shared update count to "0" and broadcasts it.
        SubscribeUtil.updateCount = "0";
        EventBus.getDefault().post(new SubscribeUtil.SubscribeUpdateCountData(SubscribeUtil.updateCount));
    }

    private void handleResult(NewsContentResult newsContentResult) {
        handleNewsList(newsContentResult.getList());
        EventBus.getDefault().post(new RefreshOrMoreEvent(true, type));
        // The first event is always posted; when pageNum reaches the total page count, a second
        // event with false follows. E.g. with pages 3, page 3 posts true then false, and a result
        // with 0 pages does the same on page 1.
        if (pageNum >= newsContentResult.getPages()) {
            EventBus.getDefault().post(new RefreshOrMoreEvent(false, type));
        }
    }

    @Override
    public void handleHotListResult(NewsContentResult newsContentResult) {
        // On refresh, the existing card is prepended so it stays first in the new data; load-more
        // pages never get it, so it appears once. A null list is replaced so the card can still be
        // added.
        if (subListBean != null && isRefresh) {
            List<NewsItemBean> list = newsContentResult.getList();
            if (list == null) {
                list = new ArrayList<>();
                newsContentResult.setList(list);
            }
            list.add(0, subListBean);
        }
        handleResult(newsContentResult);
        // Recommendations are requested only after page 1, so the card is inserted or updated
        // after the first page's rows are handled.
        if (type == 0 && recommendType == 1 && pageNum == 1) {
            loadRecommend();
        }
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        NewsItemBean newsItemBean = (NewsItemBean) item;
        AudioBean audioBean = null;
        // Only content types 5 and 15 carry an AudioBean. A search key gives fromType 0, the
        // follow list 4 and the hot list 5; type 2 without a key leaves the default.
        if (newsItemBean.getContentType() == 5 || newsItemBean.getContentType() == 15) {
            audioBean = new AudioBean();
            if (!TextUtils.isEmpty(searchKey)) {
                audioBean.setFromType(0);
            } else if (type == 1) {
                audioBean.setFromType(4);
            } else if (type == 0) {
                audioBean.setFromType(5);
            }
        }
        ARouterUtils.openNewsWithAudio(context, newsItemBean, audioBean);
    }

    @Override
    public void handleFollowSubscribe() {
        super.handleFollowSubscribe();
        // After a follow change, searches on these sites re-fetch the media header, and the follow
        // list reloads itself.
        if (SiteUtil.isSiteLowerL() && type == 2) {
            getDgMedia();
        }
        if (type == 1) {
            refresh();
        }
    }
}
