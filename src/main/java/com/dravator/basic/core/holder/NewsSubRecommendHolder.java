/*
 * Shows a style card of recommended subscriptions as a horizontal list inside one news list row.
 * Each bindData builds a fresh NewsRecommendRecyclerAdapter over the card's content list and keeps
 * it and the inner RecyclerView in fields. Later payload binds and setScrollHor act on the values
 * kept by the most recent bindData. The adapter gets a back reference to this holder, and its
 * child taps come back through onContentClick and onFollowClick. A card with roll set and more
 * than two items scrolls as a carousel; otherwise a horizontal refresh layout can turn a load-more
 * pull into the same navigation as a title tap.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendRecyclerAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.presenter.main.SubRecommendPresenter;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class NewsSubRecommendHolder extends NewsStyleCardTitleHolder implements NewsRecommendRecyclerAdapter.OnItemChildClickListener {

    private final boolean isHideLabel;
    private NewsRecommendRecyclerAdapter recommendRecyclerAdapter;
    private RecyclerView recyclerView;

    private SubRecommendPresenter presenter;

    public NewsSubRecommendHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
        // A config entry, when present, decides whether the label is hidden; otherwise it is
        // hidden only on the four sites checked here.
        this.isHideLabel = AppConfigChecks.has("isHideNewsListMediaStyleCardLabel") ? AppConfigBooleans.getBoolean("isHideNewsListMediaStyleCardLabel") : SiteUtil.isSiteT() || SiteUtil.isSiteLowerQ() || SiteUtil.isSiteLowerE() || SiteUtil.isSiteLowerM();
        presenter = new SubRecommendPresenter(Utils.getAppContext());
    }

    @Override
    public String getLabel(Context context) {
        // With the label hidden the base title holder receives an empty string rather than the
        // subscription label.
        return isHideLabel ? "" : context.getString(R.string.recommend_subscribe);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        // TextUtils.isEmpty is true for both null and "", so a card without an id opens the
        // general list page, and any other card opens its own page with the id passed as
        // styleCardId.
        if (TextUtils.isEmpty(styleCardBean.getId())) {
            ARouter.getInstance().build("/subscribe/subscribeMoreActivity").navigation();
        } else {
            ARouter.getInstance().build("/subscribe/StyleCardMediaActivity")
                    .withString("styleCardId", styleCardBean.getId())
                    .navigation();
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.bindData(holder, itemBean, position);
        // Site-specific styling: vertical padding of 6dp on the root row, a half-translucent title
        // colour and replacement text on the more link.
        if (SiteUtil.isSiteLowerE()) {
            LinearLayout layout = holder.getView(R.id.rl_item_root);
            layout.setPadding(0, SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6));
            holder.getTextView(R.id.tv_title).setTextColor(Utils.getAppContext().getColor(com.dravator.basic.core.R.color.percent50translucentBlack));
            holder.getTextView(R.id.recommend_more).setText("全部");
        }
        StyleCardBean styleCardBean = itemBean.getStyleCardBean();
        // When the card or its content list is missing, the inner list is left as it was and
        // neither field is updated.
        if (styleCardBean != null && styleCardBean.getContentList() != null) {
            recyclerView = holder.getView(R.id.recyclerView);
            // A new horizontal layout manager is installed on every bind.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Utils.getAppContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            List<NewsItemBean> contentList = styleCardBean.getContentList();
            if (contentList == null) contentList = new ArrayList<>();
            // The decoration is added only to a RecyclerView that has none yet, so a recycled row
            // does not stack extra spacing on each bind.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
            }
            recommendRecyclerAdapter = new NewsRecommendRecyclerAdapter(holder.getContext(), contentList);
            // Layout mode comes from the config int when that key exists; otherwise it is 2 on one
            // site, 1 on the group of sites listed, and 0 everywhere else.
            recommendRecyclerAdapter.layoutMode = (AppConfigChecks.has("getNewsListStyleCardMediaStyle") ? AppConfigInts.getInt("getNewsListStyleCardMediaStyle") : (SiteUtil.isSiteI()
                    ? 2
                    : (SiteUtil.isSiteN() || SiteUtil.isSiteO() || SiteUtil.isSiteLowerQ() || SiteUtil.isSiteLowerM() || SiteUtil.isSiteLowerF0() || SiteUtil.isSiteLowerC0()) ? 1 : 0));
            recyclerView.setAdapter(recommendRecyclerAdapter);
            // Lets the inner adapter call back into this holder for its child clicks.
            recommendRecyclerAdapter.subRecommendHolder = this;
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
            // Only an isShowTitle of exactly 1 removes the top margin; 0 or any other value gets
            // the card's vertical margin dimension.
            if (styleCardBean.getIsShowTitle() == 1) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
            }
            recyclerView.setLayoutParams(layoutParams);
            // Both conditions are needed: a rolling card with 2 items, or a non-rolling card with
            // 5, takes the refresh layout branch instead of the carousel.
            if (styleCardBean.getRoll() == 1 && contentList.size() > 2) {
                CarouselSmoothUtil.setCarouselItems(recyclerView, contentList);
            } else {
                HorizontalSmoothRefreshLayout refreshLayout = holder.getView(R.id.refreshLayout);
                // Load-more is enabled only when isShowTitle is 0; a value of 1 or any other value
                // disables it.
                if (styleCardBean.getIsShowTitle() == 0) {
                    refreshLayout.setDisableLoadMore(false);
                    // The footer is installed only once per layout. The listener is set on every
                    // bind, so it opens the card the view now shows.
                    if (refreshLayout.getFooterView() == null) {
                        // Load-more is also switched off while the items do not fill the row's
                        // width.
                        refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                        refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                    }
                    refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {

                        @Override
                        public final void onLoadingMore() {
                            HorizontalSmoothRefreshLayout layout = refreshLayout;
                            // A completed load-more gesture navigates exactly as a title tap would
                            // for this card.
                            onClickTitle(layout.getContext(), styleCardBean);
                            // Ends the loading state so the footer returns and the gesture can be
                            // made again.
                            layout.refreshComplete(100);
                        }
                    });
                } else {
                    refreshLayout.setDisableLoadMore(true);
                }
            }
            // Under list style 2 only the header's top padding changes, to 4dp, and its other
            // paddings are kept.
            if (ListStyleUtils.getListStyle2() == 2) {
                View view = holder.getViewOrNull(R.id.ll_header);
                if (view != null) {
                    view.setPadding(view.getPaddingLeft(),
                            (int) DeviceUtils.dpToPxSystem(4),
                            view.getPaddingRight(),
                            view.getPaddingBottom());
                }
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean itemBean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, itemBean, position, payloads);
        // Integer payloads are handled as codes: 1000 redraws the inner adapter, 1003 hands it the
        // card's current content list, and 1010 and 1011 stop and start the carousel for rolling
        // cards only.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    StyleCardBean styleCardBean = itemBean.getStyleCardBean();
                    if ((Integer) payload == 1000) {
                        if (recommendRecyclerAdapter != null) {
                            recommendRecyclerAdapter.notifyDataSetChanged();
                        }
                    } else if ((int) payload == 1003) {
                        if (recommendRecyclerAdapter != null && styleCardBean != null && styleCardBean.getContentList() != null) {
                            List<NewsItemBean> contentList = styleCardBean.getContentList();
                            // The adapter's items are replaced by the card's list itself, and the
                            // full redraw then shows the new contents.
                            recommendRecyclerAdapter.items = contentList;
                            recommendRecyclerAdapter.notifyDataSetChanged();
                        }

                    } else if ((int) payload == 1010) {
                        if (styleCardBean.getRoll() == 1) {
                            CarouselSmoothUtil.stopCarousel(recyclerView);
                        }
                    } else if ((int) payload == 1011) {
                        if (styleCardBean.getRoll() == 1) {
                            CarouselSmoothUtil.startCarousel(recyclerView);
                        }
                    }
                }
            }
        }
    }

    /**
     * 横向滚动
     */
    @Override
    public void setScrollHor(int dx) {
        // The field stays null until a bind has shown a card with content, so scrolling before
        // then does nothing.
        if (recyclerView != null) {
            recyclerView.scrollBy(dx, 0);
        }
    }

    @Override
    public void onContentClick(Context context, SubscribeBean item) {
        //订阅
        ARouterUtils.openSubscribe(context, item);
    }

    @Override
    public void onFollowClick(SubscribeBean item, View view) {
        // When needLogin reports true, no follow request is sent.
        if (ARouterUtils.needLogin()) return;
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(item.getId());
        // An isSubscribe of 1 sends an unfollow request; any other value sends a follow request.
        // The item's own subscribe flag is not changed here.
        if (item.getIsSubscribe() == 1) {
            presenter.requestWithParam(params, DelFollowMediaLogic.class);
        } else {
            presenter.requestWithParam(params, FollowMediaLogic.class);
        }
        //关注埋点
        item.getIsSubscribe();
        item.getId();
        UarStatisticsUtils.initStatistics();
    }
}
