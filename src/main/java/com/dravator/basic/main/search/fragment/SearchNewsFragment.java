/*
 * Shows keyword search results as a news list inside the search pager, built on
 * BaseNewsListFragment and a presenter that answers through the View callbacks. newInstance packs
 * the channel, key and optional date event into arguments, and initBundle reads them back.
 * onLazyLoadResume and onRefresh fire the main paged search; for virtual channels, where site
 * flags allow, they also fire a three-item VOD search and a media search, whose results become
 * list header views. On sites where isSiteLowerE holds, a floating feedback bar is added to the
 * window on downward scroll, on refresh or when results do not fill the screen, and removed on
 * upward scroll or a RemoveFeedbackToastEvent.
 */
package com.dravator.basic.main.search.fragment;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.HVideoNewsListAdapter;
import com.dravator.basic.core.adapter.HuTuNewsAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsTopicOnlyImageListAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.DividerUtils;
import com.dravator.basic.core.widget.SearchDgMediaHeadView;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.model.events.FollowListChangeEvent;
import com.dravator.basic.dao.model.events.RemoveFeedbackToastEvent;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;
import com.dravator.basic.main.widget.FeedbackToastClickListener;
import com.dravator.basic.main.widget.FeedbackToastView;
import com.dravator.basic.main.widget.SearchProgramHeadView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索Tab 新闻
 */
public class SearchNewsFragment extends BaseNewsListFragment implements SearchNewsFragmentWrapper.View {

    /**
     * Built in initData only when nothing was supplied through setPresenter. onDestroy destroys it
     * and sets it to null.
     */
    public SearchNewsFragmentWrapper.Presenter presenter;
    /**
     * Most request paths dereference this without a null check, so the arguments must carry a
     * channel.
     */
    public ChannelBean channelBean;

    public String searchKey;

    /**
     * Both header views are created on the first non-empty result and then reused, so later
     * results only update or hide them instead of adding another header.
     */
    public SearchProgramHeadView programHeadView;
    public SearchDgMediaHeadView mediaHeadView;
    public SearchEvent searchEvent;

    /**
     * Created lazily by showFeedbackToast and kept afterwards. Its showing flag guards every show
     * and hide in this class and in FeedbackToastScrollListener.
     */
    public FeedbackToastView feedbackToastView;

    /**
     * Site flags read once at construction. They gate the VOD and media header requests and the
     * channel-id stamping in handleNewsList.
     */
    public final boolean vodSearchEnabled = SiteUtil.isSiteLowerO();
    public final boolean mediaSearchEnabled = SiteUtil.isSiteLowerL();

    @Override
    public final boolean onBackPressed() {
        return false;
    }

    /**
     * searchEvent may be null. When present, only its start and end dates are used, in the main
     * and VOD requests.
     */
    public static SearchNewsFragment newInstance(ChannelBean channelBean, String searchKey, SearchEvent searchEvent) {
        SearchNewsFragment fragment = new SearchNewsFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel_bean", channelBean);
        args.putString("search_key", searchKey);
        args.putSerializable("search_event", searchEvent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        channelBean = bundle.getParcelable("channel_bean");
        searchKey = bundle.getString("search_key");
        searchEvent = (SearchEvent) bundle.getSerializable("search_event");
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Keeps a presenter already supplied via setPresenter; otherwise it builds the default one
        // bound to this view.
        if (presenter == null) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
        // The same isSiteLowerE flag gates the toast in handleChannelAllContentsResult and
        // onRefresh.
        if (SiteUtil.isSiteLowerE()) {
            addScrollListener();
        }
    }

    @Override
    public final String getVideoPlayerTag() {
        // With no channel the tag is the empty string, so the player always gets a non-null tag.
        if (channelBean != null) {
            return channelBean.getId();
        }
        return "";
    }

    @Override
    public final void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        // Only the default NewsListAdapter is given the channel. For a virtual channel, such as
        // the one SearchMainHuiZhouFragment builds, its list pattern is forced to 110.
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).channel = channelBean;
            if (channelBean.isVirtual()) {
                ((NewsListAdapter) adapter).channelListPattern = 110;
            }
        }
    }

    @Override
    public final RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Runs the same channel tests, in the same order, as getRecyclerAdapter, so each adapter
        // gets its matching decoration. The "topic_image" alias falls through to the base divider.
        if (ChannelUtil.isRecommendChannel(channelBean)) {
            return DividerUtils.createHorizontalDivider(context);
        } else if (channelBean != null && "xinhua_hutu_1_temp".equals(channelBean.getAlias())) {
            return DividerUtils.createCardDecoration(context);
        }
        return super.getDividerItemDecoration();
    }

    @Override
    public final BaseQuickAdapter getRecyclerAdapter() {
        // Recommend channel is tested first, then the two aliases. Anything else, including a null
        // channel, gets NewsListAdapter.
        if (ChannelUtil.isRecommendChannel(channelBean)) {
            return new HVideoNewsListAdapter(context);
        } else if (channelBean != null && "xinhua_hutu_1_temp".equals(channelBean.getAlias())) {
            return new HuTuNewsAdapter(context);
        } else if (channelBean != null && "topic_image".equals(channelBean.getAlias())) {
            return new NewsTopicOnlyImageListAdapter(context);
        }
        return new NewsListAdapter(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowListChangeEvent event) {
        refresh();
        recyclerView.scrollToPosition(0);
    }

    @Override
    public final void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        requestSearch();
    }

    /**
     * Builds the paged search request from the current state: channel fields, pageNum and pageSize
     * held by the base class, keyword, the stored title-search flag (sent as 1 or 0), theme color
     * and an optional date range. The presenter replies through handleChannelAllContentsResult or
     * handleError.
     */
    public final void requestSearch() {
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        // A virtual channel sends a channel id only when the limitSearchAllContentByChannelId
        // config is true or, if that key is absent, when isSiteN holds; a real channel always
        // sends one. Example: the channel built by SearchMainHuiZhouFragment (virtual, id "") with
        // the key absent and isSiteN false sends no channel id.
        if (channelBean.isVirtual()) {
            List configList = ConfigUtils.configList;
            if (AppConfigChecks.has("limitSearchAllContentByChannelId")
                    ? AppConfigBooleans.getBoolean("limitSearchAllContentByChannelId") : SiteUtil.isSiteN()) {
                // Source type "other" sends the other-channel id instead of the channel's own id.
                params.setChannelId(TextUtils.equals(channelBean.getSourceType(), "other") ?
                        channelBean.getOtherChannelId() : channelBean.getId());
            }
        } else {
            params.setChannelId(TextUtils.equals(channelBean.getSourceType(), "other") ?
                    channelBean.getOtherChannelId() : channelBean.getId());
        }
        params.setChannelCode(channelBean.getAlias());
        params.setChannelSource(channelBean.getSourceType());
        // This method reads paging state but never changes it.
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setKeyword(searchKey);
        params.setSearchType(SPUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
        params.setColor(AppThemeInstance.getInstance().getThemeColor());
        if (searchEvent != null) {
            params.setStartDate(searchEvent.getStartDate());
            params.setEndDate(searchEvent.getEndDate());
        }
        presenter.searchChannelContents(params);
    }

    @Override
    public final void onLazyLoadResume() {
        // Shows loading, then fires the main search. For virtual channels it also fires the VOD
        // and media searches, each gated by its own site flag.
        super.onLazyLoadResume();
        showLoading();
        requestSearch();

        if (vodSearchEnabled && channelBean.isVirtual()) {
            GetChannelAllContentsParams params = new GetChannelAllContentsParams();
            // The VOD request is fixed to page 1, size 3, with no channel fields, which matches
            // the three-item cap in handleSearchVodResult.
            params.setPageNum(1);
            params.setPageSize(3);
            params.setKeyword(searchKey);
            params.setSearchType(SPUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
            if (searchEvent != null) {
                params.setStartDate(searchEvent.getStartDate());
                params.setEndDate(searchEvent.getEndDate());
            }
            presenter.loadChannelContents(params);
        }

        if (mediaSearchEnabled && channelBean.isVirtual()) {
            SearchMediaItemParams params = new SearchMediaItemParams();
            params.setKeyword(searchKey);
            presenter.searchMedia(params);
        }
    }

    @Override
    public final void handleChannelAllContentsResult(NewsContentResult result) {
        // The no-more-data state is set before the list is handed on.
        noMoreData(result.noMoreData());
        handleNewsList(result.getList());
        if (SiteUtil.isSiteLowerE()) {
            // Posted so the check runs after the new items are laid out. A recycler shorter than
            // the refresh layout means the results do not fill it and may never scroll, so the
            // toast is shown directly.
            recyclerView.post(() -> {
                if (recyclerView.getHeight() < refreshLayout.getLayout().getHeight()) {
                    showFeedbackToast();
                }
            });
        }
    }


    @Override
    public final void handleNewsList(List list) {
        if (list != null && !list.isEmpty()) {
            // 过滤数据
            list.removeIf(item -> item == null);
        }
        // Every item is stamped with this channel's id. The cast assumes every item is a
        // NewsItemBean.
        if (mediaSearchEnabled && channelBean != null && list != null && !list.isEmpty()) {
            for (Object item : list) {
                ((NewsItemBean) item).setChannelId(channelBean.getId());
            }
        }
        super.handleNewsList(list);
    }

    @Override
    public final void handleError(boolean toast, String method, int errorCode, String errorMsg) {
        // Only failures of the main contents search change the view: the list is kept if the
        // adapter still reports items, otherwise the no-content state is shown. Failures from
        // other requests leave the view as it is.
        if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(method)) {
            if (adapter.getItemCount() > 0) {
                hideEmptyLayout();
            } else {
                showNoContent();
            }
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Same requests as onLazyLoadResume, without showLoading, plus the feedback toast on
        // isSiteLowerE sites.
        super.onRefresh(refreshLayout);
        requestSearch();
        if (vodSearchEnabled && channelBean.isVirtual()) {
            GetChannelAllContentsParams params = new GetChannelAllContentsParams();
            params.setPageNum(1);
            params.setPageSize(3);
            params.setKeyword(searchKey);
            params.setSearchType(SPUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
            if (searchEvent != null) {
                params.setStartDate(searchEvent.getStartDate());
                params.setEndDate(searchEvent.getEndDate());
            }
            presenter.loadChannelContents(params);
        }
        if (mediaSearchEnabled && channelBean.isVirtual()) {
            SearchMediaItemParams params = new SearchMediaItemParams();
            params.setKeyword(searchKey);
            presenter.searchMedia(params);
        }
        if (SiteUtil.isSiteLowerE()) {
            showFeedbackToast();
        }
    }

    @Override
    public final void handleSearchVodResult(VodProgramListResult result) {
        // A non-empty list shows at most three programs in one lazily added header and clears the
        // empty layout. An empty list, a null list or a null result hides the header if it exists.
        // Example: five programs give subList(0, 3); two programs give both.
        if (result != null) {
            List<VodProgramBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                list = list.subList(0, Math.min(3, list.size()));
                if (programHeadView == null) {
                    programHeadView = new SearchProgramHeadView(context, searchKey);
                    adapter.addHeaderView(programHeadView);
                }
                programHeadView.setListData(list);
                programHeadView.setVisibility(View.VISIBLE);
                hideEmptyLayout();
                return;
            }
            if (programHeadView != null) {
                programHeadView.setVisibility(View.GONE);
            }
            return;
        }
        if (programHeadView != null) {
            programHeadView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void handleSearchDgMediaResult(SubscribeRecommendListResult result) {
        // Same shape as the VOD handler, but it also requires isSuccess and shows only the first
        // entry. Example: a list of four becomes subList(0, 1).
        if (result != null && result.isSuccess()) {
            List<SubscribeBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                if (mediaHeadView == null) {
                    mediaHeadView = new SearchDgMediaHeadView(context);
                    adapter.addHeaderView(mediaHeadView);
                }
                mediaHeadView.setListData(list.size() > 1 ? list.subList(0, 1) : list);
                mediaHeadView.setVisibility(View.VISIBLE);
                hideEmptyLayout();
                return;

            }
            if (mediaHeadView != null) {
                mediaHeadView.setVisibility(View.GONE);
            }
            return;
        }
        if (mediaHeadView != null) {
            mediaHeadView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void handleFollowSubscribe() {
        super.handleFollowSubscribe();
        // After a follow, only the media search is repeated, reloading the media header.
        if (mediaSearchEnabled && channelBean.isVirtual()) {
            SearchMediaItemParams params = new SearchMediaItemParams();
            params.setKeyword(searchKey);
            presenter.searchMedia(params);
        }
    }

    @Override
    public final boolean isAudioChannel() {
        return channelBean != null && channelBean.getChannelType() == 4;
    }

    @Override
    public final void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(7);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object o = adapter.getItem(position);
        if (o instanceof NewsItemBean) {
            NewsItemBean newsItemBean = (NewsItemBean) o;
            AudioBean audioBean = new AudioBean();
            if (newsItemBean.getContentType() == 5 || newsItemBean.getContentType() == 15) {
                audioBean.setFromType(0);
            }
            ARouterUtils.openNewsItemInChannel(view, context, null, newsItemBean, audioBean, null, true);
        }
        // The click position excludes header views, so the header count is added to reach the
        // adapter row. The position is also passed as the change payload.
        if (!(adapter instanceof BaseRecyclerAdapter)) {
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position, position);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The base teardown runs first; then the presenter is destroyed and cleared.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    public final void addScrollListener() {
        // The listener holds this fragment and reads feedbackToastView directly.
        recyclerView.addOnScrollListener(new FeedbackToastScrollListener(this));
    }

    /**
     * Adds a freshly inflated feedback bar to the activity window unless one is already showing.
     * Clicks on the feedback text and the close icon go to FeedbackToastClickListener with codes 0
     * and 1.
     */
    public final void showFeedbackToast() {
        if (feedbackToastView == null) {
            feedbackToastView = new FeedbackToastView(requireActivity(), searchKey);
        }
        FeedbackToastView toastView = feedbackToastView;
        if (!toastView.showing) {
            View contentView = toastView.view;
            // If the previous view is still attached, it is removed first so that two bars never
            // stay in the window.
            if (contentView != null && contentView.getParent() != null) {
                toastView.hide();
            }
            toastView.view = LayoutInflater.from(toastView.activity)
                    .inflate(com.dravator.basic.main.R.layout.feedback_toast, null);
            TextView feedbackView = toastView.view.findViewById(com.dravator.basic.main.R.id.feedback);
            ImageView closeView = toastView.view.findViewById(com.dravator.basic.main.R.id.iv_close);
            // When DoubleClickUtils reports a fast repeat for the feedback id, the view is
            // inflated but not attached, and showing stays false.
            if (!DoubleClickUtils.isFastClickById(com.dravator.basic.main.R.id.feedback)) {
                feedbackView.setOnClickListener(new FeedbackToastClickListener(toastView, 0));
                closeView.setOnClickListener(new FeedbackToastClickListener(toastView, 1));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = toastView.windowManager;
                windowManager.getDefaultDisplay().getMetrics(metrics);
                // 左右各留 16dp 边距
                int margin = (int) (metrics.density * 16.0f);
                // Example: a 1080 px wide screen at density 3 gives a margin of 48 and a width of
                // 1080 - 96 = 984 px.
                params.width = metrics.widthPixels - margin * 2;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                // With bottom gravity, y is an offset up from the bottom edge, given in raw pixels
                // and not scaled by density.
                params.y = 150;
                // The window is neither focusable nor touch modal, so keys and touches outside the
                // bar still reach the screen beneath.
                params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                params.format = PixelFormat.TRANSLUCENT;
                windowManager.addView(toastView.view, params);
                // showing is set only after addView returns.
                toastView.showing = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveFeedbackToastEvent(RemoveFeedbackToastEvent event) {
        if (feedbackToastView != null && feedbackToastView.showing) {
            feedbackToastView.hide();
        }
    }
}
