/*
 * Shows the media accounts the user follows, loaded through the presenter with
 * RequestFollowMediaLogic. Requests start from initData, a pull-to-refresh, or a tap on the empty
 * view. Each reply comes back to handleFollowMediaList or handleError. Both stop the refresh
 * spinner and set the empty view. Load-more is turned off, so every reply replaces the whole list.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.logic.subscribe.RequestFollowMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.FollowMediaListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.FollowMediaListWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.MediaFollowListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的关注: the media the user follows. MediaFollowClickListener forwards the empty view's tap
 * (0, reload) and the back button (1).
 */
@Route(path = "/subscribe/mediaFollowActivity")
public class MediaFollowActivity extends BaseActivity<FollowMediaListPresenter> implements FollowMediaListWrapper.View {

    private SmartRefreshLayout refreshLayout;
    private TextView tvEmpty;
    private MediaFollowListAdapter adapter;

    /**
     * Hides the empty view while the request runs. One of the two callbacks shows it again if the
     * list is still empty. The view argument is unused.
     */
    public static void dispatchRefreshClick(MediaFollowActivity activity, View view) {
        activity.tvEmpty.setVisibility(View.GONE);
        activity.requestList();
    }

    /**
     * The view argument is unused; this only closes the screen.
     */
    public static void dispatchViewClick(MediaFollowActivity activity, View view) {
        activity.finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_media_follow;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的关注");
        findViewById(R.id.iv_back).setOnClickListener(new MediaFollowClickListener(this, 1));
        tvEmpty = findViewById(R.id.tv_empty);
        tvEmpty.setOnClickListener(new MediaFollowClickListener(this, 0));
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> requestList());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MediaFollowListAdapter(this);
        recyclerView.setAdapter(adapter);
        requestList();
    }

    /**
     * Sends a fresh, unmodified params object each time, so every request is the same full-list
     * query.
     */
    private void requestList() {
        presenter.requestWithParam(new FollowMediaListParams(), RequestFollowMediaLogic.class);
    }

    @Override
    public void handleFollowMediaList(SubscribeRecommendListResult result) {
        // Stops the pull indicator however the request was started.
        refreshLayout.finishRefresh();
        // A null result, a null list and an empty list all count as empty.
        boolean empty = result == null || result.getList() == null || result.getList().isEmpty();
        // When empty, it passes null instead of the list, which clears the old items.
        adapter.replaceItems(empty ? null : result.getList(), true);
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * requestList uses the presenter field from BaseActivity. The presenter passed in here is not
     * stored.
     */
    @Override
    public void setPresenter(FollowMediaListWrapper.Presenter presenter) {
    }

    @Override
    public void handleError(boolean isServerError, String logic, int code, String msg) {
        refreshLayout.finishRefresh();
        // A failed reload keeps the items already shown. The empty view appears only when there
        // are none, such as after a failed first load.
        if (adapter.getItemCount() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
        HToast.showToast(msg);
    }
}
