/*
 * Shows the sub-channels of the current channel instead of a news feed. It reuses NewsFragment's
 * refresh layout and adapter, but it requests a channel list, fills the adapter from the result
 * and opens any channel the user taps. Load-more is off and requestNewsList does nothing. The
 * handlers for sign-in, leader card and mini-program results ignore their data.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.news.adapter.ChildChannelS4Adapter;

@Route(path = "/news/fragment/ChildChannelS4")
public class ChildChannelS4Fragment extends NewsFragment {
    /**
     * Copies the channel's alias, JSON path, long code, source type and other-channel and
     * other-site fields into the request and allows a cached answer. The presenter reports back
     * through handleChannelListByCode.
     */
    @Override
    public void requestChildChannelList() {
        ChannelListParams params = new ChannelListParams();
        params.setCode(channelBean.getAlias());
        params.setJsonPath(channelBean.getChannelInfoJsonPath());
        params.setUseCache(true);
        params.setLongCode(channelBean.getLongCode());
        params.setSourceType(channelBean.getSourceType());
        params.setOtherChannel(channelBean.getOtherChannel());
        params.setOtherSite(channelBean.getOtherSite());
        presenter.loadChannelList(params);
    }

    /**
     * Empty: this screen loads no news list.
     */
    @Override
    public void requestNewsList() {

    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new ChildChannelS4Adapter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        requestChildChannelList();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Only pull-to-refresh remains, because the whole child list comes from one request.
        refreshLayout.setEnableLoadMore(false);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The items are the ChannelBeans set in handleChannelListByCode, so this cast holds.
            ChannelBean channelBean = (ChannelBean) adapter.getItem(position);
            ARouterUtils.openChannel(requireContext(), channelBean);
        });

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // After the base refresh, the child list is requested again; the refresh indicator is
        // stopped in handleChannelListByCode.
        requestChildChannelList();

    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        // The result replaces both the stored list and the adapter contents. The refresh is then
        // ended, and handleEmptyLayout runs against the new data.
        childChannelList = result.getList();
        adapter.setList(childChannelList);
        finishRefreshLayout();

        handleEmptyLayout();
    }

    @Override
    public void handleSignInActivity(int type, SignInActivityResponse signInActivityResponse, ActivitySignInRuleBean signInRule) {

    }

    @Override
    public void handleLeaderCardData(LeaderHomeCardBean leaderHomeCardBean) {

    }

    @Override
    public void handleUserFrequentServiceResult(MiniProgramBeanResult miniProgramBeanResult) {

    }

    @Override
    public void handleFrequentMiniProgramServicesResult(MiniProgramBeanResult miniProgramBeanResult) {

    }
}
