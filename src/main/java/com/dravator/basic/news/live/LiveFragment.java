/*
 * Shows live broadcasts as a paged news list, optionally filtered by a search key passed in the
 * arguments. The base list fragment calls requestNewsList, which builds paging and keyword
 * parameters and hands them to the presenter. Results come back through handleLiveNewsList or
 * handleError. Live items are wrapped as NewsItemBean rows so the base class can render them with
 * its own list handling.
 */
package com.dravator.basic.news.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.response.live.LiveItemBean;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.news.LiveFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveFragmentWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表
 */
@Route(path = "/news/liveFragment")
public class LiveFragment extends BaseNewsListFragment implements LiveFragmentWrapper.View {
    /**
     * Read from the arguments in initBundle. When non-empty it filters the request and also
     * switches showNoContent to the alternate empty view.
     */
    private String searchKey;

    private LiveFragmentWrapper.Presenter presenter;

    public void getLiveList() {
        RequestLiveListParams requestLiveListParams = new RequestLiveListParams();
        requestLiveListParams.setPageNum(pageNum);
        requestLiveListParams.setPageSize(pageSize);
        // The literal string "null" counts as no key, so a keyword is sent only for real text.
        if (!TextUtils.isEmpty(searchKey) && !searchKey.equals("null")) {
            requestLiveListParams.setKeyword(searchKey);
        }
        presenter.loadLiveList(requestLiveListParams);
    }

    @Override
    public void handleError(boolean isRefresh, String code, int errorCode, String msg) {
        // Every error, whatever its code or message, ends in the empty-content view.
        showNoContent();
    }

    @Override
    public void handleLiveNewsList(NewsLiveListResult pageListEntityNewsItem) {
        List<LiveItemBean> list = pageListEntityNewsItem.getList();
        ArrayList<NewsItemBean> newsList = new ArrayList<>();
        // A null or empty list still reaches handleNewsList as an empty list, so the base class
        // always gets a page result. Each item becomes a row with content type 7 that carries the
        // live data and the item id.
        if (list != null && !list.isEmpty()) {
            for (LiveItemBean bean : list) {
                NewsItemBean newsItemBean = new NewsItemBean();
                newsItemBean.setLiveBean(bean.getData());
                newsItemBean.setContentType(7);
                newsItemBean.setId(bean.getId());
                newsList.add(newsItemBean);
            }
        }
        handleNewsList(newsList);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        searchKey = bundle.getString("searchKey");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A presenter supplied earlier through setPresenter is kept; otherwise one is created and
        // attached to this view.
        if (presenter == null) {
            LiveFragmentPresenter liveFragmentPresenter = new LiveFragmentPresenter(context, this);
            presenter = liveFragmentPresenter;
            liveFragmentPresenter.attachView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroyed and cleared, so a later initData builds a fresh presenter.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void requestNewsList() {
        getLiveList();
    }

    @Override
    public void showNoContent() {
        // Without a search key the base empty state is used. With one, the scroll container is
        // made visible and the empty view gets error type 7.
        if (TextUtils.isEmpty(searchKey)) {
            super.showNoContent();
        } else {
            viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
            viewBinding.emptyView.setErrorType(7);
        }
    }

    @Override
    public void setPresenter(LiveFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
