/*
 * Lists news filtered by a label that arrives in the fragment's arguments. initBundle stores the
 * label. getData pages through the presenter's label query, and handleNewsListResult feeds each
 * page into the base list handling. Tapping an item opens its detail screen and refreshes that
 * row.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.dao.model.params.news.LabelNewsParams;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;

@Route(path = "/news/fragment/LabelNewsFragment")
public class LabelNewsFragment extends NewsFragment {

    /**
     * Read from "KEY_NEWS_LABEL" in initBundle. It stays null when there are no arguments, and
     * null is then sent as the codeNames parameter.
     */
    private String label;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            label = bundle.getString("KEY_NEWS_LABEL");
        }
    }

    @Override
    public void getData() {
        // getData can run before the presenter exists. In that case nothing is requested.
        if (presenter == null) {
            return;
        }
        LabelNewsParams params = new LabelNewsParams();
        params.setPageNum(pageNum);
        params.setCodeNames(label);
        // Each page asks for 20 items, numbered by the base class's pageNum.
        params.setPageSize(20);
        presenter.loadLabelNews(params);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        NewsItemBean news = (NewsItemBean) adapter.getItem(position);
        startNewsDetailActivity(view, news);

        // For adapters other than BaseRecyclerAdapter, the tapped row is redrawn. The header count
        // is added so the adapter position lines up with the data index. The position is also
        // passed as the payload.
        if (!(adapter instanceof BaseRecyclerAdapter)) {
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position, position);
        }
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        // A null result skips list handling, but the empty layout is still updated from the
        // current list.
        if (result != null) {
            noMoreData(result.noMoreData());
            handleNewsList(result.getList());
        }
        handleEmptyLayout();
    }

    /**
     * Leader cards, frequent services and sign-in activity are not used by the label list.
     */
    @Override
    public void handleLeaderCardData(LeaderHomeCardBean cardBean) {

    }

    @Override
    public void handleUserFrequentServiceResult(MiniProgramBeanResult result) {

    }

    @Override
    public void handleFrequentMiniProgramServicesResult(MiniProgramBeanResult result) {

    }

    @Override
    public void handleSignInActivity(int action, SignInActivityResponse signInActivity, ActivitySignInRuleBean signInRule) {

    }
}
