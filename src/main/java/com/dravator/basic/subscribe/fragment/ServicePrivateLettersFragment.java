/*
 * Shows a paged list of private messages for the logged-in user and the media id cached in
 * UserCache, reusing the question list's layout and adapter with row type 208. loadData creates a
 * presenter and requests the current page. handleQueryGiveMeMessage and handleError decide whether
 * the list or the NestedScrollView panel is visible. Tapping a row opens the message detail by its
 * id and media id.
 */
package com.dravator.basic.subscribe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.QueryGiveMeMessageLogic;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.dravator.basic.dao.presenter.subscribe.MediaPLettersListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersListWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.MediaCommonAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/subscribe/fragment/ServicePrivateLettersFragment")
public class ServicePrivateLettersFragment extends BaseLRecyclerViewFragment implements MediaPLettersListWrapper.View {


    private MediaCommonAdapter mAdapter;
    private MediaPLettersListPresenter mPresenter;
    private NestedScrollView mScrollView;

    /**
     * Takes no arguments; what to load comes from UserCache when the request is built.
     */
    public static ServicePrivateLettersFragment newInstance() {
        return (ServicePrivateLettersFragment) ARouter.getInstance().build("/subscribe/fragment/ServicePrivateLettersFragment").navigation();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_not_matche_list;
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        mAdapter = new MediaCommonAdapter(activity);
        mAdapter.defaultViewType = 208;
        return mAdapter;
    }

    @Override
    public void handleError(boolean more, String method, int code, String msg) {
        // Any empty layout is dismissed and the message toasted. If rows are already shown,
        // setNoMore(true) stops further paging. Otherwise the panel shows the network error view.
        dismissEmptyLayout();
        HToast.showToast(msg);
        recyclerView.refreshComplete(pageSize);
        if (mAdapter.getData().size() > 0) {
            recyclerView.setNoMore(true);
            mScrollView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            return;
        }
        mScrollView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        showNetErrorView();
    }

    @Override
    public void handleQueryGiveMeMessage(QueryMessageByMediaBean baseBean) {
        // The flag is true only for page 1, so a refresh replaces the list while later pages are
        // added to it.
        mAdapter.replaceItems(baseBean.getList(), pageNo == 1);
        recyclerView.refreshComplete(pageSize);
        if (mAdapter.getData().size() > 0) {
            mScrollView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // pageNo advances only while the adapter holds rows, e.g. a first page with 10 rows
            // moves it to 2.
            pageNo++;
        } else {
            mScrollView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showNoContentView("");
        }
    }

    @Override
    public void initData() {
        // Looked up before super.initData(); handleError, the result handler and loadData use
        // mScrollView without a null check.
        mScrollView = rootView.findViewById(R.id.nestedscrollview);
        super.initData();
        DividerDecoration.Builder builder = new DividerDecoration.Builder(context);
        builder.setHeight(R.dimen.dp_6);
        builder.setColor(Color.parseColor("#33E5E5E5"));
        recyclerView.addItemDecoration(builder.build());
    }

    @Override
    public void itemClick(int position, Object data, View itemView) {
        QueryMessageByMediaListBean bean = (QueryMessageByMediaListBean) data;
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        bundle.putString("mediaId", bean.getMediaId());
        ARouterUtils.navigateWithBundle(null, bundle, "/subscribe/PrivateLettersDetailActivity");
    }

    @Override
    public void setPresenter(MediaPLettersListWrapper.Presenter presenter) {
        // The cast requires a MediaPLettersListPresenter.
        this.mPresenter = (MediaPLettersListPresenter) presenter;
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        loadList();
    }

    @Override
    public void onLoadMore() {
        loadList();
    }

    @Override
    public void loadData() {
        // Each call builds a new presenter and replaces the previous reference.
        mPresenter = new MediaPLettersListPresenter(activity, this);
        mScrollView.setOnClickListener(v -> reloadFromEmptyView(v));
        loadList();
    }

    private void reloadFromEmptyView(View v) {
        // Shows state 2, then reloads from page 1.
        emptyView.setErrorType(2);
        onRefresh();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    private void loadList() {
        // The request is skipped while mPresenter is null, as after onDestroy clears it.
        if (mPresenter != null) {
            QueryMessageByMediaParams params = new QueryMessageByMediaParams();
            params.userId = UserCache.getInstance().getUserId();
            // The media id comes from the cached snap media id, not from fragment arguments.
            params.mediaId = UserCache.getInstance().getSnapMediaId();
            params.pageSize = pageSize;
            params.pageNum = pageNo;
            mPresenter.requestWithParam(params, QueryGiveMeMessageLogic.class);
        }
    }
}
