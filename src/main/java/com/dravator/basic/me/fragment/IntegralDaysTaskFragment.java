/*
 * Shows the daily point tasks as one unpaged list. The first load and pull-to-refresh both call
 * requestData, which creates IntegralDaysTaskPresenter on first use and asks it for the day's
 * tasks. The reply replaces every row. initData turns load-more off and swaps in a padded divider,
 * and both row taps and onLoadMore do nothing.
 */
package com.dravator.basic.me.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.presenter.user.IntegralDaysTaskPresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDaysTaskWrapper;
import com.dravator.basic.me.adapter.IntegralAdapter;

@Route(path = "/me/IntegralDaysTaskFragment")
public class IntegralDaysTaskFragment extends BaseLRecyclerViewFragment implements IntegralDaysTaskWrapper.View {

    /**
     * Created by requestData on first use or supplied through setPresenter.
     */
    private IntegralDaysTaskWrapper.Presenter presenter;

    /**
     * Lazy creation means a presenter set through setPresenter is used in place of a new one.
     */
    private void requestData() {
        if (presenter == null) {
            presenter = new IntegralDaysTaskPresenter(getContext(), this);
        }
        presenter.loadDaysTask();
    }

    @Override
    public void itemClick(int i, Object item, View view) {

    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        return new IntegralAdapter(getActivity());
    }

    @Override
    public void handleError(boolean homeOrMy, String tag, int errCode, String errMsg) {
        super.handleError(errCode, errMsg);
    }

    @Override
    public void handleIntegralDaysTaskResponse(IntegralDaysTaskResponse response) {
        // Finishes the refresh with pageSize whatever the number of rows returned, since this list
        // has no further pages.
        recyclerView.refreshComplete(pageSize);
        emptyView.setErrorType(4);
        mAdapter.replaceItems(response.getList(), true);
        // Type 4 is replaced by type 9 when the reply leaves the adapter empty.
        if (mAdapter.getItemCount() == 0) {
            emptyView.setErrorType(9);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Load-more is turned off, so only refresh and the first load fetch data.
        recyclerView.setLoadMoreEnabled(false);
        // Drops the base class's divider so that the padded one built below is the only one.
        recyclerView.removeItemDecoration(divider);
        DividerDecoration.Builder builder = new DividerDecoration.Builder(context);
        builder.setHeight(com.dravator.basic.core.R.dimen.lrecyclerview_divider_height);
        builder.setPadding(com.dravator.basic.me.R.dimen.dimen20);
        builder.setColorResource(com.dravator.basic.core.R.color.common_line);
        // This local divider shadows the base class field, which keeps pointing at the removed
        // decoration.
        DividerDecoration divider = builder.build();
        recyclerView.addItemDecoration(divider);
    }

    @Override
    public void loadData() {
        requestData();
    }

    /**
     * Left empty because load-more is turned off in initData.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        // Refresh runs the same request as the first load and replaces every row.
        requestData();
    }

    @Override
    public void setPresenter(IntegralDaysTaskWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

}
