/*
 * Shows a paged news list for one leader, read from the fragment arguments under "LEADER_DETAIL".
 * Each request takes one of two paths. Leaders with source 2 go through a lazily built
 * NewsFragmentPresenter, which is fed a ChannelBean built from the leader's channel fields; its
 * results come back through the inner NewsHandler. All other leaders go through
 * LeaderNewsContentPresenter, keyed by the leader's code. Both paths end in
 * handleLeaderNewsContent, which sets the no-more-data flag and passes the list to the base class.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.logic.main.RequestLeaderNewsContentLogic;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.main.LeaderNewsContentPresenter;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderNewsContentWrapper;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;

@Route(path = "/main/LeaderNewsContentFragment")
public class LeaderNewsContentFragment extends BaseNewsListFragment implements LeaderNewsContentWrapper.View {

    private ChannelBean channelBean;
    private LeaderNewsContentPresenter presenter;
    private LeaderDetailBean leaderDetail;
    private NewsFragmentPresenter newsPresenter;

    /**
     * Built on first use only; the NewsHandler passed in is the view that receives channel
     * results, forwarding them into handleLeaderNewsContent.
     */
    private NewsFragmentPresenter getNewsPresenter() {
        if (newsPresenter == null) {
            newsPresenter = new NewsFragmentPresenter(context, new NewsHandler(), this);
        }
        return newsPresenter;
    }

    /**
     * The key used here must match the one initBundle reads back.
     */
    public static LeaderNewsContentFragment newIntent(LeaderDetailBean item) {
        LeaderNewsContentFragment fragment = new LeaderNewsContentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("LEADER_DETAIL", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void handleError(boolean isShowToast, String code, int page, String msg) {

    }

    @Override
    public void handleLeaderNewsContent(NewsContentResult newsContentResult) {
        // A null result returns early, so the list and the no-more-data flag stay as they were.
        if (newsContentResult == null) {
            return;
        }
        noMoreData(newsContentResult.noMoreData());
        handleNewsList(newsContentResult.getList());
    }

    @Override
    public void initBundle(Bundle bundle) {
        // With a null bundle, leaderDetail stays null, which sends requestNewsList down the label
        // path with an empty code.
        if (bundle != null) {
            leaderDetail = bundle.getParcelable("LEADER_DETAIL");
        }
        super.initBundle(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
    }

    @Override
    public void requestNewsList() {
        super.requestNewsList();
        // Source 2: the leader's news is loaded from its channel list
        if (leaderDetail != null && leaderDetail.getSource() == 2) {
            // The channel bean is built once and reused for every page; only pageNum changes
            // between calls.
            if (channelBean == null) {
                channelBean = new ChannelBean();
                channelBean.setId(leaderDetail.getChannelId());
                channelBean.setAlias(leaderDetail.getChannelCode());
                channelBean.setJsonPath("https://cdn.example/json/channel/" + leaderDetail.getChannelCode() + "/list.json");
            }
            getNewsPresenter().loadChannelNews(false, false, false, true, channelBean, pageNum);
            // Returning here keeps the label-code request below from also being sent.
            return;
        }
        // The presenter may already have been assigned through setPresenter; it is created only if
        // it has not.
        if (presenter == null) {
            presenter = new LeaderNewsContentPresenter(getContext(), this);
        }
        LeaderNewsContentParams params = new LeaderNewsContentParams();
        params.setPageNum(pageNum);
        // This path asks for 15 items per page, while the channel path passes only pageNum.
        params.setPageSize(15);
        params.setLabelCode(leaderDetail != null ? leaderDetail.getCode() : "");
        presenter.requestWithParam(params, RequestLeaderNewsContentLogic.class);
    }

    @Override
    public void setPresenter(LeaderNewsContentWrapper.Presenter presenter) {
        // The cast means any Presenter that is not a LeaderNewsContentPresenter throws
        // ClassCastException here.
        this.presenter = (LeaderNewsContentPresenter) presenter;
    }

    /**
     * Bridges the channel presenter's view callbacks to this fragment; only handleNewsListResult
     * does work, while setPresenter and handleError have empty bodies.
     */
    public class NewsHandler implements NewsFragmentWrapper.View {

        @Override
        public final void setPresenter(NewsFragmentWrapper.Presenter presenter) {
        }

        @Override
        public final void handleError(boolean isShowToast, String code, int page, String msg) {
        }

        @Override
        public final void handleNewsListResult(NewsContentResult newsContentResult) {
            handleLeaderNewsContent(newsContentResult);
        }
    }

}
