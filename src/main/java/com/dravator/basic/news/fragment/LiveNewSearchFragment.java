/*
 * Runs a keyword search for live items and shows the results as a paged list. initBundle stores
 * the keyword, and initData creates and attaches the presenter once. Each page request goes
 * through requestNewsList, which sends the keyword with the current paging values to
 * searchLiveAppoint. Results arrive in handleLiveResult, which replaces the rows on refresh and
 * appends them on load-more. The empty state differs depending on whether a keyword was given, and
 * tapping a row opens that item.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.news.NewLivePlatformPresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.dravator.basic.news.adapter.LiveNewOnListAdapter;

import java.util.List;

@Route(path = "/news/LiveNewSearchFragment")
public class LiveNewSearchFragment extends BaseNewsListFragment implements LiveNewAppointWrapper.View {

    private String searchKey;

    private LiveNewAppointWrapper.Presenter presenter;

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveNewOnListAdapter();
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        LiveNewBean item = (LiveNewBean) adapter.getItem(position);
        ARouterUtils.openLiveNews(context, item);
    }

    @Override
    public void initBundle(Bundle bundle) {
        // The keyword is stored before the base class handles the bundle, so it is already set by
        // the time any later step reads it.
        if (null != bundle) {
            searchKey = bundle.getString("searchKey");
        }
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The null check keeps a presenter that was already handed in through setPresenter;
        // attachView is then not called on it.
        if (null == presenter) {
            NewLivePlatformPresenter newPresenter = new NewLivePlatformPresenter(context, this, this);
            presenter = newPresenter;
            newPresenter.attachView();
        }
    }

    @Override
    public void requestNewsList() {
        super.requestNewsList();
        LiveNewSearchListParams params = new LiveNewSearchListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setKeyword(searchKey);
        presenter.searchLiveAppoint(params);
    }

    @Override
    public void showNoContent() {
        // Without a keyword the base empty state is used. With one, the nested scroll view is made
        // visible and the empty view gets error type 7 instead.
        if (TextUtils.isEmpty(searchKey)) {
            super.showNoContent();
        } else {
            viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
            viewBinding.emptyView.setErrorType(7);
        }
    }

    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleDoAdvance(int code, int msg) {

    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData2 data) {

    }

    @Override
    public void handleLiveResult(NewsLiveContentResult data) {
        if (null != data) {
            List<LiveNewBean> list = data.getList();
            // On refresh, an empty or null page clears the list and shows the empty state.
            // On load-more, it adds nothing.
            if (isRefresh) {
                if (list == null || list.isEmpty()) {
                    adapter.setList(null);
                    showNoContent();
                } else {
                    adapter.setList(list);
                }
                finishRefreshLayout();
            } else {
                if (list != null && !list.isEmpty()) {
                    adapter.addData(list);
                }
                finishRefreshLayout();
            }
        } else {
            // A null response shows the empty state on refresh and load-more alike, whatever rows
            // are already present.
            showNoContent();
            finishRefreshLayout();
        }
    }


    @Override
    public void handleError(boolean refresh, String noNetString, int code, String errorMsg) {
        // Shows the empty state for every error, regardless of the refresh flag or the error code.
        showNoContent();
        finishRefreshLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after destroy makes a second onDestroy a no-op for the presenter.
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }
}
