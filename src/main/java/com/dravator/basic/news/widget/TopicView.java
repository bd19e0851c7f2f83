/*
 * Block that shows one topic: a title, a more link and a RecyclerView whose layout and adapter
 * depend on the topic's group type. setTopicBean fills it. Type 2 gets short-video cards, either
 * in a horizontal row or a two-column grid. Every other type gets a vertical news list backed by
 * topicAdapter. In that list, taps on child views go through NewsClickListener, which records like
 * statistics and calls the presenter. The presenter reports back through NewsListHandler, which
 * adjusts the cached praise count via updatePraiseCount. Read counts arrive separately through
 * updateReadCount.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.adapter.NewsTopicTransTypeAdapter;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.core.holder.ListenerDispatcher;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.DividerUtils;
import com.dravator.basic.core.utils.NewsPropertiesUtil;
import com.dravator.basic.core.utils.XyMediaInfoUtils;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;
import com.dravator.basic.dao.presenter.main.BaseNewsListFragmentPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;
import com.dravator.module_uar.bean.param.NewsStatisticParam;
import com.dravator.sdk.statistics.StatisticsSdk;

/*
 * 专题
 */
public class TopicView extends LinearLayout {

    public static final int DEFAULT_POSITION = 0;

    public final TextView titleView;
    public final TextView moreView;
    public final RecyclerView recyclerView;
    /**
     * Set only for topics whose group type is not 2; it stays null otherwise, which
     * updatePraiseCount, updateReadCount and TopicPropertiesCallback check for.
     */
    public NewsTopicTransTypeAdapter topicAdapter;
    /**
     * Created on demand by getBaseNewsPresenter, the first time a praise tap needs it.
     */
    public BaseNewsListFragmentPresenter presenter;
    public final Context context;

    public TopicView(Context context) {
        this(context, null);
    }


    public TopicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout and findViewById on either finds them.
        View inflate = LayoutInflater.from(context).inflate(com.dravator.basic.news.R.layout.topic_view, this, true);
        titleView = inflate.findViewById(com.dravator.basic.news.R.id.tv_topic_more_title);
        moreView = inflate.findViewById(com.dravator.basic.news.R.id.tv_topic_more);
        recyclerView = inflate.findViewById(com.dravator.basic.news.R.id.rv_topic);
        View logoView = findViewById(com.dravator.basic.news.R.id.iv_topic_more_logo);
        // The logo view is always hidden in this block.
        logoView.setVisibility(GONE);

    }

    /**
     * Presenter results come back here. Only the praise callbacks act; subscribe, collect and
     * error results and setPresenter have empty bodies, so they change nothing.
     */
    public class NewsListHandler implements BaseNewsListFragmentWrapper.View {

        @Override
        public void handleError(boolean isLoadMore, String channelId, int errorCode, String errorMsg) {

        }

        @Override
        public void handleAddSubscribe(CommonResponse response, FollowMediaParams data) {

        }

        @Override
        public void handleDelSubscribe(CommonResponse response, FollowMediaParams data) {

        }

        @Override
        public void handleAddPraise(NewsPraiseBean response) {
            String id = response.getId();
            // A 1 makes updatePraiseCount add one to the cached count for this item.
            updatePraiseCount(id, 1);
        }

        @Override
        public void handleCancelPraise(NewsPraiseBean response) {
            String id = response.getId();
            // A 0 makes updatePraiseCount subtract one, clamped at zero.
            updatePraiseCount(id, 0);
        }

        @Override
        public void handleAddCollect(NewsCollectBean response) {

        }

        @Override
        public void handleCancelCollect(NewsCollectBean response) {

        }

        @Override
        public void setPresenter(BaseNewsListFragmentWrapper.Presenter presenter) {

        }
    }

    /**
     * Adjusts the locally cached praise count for the item with this id and pushes it back to the
     * adapter so the row redraws; it does nothing while topicAdapter is null.
     */
    public void updatePraiseCount(String id, int praise) {
        if (topicAdapter != null) {
            NewsPropertiesBean propertiesById = topicAdapter.getPropertiesById(id);
            int count = propertiesById.getPraiseCount();
            if (praise == 1)
                count += 1;
            else
                count = count - 1 < 0 ? 0 : count - 1;
            propertiesById.setPraiseCount(count);
            topicAdapter.updateProperties(propertiesById);
        }

    }

    public void updateReadCount(ReadCountEvent readCountEvent) {
        // Skipped when there is no news list or when config hides view counts.
        if (topicAdapter == null || !ConfigUtils.shouldShowNewsViewCount()) return;
        NewsItemBean itemBean = readCountEvent.getItemBean();
        NewsPropertiesBean propertiesByUrl = topicAdapter.getPropertiesBean(itemBean);
        // The cached properties are updated, and the adapter refreshed, only when the visit count
        // carried by the event differs from the cached read count.
        if (propertiesByUrl.getReadCount() != itemBean.getVisitCount()) {
            propertiesByUrl.setReadCount(itemBean.getVisitCount());
            topicAdapter.updateProperties(propertiesByUrl);
        }

    }

    /**
     * On first use, builds the presenter with a NewsListHandler as its view, so praise results
     * return to this TopicView.
     */
    public BaseNewsListFragmentWrapper.Presenter getBaseNewsPresenter() {
        if (this.presenter == null) {
            this.presenter = new BaseNewsListFragmentPresenter(getContext(), new NewsListHandler());
        }
        return this.presenter;
    }

    /**
     * Handles taps on child views of a news item in the vertical list. A praise tap first records
     * a like or unlike statistic, then sends a praise request. Articles use the news praise calls
     * keyed by item id. Subscribe items use the content praise calls keyed by media id and the
     * current user. Comment taps open the item. Follow taps do nothing here.
     */
    class NewsClickListener implements BaseRecyclerAdapter.OnItemViewClickListener {

        @Override
        public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
            NewsItemBean data = (NewsItemBean) adapter.getItemSafe(position);
            int id = view.getId();
            if (id == R.id.follow_btn) {

            } else if (id == R.id.tv_praise || id == R.id.praiseLayout) {
                // isPraise is read before any request, so it describes the state before this tap:
                // not praised means this tap is a like.
                NewsPropertiesBean propertiesBean = topicAdapter.getPropertiesBean(data);
                //统计
                NewsStatisticParam newsStatisticParam = new NewsStatisticParam();
                newsStatisticParam.setNewsId(data.getId());
                newsStatisticParam.setNewsTitle(data.getTitle());
                newsStatisticParam.setNewsUrl(data.getUrl());
                newsStatisticParam.setPublishTime(data.getPublishTime());
                newsStatisticParam.setChannelId(data.getChannelId());
                newsStatisticParam.setThumbUrl(data.getMCoverImg_s());
                XyMediaInfoUtils.fillFromNewsItem(newsStatisticParam, data);
                if (!propertiesBean.isPraise()) {
                    StatisticsSdk.getInstance().newsLike(newsStatisticParam.toMap());
                    AppStatisticUtils.getInstance().like(DataConversionUtil.newsItemToMap(null, null, data));
                } else {
                    StatisticsSdk.getInstance().likeCancel(newsStatisticParam.toMap());
                    AppStatisticUtils.getInstance().cancelLike(DataConversionUtil.newsItemToMap(null, null, data));
                }
                if (data.isArticle()) {
                    NewsAddPraiseParams newsAddPraiseParams = new NewsAddPraiseParams();
                    newsAddPraiseParams.setId(data.getId());
                    if (propertiesBean.isPraise()) {
                        getBaseNewsPresenter().cancelNewsPraise(newsAddPraiseParams);
                    } else {
                        getBaseNewsPresenter().addNewsPraise(newsAddPraiseParams);
                    }
                } else if (data.isSubscribe()) {
                    // Subscribe items without media data send no praise request.
                    if (data.getMediaBean() == null) return;
                    AddPraiseParams addPraiseParams = new AddPraiseParams();
                    addPraiseParams.setContentId(data.getMediaBean().getId());
                    addPraiseParams.setUserId(UserCache.getInstance().getUserId());
                    if (propertiesBean.isPraise()) {
                        getBaseNewsPresenter().cancelPraise(addPraiseParams);
                    } else {
                        getBaseNewsPresenter().addPraise(addPraiseParams);
                    }
                }
            } else if (id == R.id.tv_comment || id == R.id.commentLayout) {
               // Both the comment text and its surrounding layout open the item's page.
               ARouterUtils.openNewsWithAudio(getContext(), data, null);
            }
        }

    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Fills the block from a topic. The layout manager and adapter are replaced on each call, but
     * item decorations are added only when none exist, so calling it again on the same view does
     * not stack dividers.
     */
    public void setTopicBean(TopicChannelBean topicBean) {
        String title = topicBean.getName();
        titleView.setText(title);
        int topicGroupType = topicBean.getTopicGroupType();
        if (topicGroupType == 2) {
            // an explicit config value wins, otherwise it depends on the site
            boolean topicShortVideoHorizontal = true;
            if (AppConfigChecks.has("isTopicShortVideoHorizontal")) {
                topicShortVideoHorizontal = AppConfigBooleans.getBoolean("isTopicShortVideoHorizontal");
            } else if (!SiteUtil.isSiteA()) {
                topicShortVideoHorizontal = false;
            }
            if (topicShortVideoHorizontal) {
                NewsRecommendAdapter newsRecommendAdapter = new NewsRecommendAdapter(context);
                recyclerView.setAdapter(newsRecommendAdapter);
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) recyclerView.getLayoutParams();
                // The extra 10 dp top margin is applied only in the horizontal style.
                marginLayoutParams.topMargin = SizeUtils.dp2px(10f);
                recyclerView.setLayoutParams(marginLayoutParams);
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Utils.getAppContext());
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                if (recyclerView.getItemDecorationCount() == 0){
                    recyclerView.addItemDecoration(new StyleCardDecoration(context));
                }
                newsRecommendAdapter.itemType = 2;
                newsRecommendAdapter.addItems(topicBean.getContentList());
                // ListenerDispatcher's first argument selects how a tapped item is handled: 16
                // here, 17 for the grid and 18 for the news list.
                newsRecommendAdapter.setItemClickListener((BaseRecyclerAdapter.OnItemClickListener) new ListenerDispatcher(16, newsRecommendAdapter, topicBean));
            } else {
                // Two columns per row for the short-video grid.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(ConfigUtils.getListDecoration());
                }
                recyclerView.setLayoutManager(gridLayoutManager);
                ShortVideoFragmentAdapter newsRecommendAdapter = new ShortVideoFragmentAdapter(context);
                recyclerView.setAdapter(newsRecommendAdapter);
                newsRecommendAdapter.setItemClickListener((BaseRecyclerAdapter.OnItemClickListener) new ListenerDispatcher(17, newsRecommendAdapter, topicBean));
                // Here the click listener is attached before the items are added, the reverse of
                // the horizontal branch.
                newsRecommendAdapter.addItems(topicBean.getContentList());
            }
        } else {
            topicAdapter = new NewsTopicTransTypeAdapter(context);
            final LinearLayoutManager concernLayoutManager = new LinearLayoutManager(context);
            concernLayoutManager.setOrientation(RecyclerView.VERTICAL);
            concernLayoutManager.setSmoothScrollbarEnabled(true);
            recyclerView.setHasFixedSize(true);
            // With nested scrolling disabled, the list does not scroll on its own inside an
            // enclosing scrolling view.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(concernLayoutManager);
            recyclerView.setAdapter(topicAdapter);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(DividerUtils.createNewsListDecoration(context));
            }
            topicAdapter.setItemViewClickListener(new NewsClickListener());
            topicAdapter.setItemClickListener((BaseRecyclerAdapter.OnItemClickListener) new ListenerDispatcher(18, this, topicBean));
            // Items are added before their properties are fetched; TopicPropertiesCallback merges
            // counts and states into the adapter once they arrive.
            topicAdapter.addItems(topicBean.getContentList());
            NewsPropertiesUtil.fetchNewsProperties(topicBean.getContentList(), new TopicPropertiesCallback(this));

        }
        // The more link is wired for every group type, whichever branch ran above.
        View.OnClickListener moreListener = new TopicMoreClickListener(topicBean);
        moreView.setOnClickListener(moreListener);
    }
}
