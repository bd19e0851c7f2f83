/*
 * Shows a fixed list of scenes passed in the arguments, with no paging or pull refresh. A tap
 * marks the chosen scene as the only selected one, redraws the list, and posts a LiveSceneEvent
 * carrying that scene on EventBus for other screens to react to.
 */
package com.dravator.basic.news.live;

import android.view.View;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.events.LiveSceneEvent;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.adapter.LiveManySceneAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 多场景
 *
 */
public class ManySceneFragment extends BaseLRecyclerViewFragment {

    public ArrayList<LiveReportBean> sceneList = new ArrayList<>();

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        return new LiveManySceneAdapter(context);
    }

    @Override
    public void loadData() {
        // The list comes wholly from the "liveList" argument, and the refresh and load-more
        // callbacks stay empty because everything is shown at once with the footer hidden.
        sceneList = getArguments().getParcelableArrayList("liveList");
        emptyView.setErrorType(4);
        mAdapter.replaceItems(sceneList, pageNo == 1);
        recyclerView.getmFootView().setVisibility(View.GONE);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setNoMore(true);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // EventBus 刷新数据
        for (LiveReportBean liveReportBean : sceneList) {
            liveReportBean.setSelect(false);
        }
        sceneList.get(position).setSelect(true);
        mAdapter.replaceItems(sceneList, true);
        // The posted event carries the clicked item itself, while the selection flag is set on the
        // item at that position in sceneList.
        EventBus.getDefault().post(new LiveSceneEvent((LiveReportBean) item));
    }
}
