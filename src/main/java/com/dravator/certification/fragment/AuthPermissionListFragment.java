/*
 * Fragment reached through an ARouter path that loads the media service list once, when initData
 * runs, and shows it with pull-refresh and load-more switched off. When the response arrives, it
 * marks as selected every item whose code appears in the comma-separated serviceAuthority
 * argument. A click flips an item's flag, and the codes of all selected items are then rebuilt
 * from the adapter data. Load outcomes and each new selection string go to an optional
 * DataObserver that the host sets.
 */
package com.dravator.certification.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.logic.subscribe.MediaServiceLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.presenter.subscribe.AuthPermissionPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthPermissionWrapper;
import com.dravator.certification.adapter.AuthPermissionListAdapter;

@Route(path = "/mc/activity/AuthPermissionListFragment")
public class AuthPermissionListFragment extends BaseLRecyclerViewFragment implements AuthPermissionWrapper.View {
    /**
     * Holds comma-separated service codes: first the argument used to preselect items, and after
     * any click the string rebuilt by serviceAuthorityIds().
     */
    private String serviceAuthority;
    /**
     * Optional host callback; every use is null-checked, so the fragment runs without one.
     */
    private DataObserver mDataObserver;

    @Override
    public void setPresenter(AuthPermissionWrapper.Presenter presenter) {
        this.presenter = (AuthPermissionPresenter) presenter;

    }

    private AuthPermissionPresenter presenter;

    @Override
    public void handleError(boolean isError, String tag, int errorCode, String error) {
        // Handles only errors tagged with MediaServiceLogic's class name; errors with other tags
        // are ignored.
        if (TextUtils.equals(MediaServiceLogic.class.getName(), tag)) {
            emptyView.setErrorType(1);
            if (mDataObserver != null) {
                mDataObserver.loadDataError();
            }
        }
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        // Also assigns mAdapter, which handleGetMediaService and serviceAuthorityIds read, so it
        // must run before either of them.
        return mAdapter = new AuthPermissionListAdapter(activity);
    }

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        emptyView.setErrorType(2);
        presenter = new AuthPermissionPresenter(activity, this);
        if (getArguments() != null) {
            // Read before the request below is sent, so the response handler can already preselect
            // items from it.
            serviceAuthority = getArguments().getString("serviceAuthority");
        }
        presenter.attachView();
        // Single load with default params; refresh and load-more are disabled, so this fragment
        // issues no other request.
        presenter.requestWithParam(new CommonParams(), MediaServiceLogic.class);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean onBackPressed() {

        return false;
    }

    @Override
    public void handleGetMediaService(MediaServiceListResponse response) {
        // A null or empty list takes the else branch and reports an error to the observer instead
        // of success.
        if (response.getList() != null && !response.getList().isEmpty()) {
            emptyView.setErrorType(4);
            if (mDataObserver != null) {
                mDataObserver.loadSuccess();
            }
            if (!TextUtils.isEmpty(serviceAuthority)) {
                // For "a,b" every list item with code a or b is marked selected, and unmatched
                // codes are skipped; split drops trailing empty parts, so "a,b," from
                // serviceAuthorityIds gives the same two codes.
                String[] arg = serviceAuthority.split(",");
                for (int j = 0; j < arg.length; j++) {
                    for (int i = 0; i < response.getList().size(); i++) {
                        if (TextUtils.equals(arg[j], response.getList().get(i).getCode())) {
                            response.getList().get(i).setSelsect(true);
                        }
                    }
                }
            }
            mAdapter.replaceItems(response.getList(), true);
        } else {
            emptyView.setErrorType(9);
            if (mDataObserver != null) {
                mDataObserver.loadDataError();
            }
        }

    }

    @Override
    public void itemClick(int position, Object item, View v) {
        MediaServiceBean mediaServiceBean = (MediaServiceBean) item;
        if (mediaServiceBean.isSelsect()) {
            mediaServiceBean.setSelsect(false);
        } else {
            mediaServiceBean.setSelsect(true);
        }
        if (mDataObserver != null) {
            mDataObserver.serviceItemSelect(serviceAuthorityIds());
        }
    }

    /**
     * Starts from an empty string on each call and appends every selected code plus a comma, e.g.
     * selected a and c give "a,c,"; with no selection the result is "".
     */
    private String serviceAuthorityIds() {
        serviceAuthority = "";
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MediaServiceBean mediaServiceBean = (MediaServiceBean) mAdapter.getData().get(i);
            if (mediaServiceBean.isSelsect()) {
                serviceAuthority = serviceAuthority + mediaServiceBean.getCode() + ",";
            }
        }
        return serviceAuthority;
    }

    public interface DataObserver {
        void serviceItemSelect(String serivces);

        void loadDataError();

        void loadSuccess();
    }

    public void setDataObserver(DataObserver mDataObserver) {
        this.mDataObserver = mDataObserver;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Nulled after destroy so a repeated onDestroy does not destroy the presenter again.
            presenter.destroy();
            presenter = null;
        }
    }
}
