/*
 * Binds a style card whose items scroll sideways in an inner horizontal RecyclerView driven by
 * NewsRecommendAdapter, and decides where the card's title leads. bindData builds a fresh adapter
 * and layout manager on each bind and trims the list on one site kind. It then picks automatic
 * scrolling, a carousel, or a horizontal load-more that opens the same destination as a title
 * click. The recyclerView field is reassigned on every bind, so setScrollHor and bindDataPayloads
 * act on the list bound most recently. Payloads are forwarded to every inner item, and two integer
 * payloads stop or start the carousel.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CallbackDispatcher;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.CarouselCardUtil;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.utils.StyleCardAnalyticsUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class NewsRecommendVerticalVideoHolder extends NewsStyleCardTitleHolder {

    public NewsRecommendVerticalVideoHolder(@NonNull NewsListAdapter adapter) {
        super(adapter);

    }

    @Override
    public String getLabel(Context context) {
        // The label shows only when the config flag is on. Its default is true unless
        // SiteUtil.isSiteLowerM() is true, and an empty string means no label.
        return ConfigUtils.getBoolean("fetchShowSmallVideoLabel", !SiteUtil.isSiteLowerM()) ? context.getString(R.string.small_video) : "";
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        String url;

        // Three destinations are tried in order: the white-card waterfall page, then the default
        // waterfall page, then the generic more-cards screen. Each early return skips the later
        // checks, so when both flags are on the first one wins.
        boolean useWaterfallWhiteCard = ConfigUtils.getBoolean("useVerticalVideoWaterfallWhiteCardListStyle", SiteUtil.isSiteLowerM());
        if (useWaterfallWhiteCard) {
            // The web page gets the channel id and code as query parameters, and the card title
            // travels separately as page info.
            PageInfoBean pageInfoBean = new PageInfoBean(styleCardBean.getTitle());
            url = "MediaConvergenceXinhua-XH_Client#/pages/app/video-channel?hideCloseButton=1&id=" + styleCardBean.getChannelId() + "&alias=" + styleCardBean.getChannelCode();
            ARouterUtils.openUrlWithInfo(context, url, pageInfoBean);
            return;
        }

        boolean useWaterfallDefault = ConfigUtils.getBoolean("useVerticalVideoWaterfallDefaultListStyle", SiteUtil.isSiteLowerE());
        if (useWaterfallDefault) {
            // This route is opened without page info, so the card title is not passed on.
            url = "MediaConvergenceXinhua-XH_Client#/pages/channel/video3_4?hideTopView=1&showstatusbar=0&id=" + styleCardBean.getChannelId() + "&alias=" + styleCardBean.getChannelCode();
            ARouterUtils.openUrl(context, url);
            return;
        }

        // The fallback screen receives the whole StyleCardBean as a Parcelable extra.
        ARouter.getInstance()
                .build("/main/styleCardMoreActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();

    }

    /**
     * Holds the inner list from the most recent bindData; it is null until the first bind.
     */
    RecyclerView recyclerView;


    @Override
    public void setScrollHor(int scrollHor) {
        if (recyclerView != null) {
            // Scrolls the inner list sideways by the given pixel offset; before any bind the call
            // does nothing.
            recyclerView.scrollBy(scrollHor, 0);
        }
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, NewsItemBean itemData, int position) {
        super.bindData(holder, itemData, position);
        StyleCardBean styleCardBean = itemData.getStyleCardBean();
        int styleType = styleCardBean.getStyleType();
        // A new adapter is made on every bind and shares the outer adapter's propertiesMap as its
        // cache, so whatever is kept there outlives rebinding.
        NewsRecommendAdapter adapter = new NewsRecommendAdapter(holder.getContext(), styleType);
        adapter.cache = getAdapter().propertiesMap;
        recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // A shown title (value 1) puts the list directly under it with no top margin; otherwise
        // the list gets the standard vertical card margin.
        if (styleCardBean.getIsShowTitle() == 1) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        recyclerView.setLayoutParams(layoutParams);
        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getApp());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        List<NewsItemBean> contentList = itemData.getStyleCardBean().getContentList();
        // A null content list is treated as empty, so the size checks and replaceItems below need
        // no null guard.
        if (contentList == null) {
            contentList = new ArrayList<>();
        }
        List<NewsItemBean> list = contentList;
        // Where isSiteO() is true, at most six items are displayed; ten items become the first
        // six. The carousel below still receives the untrimmed contentList.
        if (SiteUtil.isSiteO() && contentList.size() > 6) {
            list = contentList.subList(0, 6);
        }
        // The decoration is added only when none exists, so rebinding a recycled view does not
        // stack spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }
        adapter.itemType = 2;
        adapter.replaceItems(list, true);
        // Item clicks go through CallbackDispatcher with code 14 and this card's bean.
        adapter.setOnItemClickListener(new CallbackDispatcher(14, styleCardBean));

        HorizontalSmoothRefreshLayout refreshLayout = null;
        // When isWdxc is set, the cards scroll automatically, and both the carousel and the
        // load-more setup are skipped.
        if (isWdxc) {
            CarouselCardUtil.INSTANCE.startAutoScroll(recyclerView);
        } else {
            boolean hasTitle = styleCardBean.getIsShowTitle() != 0;
            // A rolling card needs more than two items for the carousel. Roll 1 with 3 items gives
            // a carousel; roll 1 with 2 items falls through to the load-more setup.
            if (styleCardBean.getRoll() == 1 && contentList.size() > 2) {
                CarouselSmoothUtil.setCarouselItems(recyclerView, contentList);
            } else {
                refreshLayout = (HorizontalSmoothRefreshLayout) holder.getView(R.id.refreshLayout);
                // Only untitled cards enable load-more; pulling past the end then opens what a
                // title click would open.
                if (!hasTitle) {
                    refreshLayout.setDisableLoadMore(false);

                    // The footer is installed only once per layout view. The listener is set on
                    // every bind, so a rebound view opens the card it now shows.
                    if (refreshLayout.getFooterView() == null) {
                        refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                        refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                    }
                    // A final copy is needed so the anonymous listener can capture the layout.
                    HorizontalSmoothRefreshLayout finalRefreshLayout = refreshLayout;
                    refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                        @Override
                        public void onLoadingMore() {
                            HorizontalSmoothRefreshLayout refreshLayout = finalRefreshLayout;
                            Context context = refreshLayout.getContext();
                            // itemData is the one captured at this bind, so the listener set by a
                            // later bind replaces this one.
                            StyleCardBean styleCardBean = itemData.getStyleCardBean();
                           onClickTitle(context, styleCardBean);
                            // Ends the loading state so the layout settles after the navigation
                            // call.
                            refreshLayout.refreshComplete(100);

                        }

                    });
                } else {
                    refreshLayout.setDisableLoadMore(true);
                }
            }
        }
        final View viewOrNull = holder.getViewOrNull(R.id.ll_header);
        // In list style 2 the header's top padding becomes 4dp and the other sides are kept. Other
        // styles leave it untouched, so a recycled header keeps its current padding.
        if (ListStyleUtils.getListStyle2() == 2) {
            if (viewOrNull != null) {
                viewOrNull.setPadding(viewOrNull.getPaddingLeft(), (int) DeviceUtils.dpToPxSystem(4), viewOrNull.getPaddingRight(), viewOrNull.getPaddingBottom());
            }
        }
    }

    @Override
    public void bindDataPayloads(@NonNull XYBaseViewHolder holder, NewsItemBean itemData, int position, @NonNull List<Object> payloads) {
        super.bindDataPayloads(holder, itemData, position, payloads);
        // Each payload reaches every item of the current inner list. Integer payloads 1010 and
        // 1011 then stop or start the carousel on rolling cards, and any other value only reaches
        // the items.
        if (!payloads.isEmpty()) {
            for (Object p : payloads) {
                if (recyclerView.getAdapter() instanceof NewsRecommendAdapter) {
                    NewsRecommendAdapter adapter = (NewsRecommendAdapter) recyclerView.getAdapter();
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), p);
                }
                if (p instanceof Integer) {
                    StyleCardBean styleCardBean = itemData.getStyleCardBean();
                    switch (((Integer) p)) {
                        case 1010:
                            if (styleCardBean.getRoll() == 1) {
                                CarouselSmoothUtil.stopCarousel(recyclerView);
                            }
                            break;
                        case 1011:
                            if (styleCardBean.getRoll() == 1) {
                                CarouselSmoothUtil.startCarousel(recyclerView);
                            }
                            break;
                    }
                }
            }
        }

    }


    public static void onVideoItemClick(StyleCardBean styleCardBean, int position, Object data, View view) {
        // The content list is cast to ArrayList for the player call. The position is wrapped by
        // the list size, so position 7 in a 5-item list opens item 2.
        ArrayList<NewsItemBean> newsList = (ArrayList<NewsItemBean>) styleCardBean.getContentList();

        ARouterUtils.openShortVideo(newsList, position % newsList.size(), styleCardBean.getChannelId(), styleCardBean.getFromChannelName(), false, 10, 1, 4, styleCardBean.getId(), null, StyleCardAnalyticsUtils.getPlainTitle(styleCardBean));
    }
}
