/*
 * Shows the short videos of one style card as a paged list, with the presenter doing the network
 * requests. loadData reads the card from the fragment arguments, creates the presenter on first
 * use and asks for the page in pageNo. handleNewsListResult gets each page back, fills the
 * adapter, sets the empty and no-more states and moves pageNo on to the next page. Refresh starts
 * again from page 1, while load-more reuses the page number that the last result left behind. The
 * presenter lives from the first loadData until onDestroy.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.main.NewsShortVideoFragmentPresenter;
import com.dravator.basic.dao.logic.news.RequestStyleCardContentsLogic;
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper;

/**
 * The short videos of a style card ("styleCardBean", card type 3), as a paged list that opens
 * each item's detail. ShortVideoRefreshListener forwards the list's pull and load-more.
 */
@Route(path = "/main/NewsShortVideoFragment")
public class NewsShortVideoFragment extends BaseLRecyclerViewFragment<NewsItemBean, com.dravator.basic.core.holder.XYBaseViewHolder>
        implements NewsShortVideoFragmentWrapper.View {

    private NewsShortVideoFragmentPresenter presenter;
    private StyleCardBean styleCardBean;

    /**
     * A static way in to onLoadMore, so a separate listener object holding the fragment can start
     * a load.
     */
    public static void invokeLoadMore(NewsShortVideoFragment fragment) {
        fragment.onLoadMore();
    }

    public static void invokeRefresh(NewsShortVideoFragment fragment) {
        fragment.onRefresh();
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        return new NewsListAdapter(context);
    }

    @Override
    public void initData() {
        super.initData();
        // Both the load-more and the refresh callbacks get a listener of the same class, each
        // wrapping this fragment.
        recyclerView.setOnLoadMoreListener(new ShortVideoRefreshListener(this));
        recyclerView.setOnRefreshListener(new ShortVideoRefreshListener(this));
    }

    @Override
    public void loadData() {
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments styleCardBean stays null, and requestPage then sends no channel id
            // or card id.
            styleCardBean = args.getParcelable("styleCardBean");
        }
        // The presenter is built and attached only once; onDestroy clears it, so a later loadData
        // would build a new one.
        if (presenter == null) {
            presenter = new NewsShortVideoFragmentPresenter(context, this);
            presenter.attachView();
        }
        requestPage();
    }

    private void requestPage() {
        StyleCardContentsParams params = new StyleCardContentsParams();
        if (styleCardBean != null) {
            params.setChannelId(styleCardBean.getChannelId());
            params.setStyleCardId(styleCardBean.getId());
        }
        // Card type 3 is always sent; the page number and page size come from the base class
        // fields.
        params.setStyleCardType(3);
        params.setPageNum(pageNo);
        params.setPageSize(pageSize);
        presenter.loadStyleCardContents(params);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the next result replace the list instead of adding to it.
        pageNo = 1;
        requestPage();
    }

    @Override
    public void onLoadMore() {
        // pageNo is not raised here, because handleNewsListResult already raised it after the last
        // response; after page 1 arrives pageNo is 2, so load-more asks for page 2.
        requestPage();
    }

    @Override
    public void itemClick(int position, NewsItemBean item, View view) {
        ARouterUtils.openNewsDetail(context, item);
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        recyclerView.refreshComplete(pageSize);
        // The second argument is true only for the first page; a null result passes a null list.
        mAdapter.replaceItems(result == null ? null : result.getList(), pageNo == 1);
        // Error type 4 is used when the adapter holds items, and 9 when it is empty.
        emptyView.setErrorType(mAdapter.getItemCount() > 0 ? 4 : 9);
        // For example, with 3 pages in total, once page 3 arrives pageNo is 3, and 3 >= 3 turns on
        // no-more.
        recyclerView.setNoMore(result == null || pageNo >= result.getPages());
        // Raised after every response, a null result included, so the next load-more asks for the
        // following page.
        pageNo++;
    }

    @Override
    public void handleError(boolean isServerError, String logic, int code, String msg) {
        // Only failures of the style-card contents request are handled: mode 0 on the first page,
        // 1 on later pages.
        if (RequestStyleCardContentsLogic.class.getName().equals(logic)) {
            handleError(pageNo == 1 ? 0 : 1, msg);
        }
    }

    @Override
    public void setPresenter(NewsShortVideoFragmentWrapper.Presenter presenter) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against destroy running before loadData ever created the presenter.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    // The list shows no detail, follow, praise or collect controls, so these results go unused.

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
    }

    @Override
    public void handleOtherSiteInfo(OtherSiteResult result, String type) {
    }

    @Override
    public void handleShortVideoBindDataResult(ShortVideoBindDataResult result) {
    }

    @Override
    public void handleMediaDetail(MediaBean mediaBean) {
    }

    @Override
    public void handleFollowMedia(CommonResponse result, FollowMediaParams followMediaParams) {
    }

    @Override
    public void handleMediaAddCollect(CommonResponse result, String id) {
    }

    @Override
    public void handleMediaDelCollect(CommonResponse result, String id) {
    }

    @Override
    public void handleMediaAddPraise(NewsPraiseBean bean) {
    }

    @Override
    public void handleMediaDelPraise(NewsPraiseBean bean) {
    }

    @Override
    public void handleAddPraise(NewsPraiseBean result, NewsAddPraiseParams newsAddPraiseParams) {
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean result, NewsAddPraiseParams newsAddPraiseParams) {
    }

    @Override
    public void handleAddCollect(NewsCollectBean result, String top) {
    }

    @Override
    public void handleCancelCollect(NewsCollectBean result, String top) {
    }
}
