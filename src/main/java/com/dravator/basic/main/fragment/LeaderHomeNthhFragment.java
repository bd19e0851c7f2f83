/*
 * Leader home screen with its own layout binding. It hides the title bar and divider, keeps the
 * channel argument, and on every lazy resume asks a LeaderHomePresenter to load the leader
 * channels. The presenter reports back through handleFirstLeaderChannel and handleError.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleFragment;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.presenter.main.LeaderHomePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderHomeWrapper;
import com.dravator.basic.main.databinding.FragmentLeaderHomeNthhBinding;

/**
 * 领导风尚首页
 */
@Route(path = "/main/LeaderHomeNthhFragment")
public class LeaderHomeNthhFragment extends BaseTitleFragment<FragmentLeaderHomeNthhBinding> implements LeaderHomeWrapper.View {

    private LeaderHomePresenter presenter;
    private ChannelBean channelBean;


    public LeaderHomeNthhFragment() {
    }


    @Override
    public void initBundle(Bundle args) {
        super.initBundle(args);
        channelBean = args.getParcelable("channel");
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle args) {
        super.initData(args);
        // Must run before the first onLazyLoadResume, because getData dereferences presenter.
        presenter = new LeaderHomePresenter(context, this);
    }

    @Override
    public void setPresenter(LeaderHomeWrapper.Presenter presenter) {
        this.presenter = (LeaderHomePresenter) presenter;
    }


    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        getData();
    }

    public void getData() {
        presenter.loadLeaderHome();
    }

    @Override
    public void handleFirstLeaderChannel(LeaderChannelListResult result) {

    }

    @Override
    public void handleError(boolean isLoadMore, String message, int code, String requestPager) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
