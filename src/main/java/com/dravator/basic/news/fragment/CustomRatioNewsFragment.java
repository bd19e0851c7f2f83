/*
 * Grid variant of the news list that shows a channel's news two per row with 12dp spacing and
 * gives the adapter a ratio string and the channel id. initBundle reads the channel and ratio from
 * the arguments. initWidget must run after it, and after the base setup creates the adapter, to
 * copy both values into the adapter. getData requests only the channel's news page. The
 * child-channel request and the other result handlers are empty, so banner, top news, leader card,
 * mini-program and sign-in results are ignored here.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.core.adapter.CustomRatioNewsListAdapter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

/**
 * 自定义比例的新闻列表，默认为2列。
 */
@Route(path = "/news/fragment/CustomRatioNewsFragment")
public class CustomRatioNewsFragment extends NewsFragment {
    /**
     * Read from "custom_ratio" and null when that key is absent. It is handed to the adapter
     * unchanged as ratioLabel.
     */
    private String ratio;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // Replaces whatever channelBean the base set with the "channel" parcelable.
            channelBean = (ChannelBean) bundle.getParcelable("channel");
            ratio = bundle.getString("custom_ratio");
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // Only an adapter of this type gets the ratio and channel id, so a different adapter from
        // getRecyclerAdapter would skip the assignment.
        if (adapter instanceof CustomRatioNewsListAdapter) {
            ((CustomRatioNewsListAdapter) adapter).ratioLabel = ratio;
            ((CustomRatioNewsListAdapter) adapter).layoutTag = channelBean.getId();
        }
    }

    /**
     * Left empty so that no child channel list is requested for this list.
     */
    @Override
    public void requestChildChannelList() {

    }

    @Override
    public void getData() {
        // Returns without requesting if no presenter has been set yet.
        if (presenter == null) {
            return;
        }
        // Only the channel's news page is requested, with all three flags off.
        presenter.loadChannelNewsWithFlags(false, false, false, channelBean, pageNum);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new CustomRatioNewsListAdapter(context);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The span count of 2 gives the two-column default.
        return new GridLayoutManager(context, 2);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // 12dp is converted to pixels for both spacings, for example about 24px at a screen
        // density of 2.
        return new GridItemDecoration(ScreenUtils.dip2px(context, 12f), ScreenUtils.dip2px(context, 12f));
    }

    @Override
    public void handleFrequentMiniProgramServicesResult(MiniProgramBeanResult bean) {
    }

    @Override
    public void handleUserFrequentServiceResult(MiniProgramBeanResult result) {
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
    }

    @Override
    public void handleLeaderCardData(LeaderHomeCardBean bean) {
    }

    @Override
    public void handleSignInActivity(int signType, SignInActivityResponse signInActivityResponse, ActivitySignInRuleBean activitySignInRuleBean) {

    }

    @Override
    public void handleTopNews(NewsContentResult result) {

    }
}
