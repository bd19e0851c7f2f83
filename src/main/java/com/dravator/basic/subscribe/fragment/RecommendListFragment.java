/*
 * Shows a short, single-page list of related news for one content item. initData reads contentId
 * and an optional ArticleDetailResult from the arguments and builds the adapter and its wrapper.
 * It then calls requestDetail, which uses the related news inside that result if there are any,
 * and otherwise asks the presenter for recommendations. handleResult and handleError set the
 * EmptyLayout state, and tapping that layout repeats requestDetail.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.NewsRelatedContentAdapter;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.DividerUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.subscribe.RelatedRecomListPresenter;
import com.dravator.basic.dao.utils.AppIdUtils;
import com.dravator.basic.dao.wrapper.subscribe.RelatedRecomListWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import java.util.List;

/**
 * The same path is built in newInstance, so the two strings must match.
 */
@Route(path = "/subscribe/fragment/RecommendListFragment")
public class RecommendListFragment extends BasePresenterFragment<RelatedRecomListPresenter> implements RelatedRecomListWrapper.View {



    private DividerDecoration divider;
    private NewsRelatedContentAdapter mAdapter;
    private LRecyclerViewAdapter mRecyclerViewAdapter;
    private LRecyclerView mRecycler;
    private EmptyLayout emptyLayout;
    private String contentId;
    private ArticleDetailResult result;

    @Override
    public int layoutRes() {
        return R.layout.fragment_recommend_list;
    }

    private void bindView(View view) {
        mRecycler = view.findViewById(R.id.recyclerview_about_list);
        emptyLayout = view.findViewById(R.id.empty_view);
    }

    /**
     * Sets the recycler up for one fixed page, with pull-to-refresh off and no further pages, then
     * swaps in the items. The empty layout gets 4 when rows exist and 9 when none do.
     */
    private void handleRelateList(List<NewsItemBean> related) {
        mRecycler.setAdapter(mRecyclerViewAdapter);
        mRecycler.addItemDecoration(divider);
        mRecycler.setNoMore(true);
        mRecycler.setPullRefreshEnabled(false);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter.replaceItems(related, true);
        emptyLayout.setErrorType(mAdapter.getItemCount() > 0 ? 4 : 9);
    }

    @Override
    public void handleError(boolean more, String method, int code, String msg) {
        // The message is shown as a toast, and the empty layout state 1 stays tappable, which
        // calls retryRequest.
        HToast.showToast(msg);
        emptyLayout.setErrorType(1);
    }

    @Override
    public void handleResult(NewsContentResult baseBean) {
        // An empty reply sets the empty state without setting up the recycler at all.
        if (baseBean.getList().isEmpty() || baseBean.getList().size() <= 0) {
            emptyLayout.setErrorType(9);
        } else {
            handleRelateList(baseBean.getList());
        }
    }

    @Override
    public void initData() {
        bindView(rootView);
        // Reads both arguments unguarded, so the fragment is expected to come from newInstance.
        // The detail result may be absent and is null-checked in requestDetail.
        contentId = getArguments().getString("contentId");
        result = getArguments().getParcelable("article_detail_result");
        divider = DividerUtils.createDividerDecoration(activity);
        mAdapter = new NewsRelatedContentAdapter(activity);
        mAdapter.listStyle2 = 1;
        mRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        // The footer is removed because this list never loads more pages.
        mRecyclerViewAdapter.removeFooterView();
        mAdapter.setItemClickListener((position, data, itemView) -> openRelatedItem(position, data, itemView));
        emptyLayout.setOnLayoutClickListener(v -> retryRequest(v));
        requestDetail();
    }

    private void openRelatedItem(int position, Object data, View itemView) {
        NewsItemBean item = (NewsItemBean) data;
        ARouterUtils.openNewsItem(getContext(), item, null);
    }

    private void retryRequest(View view) {
        // Shows state 2 while the request is repeated.
        emptyLayout.setErrorType(2);
        requestDetail();
    }

    public static RecommendListFragment newInstance(String contentId, ArticleDetailResult result) {
        return (RecommendListFragment) ARouter.getInstance().build("/subscribe/fragment/RecommendListFragment")
                .withString("contentId", contentId)
                .withParcelable("article_detail_result", result)
                .navigation();
    }

    private void requestDetail() {
        // Related news carried in the passed result take precedence, and no request is made then.
        // The network is used only when that list is missing or empty.
        if (result != null && result.getRelateNews() != null && !result.getRelateNews().isEmpty()) {
            handleRelateList(result.getRelateNews());
        } else {
            GetRelatedRecomListParams getRelatedRecomListParams = new GetRelatedRecomListParams();
            getRelatedRecomListParams.siteId = AppThemeInstance.getInstance().getSiteId();
            getRelatedRecomListParams.scene = "";
            getRelatedRecomListParams.appId = AppIdUtils.getAppId();
            // Asks for 5 related items for contentId, with an empty scene, the cached user id and
            // the current site and app ids.
            getRelatedRecomListParams.count = 5;
            getRelatedRecomListParams.userId = UserCache.getInstance().getUserId();
            getRelatedRecomListParams.contentId = contentId;
            presenter.requestWithParam(getRelatedRecomListParams, GetRelatedRecomListLogic.class);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setPresenter(RelatedRecomListWrapper.Presenter presenter) {
        // The cast requires a RelatedRecomListPresenter; any other Presenter implementation throws
        // ClassCastException here.
        this.presenter = (RelatedRecomListPresenter) presenter;
    }

}
