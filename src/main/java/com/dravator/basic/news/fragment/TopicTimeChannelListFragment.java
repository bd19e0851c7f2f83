/*
 * Shows the article list of one channel inside a timeline topic and pages through it. initBundle
 * copies the topic detail, the JSON detail response, the channel bean and the channel id and name
 * from the arguments. initData derives the topic id and JSON path from these. It then either
 * requests the channel's articles or shows the content already held in the JSON response, and
 * otherwise falls back to the topic-detail requests. Presenter results come back through
 * TimeNewsListHandle, which hands them to the handleTime methods; these update pageNum and add the
 * items to the list.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.TopicTimeAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChannelJsonLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChildrenArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.presenter.news.TopicTimeListDetailPresenter;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;
import com.dravator.basic.dao.wrapper.news.TopicTimeListDetailWrapper;

import org.jetbrains.annotations.NotNull;

/**
 * 时间轴专题拆分后所需要使用的专题频道列表Fragment
 */
@Route(path = "/news/TopicTimeChannelListFragment")
public class TopicTimeChannelListFragment extends BaseNewsListFragment {

    private String contentId;// 专题id
    private NewsTopicBean topicBean;// 专题频道
    private String channelId;// 当前频道ID
    private String channelName;// 当前频道名称
    /**
     * An empty path makes getTopicDetail use the article-list interface instead of the JSON
     * request; handleError sets it to "" to force that route.
     */
    private String detailJsonPath; // json化路径

    private TopicTimeListDetailPresenter presenter;

    private TopicDetailResult topicDetail;// 专题详情数据
    private TopicDetailJsonResponse topicDetailJsonResponse;// json化专题详情数据

    /**
     * Fields are filled before delegating to the base class; a null bundle leaves every one of
     * them null.
     */
    @Override
    public void initBundle(Bundle args) {
        if (args != null) {
            topicDetail = args.getParcelable("topicDetail");
            topicDetailJsonResponse = args.getParcelable("topicDetailJsonResponse");
            topicBean = args.getParcelable("topicBean");
            channelId = args.getString("channelId");
            channelName = args.getString("channelName");
        }
        super.initBundle(args);
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // Pull-to-refresh is switched off, so later pages arrive through load more.
        refreshLayout.setEnableRefresh(false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        super.initData(savedInstanceState);

        // When both are supplied, the detail inside the JSON response replaces the topicDetail
        // argument.
        if (topicDetailJsonResponse != null) {// 优先从JSON化的数据中获取
            topicDetail = topicDetailJsonResponse.getTopicDetail();
        }

        if (topicDetail != null) {
            contentId = topicDetail.getId();
            detailJsonPath = topicDetail.getDetailJsonPath();
            // A version of 0 becomes the current time in milliseconds, once, so every later
            // getTopicDetail call on this detail sends that same value.
            if (topicDetail.getVersion() == 0) {
                topicDetail.setVersion(System.currentTimeMillis());
            }
        }

        // The same null check also appears in getTopicList, getTopicDetail and
        // getBaseNewsPresenter, so whichever of them runs first creates the one presenter that the
        // others reuse.
        if (presenter == null) {
            presenter = new TopicTimeListDetailPresenter(getContext(), new TimeNewsListHandle());
        }


        // A channel bean selects the channel-article requests; without one the topic's own content
        // list is used.
        if (topicBean != null) {
            getTopicList();
        } else {
            handleJson();
        }
    }


    /**
     * Each view callback forwards to a fragment method. handleError overrides the base handler and
     * acts only when the detail-JSON request fails while a path is still set; any other error does
     * nothing here.
     */
    public class TimeNewsListHandle extends NewsListHandler implements TopicTimeListDetailWrapper.View {

        @Override
        public final void handleTopicList(NewsContentResult contentResult) {
            handleTimeTopicList(contentResult);
        }

        @Override
        public final void handleTopicDetail(NewsDetailResult result) {
            handleTimeTopicDetail(result);
        }

        @Override
        public final void handleTopicChannelList(NewsContentResult contentResult) {
            handleTimeTopicChannelList(contentResult);
        }

        @Override
        public final void handleTopicDetailJson(TopicDetailJsonResponse jsonResponse) {
            handleTimeTopicDetailJson(jsonResponse);
        }

        @Override
        public final void handleError(boolean isPullRefresh, String bizTag, int errId, String message) {
            // The path is cleared before retrying, so getTopicDetail picks the interface request,
            // and a second JSON failure cannot trigger another retry because the path check now
            // fails.
            if (RequestTopicDetailJsonLogic.class.getName().equals(bizTag) && !TextUtils.isEmpty(detailJsonPath)) {
                // JSON加载失败，改用接口加载
                detailJsonPath = "";
                getTopicDetail(false);
            }
        }
    }


    /**
     * pageNum is taken from the response, so the next getTopicList or getTopicDetail call sends
     * the page the server reported.
     */
    public void handleTimeTopicList(NewsContentResult contentResult) {
        pageNum = contentResult.getPageNum();

        handleNewsList(contentResult.getList());
    }

    /**
     * The stored detail supplies the version for later getTopicDetail calls.
     */
    public void handleTimeTopicDetail(NewsDetailResult result) {
        topicDetail = result.getTopicDetailResult();
    }

    public void handleTimeTopicChannelList(NewsContentResult contentResult) {
        pageNum = contentResult.getPageNum();

        handleNewsList(contentResult.getList());
    }

    /**
     * Only page 1 replaces topicDetail; later pages just move pageNum and add their items.
     */
    public void handleTimeTopicDetailJson(TopicDetailJsonResponse jsonResponse) {
        int initPageNum = jsonResponse.getPageNum();
        pageNum = initPageNum;
        if (initPageNum == 1) {
            topicDetail = jsonResponse.getTopicDetail();
        }

        handleNewsList(jsonResponse.getContentList());
    }

    /**
     * Builds the child-article request from the channel bean: an empty group JSON URL sends it to
     * the interface, otherwise it is copied into TopicArticleParams for the JSON request.
     */
    private void getTopicList() {
        TopicChildrenArticleParams params = new TopicChildrenArticleParams();
        params.setGroupId(topicBean.getId());
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setGroupJsonPath(topicBean.getGroupJsonUrl());
        params.setVersion(topicBean.getVersion());

        if (presenter == null) {
            presenter = new TopicTimeListDetailPresenter(context, new TimeNewsListHandle());
        }
        if (TextUtils.isEmpty(params.getGroupJsonPath())) {
            presenter.requestWithParam(params, RequestTopicChildrenArticleListLogic.class);
        } else {
            TopicArticleParams articleParams = new TopicArticleParams();
            articleParams.setDetailJsonPath(params.getGroupJsonPath());
            articleParams.setPageNum(params.getPageNum());
            articleParams.setPageSize(params.getPageSize());
            articleParams.setVersion(params.getVersion());
            // The JSON request has no group field, so the group id travels as the topic id.
            articleParams.setTopicId(params.getGroupId());
            presenter.requestWithParam(articleParams, RequestTopicChannelJsonLogic.class);
        }
    }

    /**
     * When a JSON response was passed in, its content list is shown without any request; otherwise
     * the topic detail is fetched from the network.
     */
    protected void handleJson() {
        if (topicDetailJsonResponse != null) {
            handleNewsList(topicDetailJsonResponse.getContentList());
        } else {
            noMoreData(false);
            getTopicDetail(false);
        }
    }


    /**
     * Builds one request for the current page of the whole topic. Its version comes from
     * topicDetail, or from the current time when no detail exists yet. The detail JSON path
     * decides between the JSON request and the article-list interface.
     */
    private void getTopicDetail(boolean isPullRefresh) {
        if (presenter == null) {
            presenter = new TopicTimeListDetailPresenter(getContext(), new TimeNewsListHandle());
        }
        TopicArticleParams params = new TopicArticleParams();
        params.setDetailJsonPath(detailJsonPath);
        params.setTopicId(contentId);
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        if (topicDetail == null) {
            params.setVersion(System.currentTimeMillis());
        } else {
            params.setVersion(topicDetail.getVersion());
        }
        if (TextUtils.isEmpty(params.getDetailJsonPath())) {
            // On a refresh without a JSON path, the topic detail itself is requested as well, and
            // its result reaches handleTimeTopicDetail.
            if (isPullRefresh) {
                // 刷新时同时请求专题详情
                NewsDetailParams detailParams = new NewsDetailParams();
                detailParams.setId(params.getTopicId());
                detailParams.setContentType(6);
                presenter.requestWithParam(detailParams, RequestNewsDetailLogic.class);
            }
            presenter.requestWithParam(params, RequestTopicArticleListLogic.class);
        } else {
            presenter.requestWithParam(params, RequestTopicDetailJsonLogic.class);
        }
    }


    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        if (topicBean != null) {
            getTopicList();
        } else {
            // Passes the base class's isRefresh flag, so the extra detail request is made only
            // when that flag is set.
            getTopicDetail(isRefresh);
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        if (topicBean != null) {
            getTopicList();
        } else {
            getTopicDetail(isRefresh);
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public BaseNewsListFragmentWrapper.Presenter getBaseNewsPresenter() {
        // Creating the presenter here gives the base class the same instance that this fragment's
        // own requests use.
        if (presenter == null) {
            presenter = new TopicTimeListDetailPresenter(getContext(), new TimeNewsListHandle());
        }
        return presenter;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // A new adapter is made on each call and stored in the adapter field.
        adapter = new TopicTimeAdapter(getContext());
        ((NewsListAdapter) adapter).channel = new ChannelBean(channelId, channelName);
        // The adapter is tagged with a channel built from channelId and channelName; both are null
        // until initBundle has run.
        return adapter;
    }


}
