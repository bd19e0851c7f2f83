/*
 * Searches one media account's items by keyword and shows them in a two-column LRecyclerView with
 * pull-to-refresh and load-more. doSearch stores the keyword and media id, then calls onRefresh,
 * which resets pageNo to 1. Refresh and load-more both call loadSearchResult, which asks
 * PaiListPresenter.getMyPaipai for page pageNo. handlePaiList replaces or appends the results,
 * advances pageNo after a non-empty page and marks the end. A tap on a card opens the short-video
 * pager, and a tap on the edit icon shows the audit prompt dialog.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.NewsListParcel;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.alrecord.PaiListPresenter;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.wrapper.alrecord.PaiListWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity;
import com.dravator.basic.subscribe.adapter.MediaNewsListAdapter;

@Route(path = "/subscribe/fragment/PaiSearchFragment")
public class PaiSearchFragment extends BaseLRecyclerViewFragment implements
        PaiListWrapper.View, BaseRecyclerAdapter.OnItemViewClickListener {

    public PaiSearchFragment() {
    }

    private PaiListPresenter mPresenter;
    /**
     * Taken from the total in each result and passed to the short-video pager as "pages".
     */
    private int totalSize = 0;
    private String keyWord;
    private String mediaId;

    /**
     * mAdapter is created here, so doSearch and loadData, which cast and use it, need initData to
     * have run first.
     */
    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = getRecyclerViewAdapter();
        mAdapter.itemClickListener = this;
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        // LRecyclerView设置刷新时的箭头和动画
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // 设置加载更多时样式
        recyclerView.setLoadingMoreProgressStyle(23);
        // Both pull gestures go through onLoadMore and onRefresh, so overrides of those methods
        // also apply to them.
        recyclerView.setOnLoadMoreListener(this::loadMoreFromListener);
        recyclerView.setOnRefreshListener(this::refreshFromListener);

        emptyView.setOnClickListener(this::emptyClickFromListener);
    }

    private void loadMoreFromListener() {
        onLoadMore();
    }

    private void refreshFromListener() {
        onRefresh();
    }

    private void emptyClickFromListener(View v) {
        // Tapping the empty view retries only after a keyword has been searched.
        if (!TextUtils.isEmpty(keyWord)) {
            emptyView.setErrorType(2);
            onRefresh();
        }
    }

    /**
     * 获取搜索结果数据
     */
    private void loadSearchResult() {
        // With no presenter yet, meaning loadData has not run, the request is dropped silently.
        if (mPresenter != null) {
            GetMyPaipaiParams getMyPaipaiParams = new GetMyPaipaiParams();
            // pageNo is 1 after onRefresh and is advanced by handlePaiList after each non-empty
            // page.
            getMyPaipaiParams.setPageNum(pageNo);
            getMyPaipaiParams.setMediaId(mediaId);
            getMyPaipaiParams.setKeyword(keyWord);
            mPresenter.getMyPaipai(getMyPaipaiParams);
        }
    }

    /**
     * 按关键词搜索
     */
    public void doSearch(String content, String mediaId) {
        // The media id and keyword are stored and given to the adapter even when the keyword is
        // empty, but only a non-empty keyword starts a search, leaving earlier results on screen
        // otherwise.
        this.mediaId = mediaId;
        keyWord = content;
        ((MediaNewsListAdapter) mAdapter).keyword = keyWord;
        if (!TextUtils.isEmpty(keyWord)) {
            onRefresh();
        }
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        MediaNewsListAdapter adapter = new MediaNewsListAdapter(
                activity);
        return adapter;
    }

    @Override
    public void initData() {
        initRecyclerView();
        // Set after initRecyclerView, because mAdapter does not exist before it.
        mAdapter.itemViewClickListener = this;
    }

    @Override
    public void itemClick(int position, Object object, View v) {
        // A tap that comes too soon after the previous one is ignored.
        if (DoubleClickUtils.isFastClick()) {
            return;
        }
        NewsItemBean itemBean = (NewsItemBean) object;
        Bundle bundle = new Bundle();
        // The pager gets the loaded list through the static NewsListParcel.items; after one loaded
        // page pageNo is 2, so "page_num" is 1, the last page loaded, and type 209 matches the
        // pattern set in loadData.
        NewsListParcel.items = mAdapter.getData();
        bundle.putInt("page_num", pageNo - 1);
        bundle.putInt("pages", totalSize);
        bundle.putInt("mPosition", position);
        bundle.putInt("type",
                209);
        bundle.putString("mediaId", mediaId);
        MediaShortVideoListActivity.startAction(activity, bundle);

        // Records the click for statistics after the pager is started.
        AppStatisticUtils.getInstance()
                .clickListNews(
                        DataConversionUtil.newsItemToMap(null, null, itemBean));
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
        // The item is read only for the audit prompt shown by the edit icon.
        NewsItemBean itemBean = (NewsItemBean) mAdapter.getItemSafe(position);

        if (view.getId() == R.id.iv_pai_edit) {
            PromptDialogFragment.DialogBuilder builder =
                    new PromptDialogFragment.DialogBuilder();
            // State 2 gives the un-reviewed title and any other state the not-passed title, and
            // the audit text becomes the message.
            builder.title = itemBean.getMediaBean().getState() == 2 ?
                    getResources().getString(
                            R.string.string_state_un_reviewed) : getResources().getString(
                    R.string.string_state_not_pass);
            builder.message = itemBean.getMediaBean().getAuditMind();
            PromptDialogFragment promptDialogFragment = new PromptDialogFragment();
            Bundle bundle = new Bundle();
            // PromptDialogFragment reads its builder back under this same key.
            bundle.putParcelable("PromptDialogFragment", builder);
            promptDialogFragment.setArguments(bundle);
            promptDialogFragment.show(getChildFragmentManager(),
                    PromptDialogFragment.class.getName());
        }

    }

    @Override
    public void loadData() {
        // Sets the empty view to type 18 and the adapter to pattern 209, then attaches the view to
        // the presenter, which is reused if setPresenter already supplied one.
        emptyView.setErrorType(18);
        if (mPresenter == null) {
            mPresenter = new PaiListPresenter(activity, this);
        }
        MediaNewsListAdapter adapter = (MediaNewsListAdapter) mAdapter;
        adapter.channelListPattern = 209;
        mPresenter.attachView();
    }

    @Override
    public void onLoadMore() {
        loadSearchResult();
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page.
        pageNo = 1;
        loadSearchResult();
    }

    @Override
    public void handlePaiList(NewsContentResult newsContentResult) {
        LoadingDialog.dismissLoading();
        // replaceItems gets true only for page 1, so a refresh replaces the list and later pages
        // are added; for example, with pageNo 3 and 3 pages, load-more is turned off.
        totalSize = newsContentResult.getTotal();
        emptyView.hide();
        mAdapter.replaceItems(newsContentResult.getList(), pageNo == 1);
        recyclerView.refreshComplete(pageSize);
        recyclerView.setNoMore(pageNo >= newsContentResult.getPages());
        // pageNo advances only when items exist, so an empty result shows the no-result view and
        // keeps the page number.
        if (mAdapter.getData().size() <= 0) {
            showNoSearchContent();
        } else {
            pageNo++;
        }
    }

    @Override
    public void handleDelMyPaiPai() {

    }

    @Override
    public void handleCanPaipai(CanPaiPaiResponse canPaiPaiResponse) {

    }

    @Override
    public void handleUserInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void handleRegisterMediaId(MediaIdCreateResponse mediaIdCreateResponse) {

    }

    @Override
    public void handleError(boolean showErrorPage, String msg, int retCode, String errorData) {
        // Every error shows the network error view, whatever the code or message.
        showNetErrorView();
    }

    @Override
    public void setPresenter(PaiListWrapper.Presenter presenter) {
        // The cast requires a PaiListPresenter; any other Presenter implementation throws
        // ClassCastException.
        mPresenter = (PaiListPresenter) presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


}
