/*
 * Lists the user's collected media items, with an edit mode in which rows can be deleted.
 * CollectionMediaPresenter owns paging: loadFirstPage serves the first load, refresh and taps on
 * the empty view, and load-more sends MineCollectionParams with the presenter's counter and limit.
 * Replies arrive in handleRefreshList or handleLoadMoreList. A delete sends the item id, the user
 * id and the item's media id, and on success handleDeleteSuccess removes rows by id. The host
 * activity must be a MyCollectActivity, which is told after a refresh or delete whether anything
 * remains.
 */
package com.dravator.basic.me.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.CancelMediaCollectionLogic;
import com.dravator.basic.dao.logic.user.CollectionMediaListByUserLogic;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.dao.presenter.user.CollectionMediaPresenter;
import com.dravator.basic.dao.wrapper.user.CollectionMediaWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.MyCollectActivity;
import com.dravator.basic.me.adapter.CollectionMediaAdapter;

import java.util.ArrayList;

@Route(path = "/me/activity/CollectionMediaFragment")
public class CollectionMediaFragment extends BaseLRecyclerViewFragment implements CollectionMediaWrapper.View {
    /**
     * Built in initData or replaced through setPresenter, and destroyed and set to null in
     * onDestroy rather than onDestroyView.
     */
    private CollectionMediaPresenter presenter;

    /**
     * Attached to the empty view: it shows type 2 and then reloads from the first page.
     */
    private void resetAndLoad(View v) {
        emptyView.setErrorType(2);
        presenter.loadFirstPage();
    }

    /**
     * Sets no arguments bundle.
     */
    public static CollectionMediaFragment newInstance() {
        return new CollectionMediaFragment();
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        return new CollectionMediaAdapter(getActivity());
    }

    @Override
    public void handleDeleteSuccess(CommonResponse response, String id) {
        // A row matches when its CollectionMediaBean id equals the id from the delete, and the
        // adapter is notified after each removal.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (TextUtils.equals(((CollectionMediaBean) mAdapter.getData().get(i)).getId(), id)) {
                mAdapter.getData().remove(i);
                mAdapter.notifyDataSetChanged();
            }
        }
        ((MyCollectActivity) getActivity()).changeState(mAdapter.getData().size() > 0, this);
        // After the host is told whether rows remain, an empty list shows type 9 with the
        // no-collection message.
        if (mAdapter.getData().size() == 0) {
            emptyView.showState(9, getString(R.string.m_string_no_collection));
        }
    }

    /**
     * Switches the adapter's editable flag and redraws; before the adapter exists it does nothing.
     */
    public void handleEditState(boolean editable) {
        if (null != mAdapter) {
            ((CollectionMediaAdapter) mAdapter).editable = editable;
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void handleError(boolean homeOrMy, String tag, int errCode, String errMsg) {
        // Only forwards to the base class, so a failed delete shows no toast of its own here.
        super.handleError(errCode, errMsg);
    }

    @Override
    public void handleLoadMoreList(ArrayList<CollectionMediaBean> data) {
        // Appends the page. For example, with pageSize 10 a reply of 4 items turns no-more on.
        mAdapter.replaceItems(data, false);
        recyclerView.refreshComplete(data.size());
        if (data.size() < pageSize) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void handleRefreshList(ArrayList<CollectionMediaBean> data) {
        // Replaces all rows. An empty reply shows type 14, and a non-empty reply shows type 4 and
        // checks whether the page was short.
        mAdapter.replaceItems(data, true);
        recyclerView.refreshComplete(data.size());
        ((MyCollectActivity) getActivity()).changeState(mAdapter.getData().size() > 0, this);
        if (data.size() == 0) {
            emptyView.setErrorType(14);
        } else {
            emptyView.setErrorType(4);
            if (data.size() < pageSize) {
                recyclerView.setNoMore(true);
            }
        }
    }

    /**
     * Returns false both before the adapter exists and when it holds no rows.
     */
    public boolean hasData() {
        return mAdapter != null && mAdapter.getData().size() > 0;
    }

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(this);
        emptyView.setErrorType(2);
        // Removes the base class's divider decoration from the list.
        recyclerView.removeItemDecoration(divider);
        ((CollectionMediaAdapter) mAdapter).deleteListener = news -> {
            if (presenter != null) {
                String id = news.getId();
                // When the item has no data object, the media id is sent as null instead of
                // throwing.
                String mediaId = news.getData() != null ? news.getData().getMediaId() : null;
                presenter.requestWithParam(new CancelMediaCollectionParams(id, UserCache.getInstance().getUserId(), mediaId),
                        CancelMediaCollectionLogic.class);
            }
            // Runs straight after the request is sent, before any row is removed, so it sees the
            // current count.
            if (mAdapter.getItemCount() == 0) {
                emptyView.setErrorType(14);
            }
        };
        // Created after the listener is installed, and the listener's null check covers the time
        // after onDestroy clears it.
        presenter = new CollectionMediaPresenter(getActivity(), this);
        emptyView.setOnLayoutClickListener(v -> {
            resetAndLoad(v);
        });
    }

    @Override
    public void itemClick(int i, Object item, View view) {
        CollectionMediaBean bean = (CollectionMediaBean) item;
        // The title falls back to null when the item carries no data object.
        ARouterUtils.openNewsItemWithPattern(context, bean.getId(), bean.getContentType(), bean.getmListpattern(), bean.getData() != null ? bean.getData().getTitle() : null);
    }

    @Override
    public void loadData() {
        // The first load goes through the presenter's loadFirstPage.
        presenter.loadFirstPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps a second teardown, or teardown before initData ran, from calling
        // destroy on null.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onLoadMore() {
        // Paging state is read from the presenter's counter and limit, not from this fragment's
        // pageNo.
        presenter.requestWithParam(new MineCollectionParams(UserCache.getInstance().getUserId(), presenter.counter, presenter.limit),
                CollectionMediaListByUserLogic.class);
    }

    @Override
    public void onRefresh() {
        // Refresh resets paging through the presenter in the same way as the first load.
        presenter.loadFirstPage();
    }

    @Override
    public void setPresenter(CollectionMediaWrapper.Presenter presenter) {
        // Any presenter that is not a CollectionMediaPresenter throws ClassCastException here.
        this.presenter = (CollectionMediaPresenter) presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
