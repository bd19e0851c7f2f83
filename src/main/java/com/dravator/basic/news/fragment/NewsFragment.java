/*
 * Shows one channel's news in a list whose header holds a banner carousel and two small lists, one
 * above it and one below it. getData asks the presenter for the current page. The results come
 * back through handleBannerResult, handleNewsListResult and handleChannelListByCode. Each of these
 * builds the header through initHeadView the first time it is needed, and a non-null headView
 * marks it as added. On a refresh, first-page items marked top move out of the result into the
 * below-banner list, child channels are requested for that same list, and handleEmptyLayout then
 * picks the empty layout or the content.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.databinding.NewsItemBannerBinding;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道新闻列表页面：轮播图、轮播上下方的头部列表（置顶新闻、子频道导航、服务）和新闻列表。
 * The list fragments of the news module extend it and override the parts they show differently.
 */
@Route(path = "/news/fragment/NewsFragment")
public class NewsFragment extends BaseNewsListFragment implements NewsFragmentWrapper.View {
    /**
     * Header type of the child channel navigation in the below-banner list.
     */
    public static final int MIDDLE_NAVIGATION_STYLE = 20003;

    /**
     * Taken from the "channel" argument; while it is null, getData and requestChildChannelList
     * request nothing.
     */
    public ChannelBean channelBean;
    /**
     * Created in initData and released and nulled in onDestroy, so the null checks below skip
     * calls made before creation or after release.
     */
    public NewsFragmentPresenter presenter;
    public List<ChannelBean> childChannelList;
    public View headView;
    public CommonCarouselView bannerView;
    public RecyclerView rvOnBanner;
    public RecyclerView rvBelowBanner;
    public ChannelHeaderListAdapter aboveBannerHeaderListAdapter;
    public ChannelHeaderListAdapter belowBannerHeaderListAdapter;
    /**
     * Replaced, not cleared, on each banner result, so a list handed out earlier is not changed by
     * a new result.
     */
    public List<NewsItemBean> bannerNewsList = new ArrayList<>();
    public List<NewsItemBean> topNewsList = new ArrayList<>();
    public final List<PopDataBean> popObneTecBeans = new ArrayList<>();
    public DialogFragment popNewsDialogFragment;
    /**
     * Read from the app theme in initData and passed unchanged to loadCarousel.
     */
    public int carouselType;
    /**
     * The header type for the child channel entry; it is read through getMiddleNavigationStyle so
     * a subclass can use its own type.
     */
    public int middleNavigationStyle;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A missing or null "channel" argument leaves channelBean as it was instead of overwriting
        // it with null.
        if (bundle != null && bundle.getParcelable("channel") != null) {
            channelBean = bundle.getParcelable("channel");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The list adapter gets the channel only when it is a NewsListAdapter; getVideoPlayerTag
        // relies on that channel.
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).channel = channelBean;
        }
        carouselType = AppThemeInstance.getInstance().getCarouselType();
        middleNavigationStyle = getMiddleNavigationStyle();
        // A second initData keeps the existing presenter rather than creating another one.
        if (presenter == null) {
            presenter = new NewsFragmentPresenter(context, this, this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * Left empty: initData creates the presenter itself, so one passed in here is ignored.
     */
    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
    }

    @Override
    public void handleError(boolean isServerError, String logic, int code, String msg) {
        // An error ends the refresh and re-checks the empty layout; the code, message and logic
        // are not shown to the user.
        finishRefreshLayout();
        handleEmptyLayout();
    }

    public boolean isFirstChannel() {
        return false;
    }

    public int getMiddleNavigationStyle() {
        return MIDDLE_NAVIGATION_STYLE;
    }

    public ChannelBean getCurrentChannel() {
        return channelBean;
    }

    /**
     * The tag NewsVideoHolder gives this list's videos: the id of the adapter's channel.
     */
    @Override
    public String getVideoPlayerTag() {
        // Example: a NewsListAdapter whose channel is set gives that channel's id; any other
        // adapter, or a null channel, falls back to the base tag.
        return adapter instanceof NewsListAdapter && ((NewsListAdapter) adapter).channel != null
                ? ((NewsListAdapter) adapter).getChannelId() : super.getVideoPlayerTag();
    }

    @Override
    public void requestNewsList() {
        getData();
    }

    /**
     * Loads the current page of the current channel: page 1 brings the banner, style cards and top
     * news along.
     */
    public void getData() {
        ChannelBean channel = getCurrentChannel();
        // Nothing loads until initData has created the presenter and a channel exists; pageNum
        // selects the page.
        if (presenter != null && channel != null) {
            presenter.loadChannelPage(channel, pageNum);
        }
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
        // A null result or null list becomes an empty list, so loadCarousel never gets null; the
        // empty hook runs first and setBannerData still runs.
        bannerNewsList = result == null || result.getList() == null ? new ArrayList<>() : result.getList();
        if (bannerNewsList.isEmpty()) {
            handleBannerEmptyData();
        }
        setBannerData();
    }

    public void handleBannerEmptyData() {
    }

    public void setBannerData() {
        // bannerView is null until initHeadView has run, so the header must exist before the
        // carousel is loaded.
        initHeadView();
        bannerView.loadCarousel(context, bannerNewsList, carouselType, 0, getCurrentChannel());
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        // Only a refresh asks for child channels again; later pages leave the navigation entry as
        // it is.
        if (isRefresh) {
            requestChildChannelList();
        }
        handleNewsListSelf(result);
    }

    /**
     * Shows one page of the list: the top news of page 1 go to the header, the rest to the list.
     */
    public void handleNewsListSelf(NewsContentResult result) {
        // A null result is treated as an empty one, so the no-more-data flag, the list and the
        // empty layout are still updated.
        if (result == null) {
            result = new NewsContentResult();
        }
        if (isRefresh) {
            // Top news are taken out before handleNewsList runs, so they do not also appear as
            // list rows.
            handleTopNews(result);
        }
        noMoreData(result.noMoreData());
        handleNewsList(result.getList());
        handleEmptyLayout();
    }

    /**
     * Takes the items marked as top out of a first page, up to the configured number, and shows
     * them in the header in the configured top news style.
     */
    public void handleTopNews(NewsContentResult result) {
        topNewsList = new ArrayList<>();
        int topNewsStyle = ConfigUtils.getTopNewsStyle();
        // Style 0 turns top news off: the list stays empty and bindTopNews returns at once.
        if (topNewsStyle != 0 && result != null && result.getList() != null) {
            int max = ConfigUtils.getTopNewsNum();
            // The loop runs over a copy because matching items are removed from result's list;
            // removing during a for-each over that list itself would throw
            // ConcurrentModificationException.
            for (NewsItemBean item : new ArrayList<>(result.getList())) {
                // A max of 0 or less means no limit. Example: with max 2 and top items at three
                // positions, the first two go to the header and the third stays in the list.
                if (item.getIsTop() > 0 && (max <= 0 || topNewsList.size() < max)) {
                    topNewsList.add(item);
                    result.getList().remove(item);
                }
            }
        }
        bindTopNews();
    }

    public void bindTopNews() {
        int topNewsStyle = ConfigUtils.getTopNewsStyle();
        if (topNewsStyle == 0) {
            return;
        }
        initHeadView();
        if (topNewsList == null || topNewsList.isEmpty()) {
            // With no top news the entry of this style is removed, so top news left from an
            // earlier refresh disappear.
            belowBannerHeaderListAdapter.removeByType(topNewsStyle);
        } else {
            rvBelowBanner.setVisibility(View.VISIBLE);
            // The header gets its own copy, so a later reassignment of topNewsList does not change
            // the shown entry.
            belowBannerHeaderListAdapter.addOrReplace(true, new ChannelHeaderData(topNewsStyle, new ArrayList<>(topNewsList)));
        }
        notifyLiveProgramName();
    }

    /**
     * Redraws the top news rows, whose live items show the name of the programme on air.
     */
    public void notifyLiveProgramName() {
        if (belowBannerHeaderListAdapter != null) {
            belowBannerHeaderListAdapter.notifyItemRangeChanged(0, belowBannerHeaderListAdapter.getItemCount());
        }
    }

    public void updateNewsLiveProgram(List<NewsItemBean> newsItemBeans) {
        if (newsItemBeans != null && !newsItemBeans.isEmpty() && adapter != null) {
            // The range starts after the header views, so only news rows are redrawn.
            adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getData().size());
        }
    }

    /**
     * Adds the header (banner and the lists above and below it) to the list once.
     */
    public void initHeadView() {
        // Keeps the header from being inflated and added a second time.
        if (headView != null) {
            return;
        }
        NewsItemBannerBinding binding = NewsItemBannerBinding.inflate(getLayoutInflater(), recyclerView, false);
        headView = binding.getRoot();
        bannerView = binding.banner;
        // The banner and both lists start hidden; rvBelowBanner is made visible only in
        // bindTopNews and handleChannelListByCode, and isPageEmpty reads the banner's visibility.
        bannerView.setVisibility(View.GONE);
        rvOnBanner = binding.rvOnBanner;
        rvBelowBanner = binding.rvBelowBanner;
        aboveBannerHeaderListAdapter = new ChannelHeaderListAdapter(context);
        aboveBannerHeaderListAdapter.channel = getCurrentChannel();
        belowBannerHeaderListAdapter = new ChannelHeaderListAdapter(context);
        belowBannerHeaderListAdapter.channel = getCurrentChannel();
        rvOnBanner.setLayoutManager(new LinearLayoutManager(context));
        rvOnBanner.setAdapter(aboveBannerHeaderListAdapter);
        rvOnBanner.setVisibility(View.GONE);
        rvBelowBanner.setLayoutManager(new LinearLayoutManager(context));
        rvBelowBanner.setAdapter(belowBannerHeaderListAdapter);
        rvBelowBanner.setVisibility(View.GONE);
        // Lets the header stay visible while the adapter shows its empty view, so a page with only
        // a banner is not hidden.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.addHeaderView(headView);
    }

    /**
     * True when neither the list nor the header has anything to show.
     */
    public boolean isPageEmpty() {
        // A null headView counts as an empty header; the short-circuit keeps bannerView and the
        // two adapters from being read before initHeadView has set them.
        boolean headerEmpty = headView == null || (bannerView.getVisibility() != View.VISIBLE
                && aboveBannerHeaderListAdapter.getItemCount() == 0 && belowBannerHeaderListAdapter.getItemCount() == 0);
        return adapter.getData().isEmpty() && headerEmpty;
    }

    /**
     * Shows the empty layout only when isPageEmpty.
     */
    public void handleEmptyLayout() {
        if (isPageEmpty()) {
            showNoContent();
        } else {
            hideEmptyLayout();
        }
    }

    /**
     * Requests the child channels of this channel for the navigation header.
     */
    public void requestChildChannelList() {
        // This reads the field, not getCurrentChannel, so a subclass that overrides
        // getCurrentChannel still requests the children of channelBean.
        ChannelBean channel = channelBean;
        // A channel whose isShowSub is 0 gets no request, so its navigation entry keeps whatever
        // it last had.
        if (presenter == null || channel == null || channel.getIsShowSub() == 0) {
            return;
        }
        ChannelListParams params = new ChannelListParams();
        params.setCode(channel.getAlias());
        params.setJsonPath(channel.getChannelInfoJsonPath());
        params.setLongCode(channel.getLongCode());
        params.setUseCache(true);
        presenter.loadChannelList(params);
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        // A null result gives a null list, which removes the navigation entry like an empty one.
        childChannelList = result == null ? null : result.getList();
        initHeadView();
        if (childChannelList == null || childChannelList.isEmpty()) {
            belowBannerHeaderListAdapter.removeByType(middleNavigationStyle);
        } else {
            rvBelowBanner.setVisibility(View.VISIBLE);
            // Unlike the top news, the list itself is passed, not a copy.
            belowBannerHeaderListAdapter.addOrReplace(false, new ChannelHeaderData(middleNavigationStyle, childChannelList));
        }
        handleEmptyLayout();
    }

    /**
     * The frequent mini programs of the user, for fragments that show them in the header.
     */
    public void handleUserFrequentServiceResult(MiniProgramBeanResult result) {
    }

    /**
     * Shows the first float advert at the bottom right of the page; its close button takes it away
     * and a tap opens its target. A new advert replaces the one shown.
     */
    public void showFloatView(List<PopDataBean> popDataBeans) {
        // Needs the root view; a null or empty list leaves any advert already shown in place.
        if (rootView == null || popDataBeans == null || popDataBeans.isEmpty()) {
            return;
        }
        PopDataBean bean = popDataBeans.get(0);
        // The shown advert is looked up by id and removed, so at most one stays on screen.
        View shown = rootView.findViewById(R.id.cl_advert);
        if (shown != null) {
            rootView.removeView(shown);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_news_advert, rootView, false);
        ImageLoaderUtils.load(0, context, (ImageView) view.findViewById(R.id.iv_news), bean.getFloatUrl());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        // The advert sits 100 dp above the bottom edge, converted to pixels for the layout params.
        layoutParams.bottomMargin = SizeUtils.dp2px(100);
        rootView.addView(view, layoutParams);
        // The close button removes only this advert view; the advert is not shown again unless
        // showFloatView is called again.
        view.findViewById(R.id.iv_news_close).setOnClickListener(v -> rootView.removeView(view));
        view.setOnClickListener(v -> ARouterUtils.openPopData(context, bean));
    }

    /**
     * Opens a news item of this channel and records it in the reading history; live items (content
     * types 5 and 15) open from the list.
     */
    public void startNewsDetailActivity(View view, NewsItemBean newsItemBean) {
        AudioBean audioBean = new AudioBean();
        // Example: content type 5 or 15 sets fromType to 2 on the AudioBean; any other type leaves
        // it at its default.
        if (newsItemBean.getContentType() == 5 || newsItemBean.getContentType() == 15) {
            audioBean.setFromType(2);
        }
        ARouterUtils.openNewsItemInChannel(view, context, null, newsItemBean, audioBean, getCurrentChannel(), true);
    }
}
