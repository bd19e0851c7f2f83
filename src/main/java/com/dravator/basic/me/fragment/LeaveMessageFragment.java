/*
 * Lists the user's leave messages, with paging kept inside LeaveMessagePresenter. The fragment
 * only asks for the first or next page and renders the results in handleRefreshList and
 * handleLoadMoreList. The presenter is created and the first page requested in initData, while
 * loadData does nothing. Refresh, load-more and empty-view taps therefore assume initData has run
 * and onDestroy has not yet cleared the presenter. Tapping a message opens the private letter
 * detail screen with its id and media id.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.dao.presenter.subscribe.LeaveMessagePresenter;
import com.dravator.basic.dao.wrapper.subscribe.LeaveMessageWrapper;
import com.dravator.basic.me.adapter.LeaveMessageAdapter;

import java.util.ArrayList;

@Route(path = "/me/activity/LeaveMessageFragment")
public class LeaveMessageFragment extends BaseLRecyclerViewFragment implements LeaveMessageWrapper.View {

    private LeaveMessagePresenter presenter;

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        return new LeaveMessageAdapter(getActivity());
    }


    @Override
    public void setPresenter(LeaveMessageWrapper.Presenter presenter) {
        this.presenter = (LeaveMessagePresenter) presenter;
    }

    @Override
    public void handleError(boolean b, String requestCode, int code, String msg) {

    }

    @Override
    public void handleRefreshList(ArrayList<LeaveMessageBean> leaveMessageBeans) {
        // A first-page result replaces the list. A short page, e.g. 12 items against a pageSize of
        // 20, marks the end, while an empty result sets type 9 without touching the no-more state.
        mAdapter.replaceItems(leaveMessageBeans, true);
        recyclerView.refreshComplete(leaveMessageBeans.size());
        if (leaveMessageBeans.size() == 0) {
            emptyView.setErrorType(9);
        } else {
            emptyView.setErrorType(4);
            if (leaveMessageBeans.size() < pageSize) {
                recyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void handleLoadMoreList(ArrayList<LeaveMessageBean> leaveMessageBeans) {
        // Next pages are appended by passing false, and a short page ends paging the same way as
        // on refresh.
        mAdapter.replaceItems(leaveMessageBeans, false);
        recyclerView.refreshComplete(leaveMessageBeans.size());
        if (leaveMessageBeans.size() < pageSize) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(this);
        // The presenter is created here, before the first-page request below that needs it.
        presenter = new LeaveMessagePresenter(getActivity(), this);
        recyclerView.removeItemDecoration(divider);

        emptyView.setOnLayoutClickListener(v -> resetAndRefresh(v));

        // Type 2 is set before the first request, and again on every empty-view tap through
        // resetAndRefresh.
        emptyView.setErrorType(2);
        presenter.loadFirstPage();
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
    public void loadData() {
    }

    @Override
    public void onRefresh() {
        presenter.loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        presenter.loadNextPage();
    }

    @Override
    public void itemClick(int position, Object o, View view) {
        LeaveMessageBean info = (LeaveMessageBean) o;
        Bundle b = new Bundle();
        b.putString("id", info.getId());
        b.putString("mediaId", info.getMediaId());
        ARouterUtils.navigate(null, b, "/subscribe/PrivateLettersDetailActivity");
    }

    void resetAndRefresh(View emptyTv) {
        emptyView.setErrorType(2);
        presenter.loadFirstPage();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
