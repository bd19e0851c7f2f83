/*
 * Lists the user's collected news items and lets each row be deleted while edit mode is on. Paging
 * belongs to CollectionPresenter: refresh and the first load call loadFirstPage, load-more sends
 * MineCollectionParams with the presenter's counter and limit, and rows arrive in
 * handleRefreshList or handleLoadMoreList. A delete from the adapter's deleteListener is sent as a
 * CancelCollectParams request, and on success handleDeleteSuccess removes the matching row by id.
 * The host activity must be a MyCollectActivity, because refresh and delete both cast to it and
 * tell it whether any rows remain.
 */
package com.dravator.basic.me.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.user.CollectionListByUserLogic;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.presenter.user.CollectionPresenter;
import com.dravator.basic.dao.wrapper.user.CollectionWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.MyCollectActivity;
import com.dravator.basic.me.adapter.CollectionAdapter;

import java.util.ArrayList;

@Route(path = "/me/activity/CollectionFragment")
public class CollectionFragment extends BaseLRecyclerViewFragment implements CollectionWrapper.View {
    /**
     * Built in initData after the adapter's delete listener is installed, or replaced through
     * setPresenter, and destroyed and set to null in onDestroyView.
     */
    private CollectionPresenter presenter;

    /**
     * Runs when the empty view is tapped: it shows type 2 and then reloads from the first page.
     */
    private void resetAndLoad(View v) {
        emptyView.setErrorType(2);
        presenter.loadFirstPage();
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        return new CollectionAdapter(getActivity());
    }

    @Override
    public void handleDeleteSuccess(NewsCollectBean bean, CancelCollectParams params) {
        // A row matches when its CollectionBean id equals params.getContentIds(), and the adapter
        // is notified after each removal.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (TextUtils.equals(((CollectionBean) mAdapter.getData().get(i)).getId(), params.getContentIds())) {
                mAdapter.getData().remove(i);
                mAdapter.notifyDataSetChanged();
            }
        }
        ((MyCollectActivity) getActivity()).changeState(mAdapter.getData().size() > 0, this);
        // The host was told just above whether rows remain, and when none do the empty view shows
        // type 9 with the no-collection message.
        if (mAdapter.getData().size() == 0) {
            emptyView.showState(9, getString(R.string.m_string_no_collection));
        }
    }

    /**
     * Called from outside to switch the adapter's editable flag and redraw; before the adapter
     * exists it does nothing.
     */
    public void handleEditState(boolean editable) {
        if (null != mAdapter) {
            ((CollectionAdapter) mAdapter).editable = editable;
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void handleError(boolean homeOrMy, String tag, int errCode, String errMsg) {
        // The base class handles every error, and only failures tagged with CancelCollectLogic's
        // class name also show errMsg as a toast.
        super.handleError(errCode, errMsg);
        if (TextUtils.equals(tag, CancelCollectLogic.class.getName())) {
            HToast.showToast(errMsg);
        }
    }

    @Override
    public void handleLoadMoreList(ArrayList<CollectionBean> data) {
        // Appends the page. For example, with pageSize 10 a reply of 7 items turns no-more on,
        // while 10 items leave loading enabled.
        mAdapter.replaceItems(data, false);
        recyclerView.refreshComplete(data.size());
        if (data.size() < pageSize) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void handleRefreshList(ArrayList<CollectionBean> data) {
        // Replaces all rows. An empty reply shows type 14 and skips the no-more check, and a
        // non-empty reply shows type 4 and turns no-more on when it is shorter than pageSize.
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
        ((CollectionAdapter) mAdapter).deleteListener = news -> {
            // Without this guard, a delete tapped after onDestroyView cleared the presenter would
            // throw NullPointerException.
            if (presenter != null) {
                presenter.requestWithParam(new CancelCollectParams(news.getId(), news.getContentType()), CancelCollectLogic.class);
            }
            if (mAdapter.getItemCount() == 0) {
                emptyView.showState(9, getString(R.string.m_string_no_collection));
            }
        };
        presenter = new CollectionPresenter(getActivity(), this);
        emptyView.setOnLayoutClickListener(v -> {
            resetAndLoad(v);
        });
    }

    @Override
    public void itemClick(int i, Object item, View view) {
        CollectionBean bean = (CollectionBean) item;
        NewsItemBean newsItemBean = new NewsItemBean(bean.getId(), bean.getContentType());
        newsItemBean.setTitle(bean.getTitle());
        // Integer.parseInt throws NumberFormatException when the stored list pattern is null or
        // not numeric.
        newsItemBean.setListpattern(Integer.parseInt(bean.getmListpattern()));
        ARouterUtils.openNewsWithAudio(context, newsItemBean, null);
    }

    @Override
    public void loadData() {
        // Resetting the page counter is left to the presenter's loadFirstPage.
        presenter.loadFirstPage();
    }

    @Override
    public void onDestroyView() {
        // The presenter is released together with the view, before the base teardown runs.
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        // Paging state is read from the presenter's counter and limit, not from this fragment's
        // pageNo.
        presenter.requestWithParam(new MineCollectionParams(UserCache.getInstance().getUserId(), presenter.counter, presenter.limit),
                CollectionListByUserLogic.class);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and the first load both go through loadFirstPage, so they reset paging
        // the same way.
        presenter.loadFirstPage();
    }

    @Override
    public void setPresenter(CollectionWrapper.Presenter presenter) {
        // Any presenter that is not a CollectionPresenter throws ClassCastException here.
        this.presenter = (CollectionPresenter) presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
