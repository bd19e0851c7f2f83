/*
 * Shows the articles of one topic group as a paged list. initBundle reads the NewsTopicBean from
 * the arguments, and each requestNewsList call builds request parameters from that bean and the
 * base class's pageNum and pageSize. The presenter then either calls the article-list API or, when
 * the group has a JSON path, reads the group JSON file. Both kinds of result go through
 * updateRecyclerView, which feeds the base list and picks the empty-view state. When the group
 * type is 2, the layout manager, divider and adapter switch to a two-column short-video grid.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.adapter.NewsTopicTransTypeAdapter;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.logic.topic.RequestTopicChannelJsonLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChildrenArticleListLogic;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.news.TopicChannelListPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.news.TopicChannelListWrapper;

import java.util.List;

@Route(path = "/news/topicChannelListFragment")
public class TopicChannelListFragment extends BaseNewsListFragment implements TopicChannelListWrapper.View {

    /**
     * Only getTopicList checks this for null; onItemClick and the layout, divider and adapter
     * getters dereference it, so initBundle must have set it before the list is built.
     */
    private NewsTopicBean topicBean;

    private TopicChannelListPresenter presenter;

    @Override
    public void initBundle(Bundle bundle) {
        if (bundle != null) {
            topicBean = bundle.getParcelable("topicBean");
        }
        super.initBundle(bundle);
    }

    private void getTopicList() {
        // Without a topic no request is sent, and the list keeps its current state.
        if (topicBean == null) {
            return;
        }
        TopicChildrenArticleParams params = new TopicChildrenArticleParams();
        params.setGroupId(topicBean.getId());
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setGroupJsonPath(topicBean.getGroupJsonUrl());
        params.setVersion(topicBean.getVersion());
        // Created lazily on the first request, unless setPresenter has already supplied one.
        if (presenter == null) {
            presenter = new TopicChannelListPresenter(context, this);
        }
        // 没有分组 json 地址时走接口，否则读取 json 文件
        if (TextUtils.isEmpty(params.getGroupJsonPath())) {
            presenter.requestWithParam(params, RequestTopicChildrenArticleListLogic.class);
            return;
        }
        // The JSON path becomes the detail path and the group id becomes the topic id; paging and
        // version are copied as they are.
        TopicArticleParams articleParams = new TopicArticleParams();
        articleParams.setDetailJsonPath(params.getGroupJsonPath());
        articleParams.setPageNum(params.getPageNum());
        articleParams.setPageSize(params.getPageSize());
        articleParams.setVersion(params.getVersion());
        articleParams.setTopicId(params.getGroupId());
        presenter.requestWithParam(articleParams, RequestTopicChannelJsonLogic.class);
    }

    private void updateRecyclerView(List<NewsItemBean> items) {
        // The items go to the base list first, and only then is the empty state decided.
        handleNewsList(items);
        // The "no content" state appears only on a refresh that returns null or no items; an empty
        // load-more page leaves the existing items visible.
        if (isRefresh && (items == null || items.isEmpty())) {
            viewBinding.emptyView.setErrorType(9);
            return;
        }
        viewBinding.emptyView.setErrorType(4);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof NewsItemBean) {
            NewsItemBean newsItemBean = (NewsItemBean) item;
            AudioBean audioBean = new AudioBean();
            // Each opened item is tagged with fromType 3 and with this topic group's id before it
            // is routed.
            audioBean.setFromType(3);
            newsItemBean.setTopicChildID(topicBean.getId());
            ARouterUtils.openNewsItem(view, context, newsItemBean, audioBean, null, null);
        }
    }


    @Override
    public void requestNewsList() {
        // The base class runs first, and then the topic request is sent with the current page
        // values.
        super.requestNewsList();
        getTopicList();
    }

    @Override
    public void handleTopicChannelList(NewsContentResult topicChildrenArticleBean) {
        // The no-more-data flag is applied before the items are added, for both the API path and
        // the JSON path.
        noMoreData(topicChildrenArticleBean.noMoreData());
        updateRecyclerView(topicChildrenArticleBean.getList());
    }

    @Override
    public void handleTopicDetailJson(TopicDetailJsonResponse response) {
        noMoreData(response.noMoreData());
        updateRecyclerView(response.getContentList());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Group type 2 uses a two-column grid; any other value uses the base layout.
        if (topicBean.getTopicGroupType() == 2) {
            return new GridLayoutManager(context, 2);
        }
        return super.getLayoutManager();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        if (topicBean.getTopicGroupType() == 2) {
            return ConfigUtils.getListDecoration();
        }
        return super.getDividerItemDecoration();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Group type 2 takes priority; otherwise the site setting chooses the trans-type adapter,
        // and failing that the base adapter is used.
        if (topicBean.getTopicGroupType() == 2) {
            return new ShortVideoFragmentAdapter(context);
        }
        if (SiteUtil.isTopicTransType()) {
            return new NewsTopicTransTypeAdapter(context);
        }
        return super.getRecyclerAdapter();
    }

    @Override
    public void setPresenter(TopicChannelListWrapper.Presenter presenter) {
        // A presenter that is not a TopicChannelListPresenter makes this cast throw
        // ClassCastException.
        this.presenter = (TopicChannelListPresenter) presenter;
    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params) {
        // Adding and cancelling a follow are handled the same way, by the base class.
        handleFollowSubscribe();
    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params) {
        handleFollowSubscribe();
    }

    @Override
    public void handleError(boolean isRefresh, String requestUrl, int resultCode, String resultMsg) {
        // Both refresh and load-more indicators are stopped, whichever request failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The error state is shown only when the list is empty, so items already loaded stay
        // visible after a failed page.
        if (adapter.getItemCount() <= 0) {
            viewBinding.emptyView.setErrorType(1);
        }
    }
}
