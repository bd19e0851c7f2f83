/*
 * Shows the current user's answers in a paged pull-to-refresh list. Tapping an item's record view
 * plays its audio file, and tapping the item opens the question detail screen. initData creates
 * the AnswerPresenter and starts the first load, and the presenter reports back through
 * handleRefreshList, handleLoadMoreList or handleError. Refresh and retry reload through
 * loadAnswerList, while load-more sends an AnswerParams built from the cached user id and the
 * presenter's counter and limit. Playing records are released before navigation and when the view
 * is destroyed.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.VAnswerListByUserLogic;
import com.dravator.basic.dao.model.params.subscribe.AnswerParams;
import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.dao.presenter.subscribe.AnswerPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AnswerWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.AnswerAdapter;

import java.util.ArrayList;

@Route(path = "/me/activity/AnswerFragment")
public class AnswerFragment extends BaseLRecyclerViewFragment implements AnswerWrapper.View {

    private AnswerPresenter presenter;

    public AnswerFragment() {

    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        return new AnswerAdapter(getActivity());
    }

    @Override
    public void handleError(boolean isRefresh, String model, int errorCode, String msg) {
        super.handleError(errorCode, msg);
    }

    @Override
    public void handleLoadMoreList(ArrayList<AnswerBean> mAnswerBean) {
        // A page shorter than pageSize ends paging: with pageSize 10, a page of 7 items calls
        // setNoMore(true), while a page of exactly 10 leaves load-more enabled even if nothing
        // follows.
        mAdapter.replaceItems(mAnswerBean, false);
        recyclerView.refreshComplete(mAnswerBean.size());
        if (mAnswerBean.size() < pageSize) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void handleRefreshList(ArrayList<AnswerBean> mAnswerBean) {
        mAdapter.replaceItems(mAnswerBean, true);
        recyclerView.refreshComplete(mAnswerBean.size());
        // An empty refresh shows the empty view with error type 9 and skips the no-more check; any
        // other result sets type 4 before checking the page size.
        if (mAnswerBean.size() == 0) {
            emptyView.setErrorType(9);
        } else {
            emptyView.setErrorType(4);
            if (mAnswerBean.size() < pageSize) {
                recyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        // The presenter must exist before the retry listener below can fire and before the first
        // load call.
        presenter = new AnswerPresenter(getActivity(), this);
        // Tapping the empty view sets error type 2 and reloads, the same two steps as the initial
        // load just below.
        emptyView.setOnLayoutClickListener(view -> {
            emptyView.setErrorType(2);
            presenter.loadAnswerList();
        });
        emptyView.setErrorType(2);
        presenter.loadAnswerList();

        mAdapter.setItemViewClickListener((adapter, v, p) -> {
            AnswerBean answerBean = (AnswerBean) mAdapter.getData().get(p);
            // Only clicks on the rpv_title child start playback; that view is cast to
            // XYRecordPlayer, so the item layout must use that type for this id.
            if (v.getId() == R.id.rpv_title) {
                XYRecordPlayer player = (XYRecordPlayer) v;
                player.setUp(answerBean.getFileUrl(), false, "");
                player.startPlayLogic();
            }
        });
        recyclerView.removeItemDecoration(divider);
    }


    @Override
    public void loadData() {

    }

    @Override
    public void itemClick(int position, Object data, View view) {
        // Records are released first so audio does not keep playing after the detail screen opens.
        XYVideoManager.releaseAllRecords();
        AnswerBean answerBean = (AnswerBean) data;
        Bundle bundle = new Bundle();
        bundle.putString("id", answerBean.getId());
        bundle.putString("mediaId", answerBean.getMediaId());
        // The route receives the keys id, mediaId and questionFrom, with questionFrom fixed at 2.
        bundle.putInt("questionFrom", 2);
        ARouterUtils.navigate(null, bundle, "/subscribe/QuestionDetailActivity");
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed and cleared here, so onRefresh and onLoadMore must not run
        // after this point.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        XYVideoManager.releaseAllRecords();
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onRefresh() {
        presenter.loadAnswerList();
    }

    @Override
    public void onLoadMore() {
        presenter.requestWithParam(new AnswerParams(UserCache.getInstance().getUserId(), presenter.counter, presenter.limit),
                VAnswerListByUserLogic.class);
    }

    @Override
    public void setPresenter(AnswerWrapper.Presenter presenter) {
        this.presenter = (AnswerPresenter) presenter;
    }
}
