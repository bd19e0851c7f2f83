/*
 * A paged, pull-to-refresh list of the user's reports. loadData, onRefresh and onLoadMore each
 * build ListParams with pageSize and a page number and call loadShotList on a lazily created
 * ShotListPresenter. Replies come back through handleShotList or handleError, which update the
 * adapter, the empty view and the no-more flag. Tapping a row opens the detail screen with the
 * item's id.
 */
package com.dravator.basic.me.shot;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;
import com.dravator.basic.dao.presenter.shot.ShotListPresenter;
import com.dravator.basic.dao.wrapper.shot.ShotListWrapper;
import com.dravator.basic.me.adapter.BurstListAdapter;

/**
 * @PackageName:com.dravator.basic.me.shot
 */
public class MyShotListFragment extends BaseLRecyclerViewFragment implements ShotListWrapper.View {
    public ShotListWrapper.Presenter shotPresenter;
    /**
     * Host activity cached in onAttach; getRecyclerViewAdapter needs it, so the adapter must be
     * created after attach.
     */
    public Activity activity;

    @Override
    public final BaseRecyclerAdapter getRecyclerViewAdapter() {
        BurstListAdapter adapter = new BurstListAdapter(activity);
        adapter.defaultType = 2;
        return adapter;
    }

    @Override
    public final void setPresenter(ShotListWrapper.Presenter presenter) {
        this.shotPresenter = presenter;
    }

    /**
     * After stopping the refresh indicator, an empty list shows error type 1 in the empty view. A
     * list that already has rows keeps them and shows the message as a toast.
     */
    @Override
    public final void handleError(boolean logout, String action, int status, String message) {
        emptyView.setErrorType(4);
        recyclerView.refreshComplete(pageSize);
        if (mAdapter.getItemCount() == 0) {
            emptyView.setErrorType(1);
        } else {
            HToast.showToast(message);
        }
    }

    @Override
    public final void handleShotList(ShotListResoponse responseData) {
        // pageNo follows the page the server says it returned, not the page requested. The second
        // argument makes page 1 replace the list.
        pageNo = responseData.getPageNum();

        mAdapter.replaceItems(responseData.getList(), pageNo == 1);

        emptyView.setErrorType(4);

        recyclerView.refreshComplete(pageSize, responseData.getPages());
        // Paging stops once the current page reaches the total. For example, page 3 of 3 sets
        // no-more, while page 2 of 3 allows another load.
        if (pageNo >= responseData.getPages()) {
            recyclerView.setNoMore(true);
        } else {
            recyclerView.setNoMore(false);
        }
        if (mAdapter.getItemCount() == 0) {
            emptyView.setErrorType(9);
        }

    }

    /**
     * Looks the item up by position in the adapter data and passes its id as SHOT_ID to the detail
     * route.
     */
    @Override
    public final void itemClick(int position, Object bean, View view) {
        ShotBean nc = (ShotBean) mAdapter.getData().get(position);
        ARouter.getInstance().build("/me/ShotDetailActivity")
                .withString("SHOT_ID", nc.getId())
                .navigation();
    }

    /**
     * Requests the page currently in pageNo and sets the empty view to type 2 while the request
     * runs.
     */
    @Override
    public final void loadData() {
        ARouter.getInstance().inject(this);
        emptyView.setErrorType(2);
        int pageNumber = pageNo;

        if (shotPresenter == null) {
            shotPresenter = new ShotListPresenter(getContext(), this);
        }
        ListParams params = new ListParams();
        params.setPageSize(pageSize);
        params.setPageNum(pageNumber);
        this.shotPresenter.loadShotList(params);
    }

    /**
     * Resets to page 1 before the reply arrives, so the first-page response replaces the list.
     */
    @Override
    public final void onRefresh() {
        pageNo = 1;
        if (shotPresenter == null) {
            shotPresenter = new ShotListPresenter(getContext(), this);
        }
        ListParams params = new ListParams();
        params.setPageSize(pageSize);
        params.setPageNum(1);
        shotPresenter.loadShotList(params);
    }

    /**
     * Asks for the next page without changing pageNo. For example, with pageNo 2 it requests page
     * 3, and pageNo becomes 3 only when handleShotList runs.
     */
    @Override
    public final void onLoadMore() {
        int pageNumber = pageNo + 1;
        if (shotPresenter == null) {
            shotPresenter = new ShotListPresenter(getContext(), this);
        }
        ListParams params = new ListParams();
        params.setPageSize(pageSize);
        params.setPageNum(pageNumber);
        shotPresenter.loadShotList(params);
    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    /**
     * Releases the presenter and clears the field; any later load creates a new one through the
     * null checks.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (shotPresenter != null) {
            shotPresenter.destroy();
            this.shotPresenter = null;
        }
    }
}
