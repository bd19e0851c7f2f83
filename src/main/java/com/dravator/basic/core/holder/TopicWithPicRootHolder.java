/*
 * Binds a topic style card in the news list: the parent title holder draws the header, then a
 * nested horizontal RecyclerView with a NewsRecommendAdapter lists the card's content items. The
 * card's roll flag and item count decide the row's behaviour. It either scrolls as a carousel, or
 * it ends in a load-more footer that opens the card's more page through onClickTitle. The
 * recyclerView field keeps the list from the most recent bindData, and setScrollHor and the
 * carousel payloads in bindDataPayloads act on that field, so they rely on a bind having run
 * first.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.utils.StyleCardAnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class TopicWithPicRootHolder extends NewsStyleCardTitleHolder {
    protected RecyclerView recyclerView;
    private final boolean showLabel;

    /**
     * Static entry point for item clicks; the listener set in bindData routes through it with this
     * holder, so the detail page opens with the card bean captured at bind time.
     */
    public static void onCardItemClick(TopicWithPicRootHolder rootHolder, XYBaseViewHolder holder, StyleCardBean styleCardBean, int position, Object item, View view) {
        rootHolder.openCardNewsDetail(holder, styleCardBean, position, item, view);
    }

    private void openCardNewsDetail(XYBaseViewHolder holder, StyleCardBean styleCardBean, int position, Object item, View view) {
        // The cast expects each item of the nested adapter to be a NewsItemBean, which holds
        // because bindData only hands the adapter the card's content list.
        NewsItemBean clickItem = (NewsItemBean) item;
        ARouterUtils.openNewsDetail(null, holder
                        .getContext(), null, clickItem, null, getAdapter().getChannelId()
                , getAdapter().getChannelName(),
                true, StyleCardAnalyticsUtils.getPlainTitle(styleCardBean));
    }

    public TopicWithPicRootHolder(NewsListAdapter adapter) {
        super(adapter);
        // Without an explicit isShowNewsListTopicStyleCardLabel config entry, the label shows
        // unless the site is one without topic labels or one that hides them.
        boolean defaultShowLabel = !SiteUtil.isSiteWithoutTopicLabel() && !SiteUtil.isTopicLabelHiddenSite();
        showLabel = AppConfigChecks.has("isShowNewsListTopicStyleCardLabel") ? AppConfigBooleans.getBoolean("isShowNewsListTopicStyleCardLabel") : defaultShowLabel;
    }

    private void setJiaXiuBackground(XYBaseViewHolder holder) {
        RelativeLayout layoutContainer = (RelativeLayout) holder.getView(R.id.rl_container);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutContainer.getLayoutParams();
        LinearLayout llHeader = (LinearLayout) holder.getView(R.id.ll_header);
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) llHeader.getLayoutParams();
        TextView title = (TextView) holder.getView(R.id.recommend_more);
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        ImageView imageBg = (ImageView) holder.getView(R.id.iv_bg);
        // Header-image sites get the background image, a 41dp header and a 10dp top margin, with
        // the more text pinned to the top. All other sites reset to wrap-content height, no margin
        // and centred text, which undoes values left by an earlier bind of the reused view.
        if (SiteUtil.isTopicHeaderImageSite()) {
            imageBg.setVisibility(View.VISIBLE);
            DynamicUtil.setImageFromName(imageBg, "icon_jia_xiu_topic_horizontal_blue.png");
            llParams.height = DisplayUtil.dp2px(41);
            layoutParams.topMargin = DisplayUtil.dp2px(10);
            titleParams.gravity = Gravity.TOP;
        } else {
            imageBg.setVisibility(View.GONE);
            llParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.topMargin = DisplayUtil.dp2px(0);
            titleParams.gravity = Gravity.CENTER_VERTICAL;
        }
        layoutContainer.setLayoutParams(layoutParams);
        llHeader.setLayoutParams(llParams);
        title.setLayoutParams(titleParams);
    }

    @Override
    public String getLabel(Context context) {
        // When the label is off, an empty string is returned, not null.
        return showLabel ? context.getString(R.string.news_special) : "";
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean bean) {
        super.onClickTitle(context, bean);
        // A card with a more URL opens that URL directly; without one, the styleCardMoreActivity
        // route opens with the whole card bean as a parcelable extra.
        if (!TextUtils.isEmpty(bean.getMoreUrl())) {
            ARouterUtils.openUrl(context, bean.getMoreUrl());
        } else {
            ARouter.getInstance().build("/main/styleCardMoreActivity").withParcelable("styleCardBean", bean).navigation();
        }
    }

    @Override
    public void setScrollHor(int dx) {
        // recyclerView is only assigned in bindData, so a scroll request before the first bind is
        // ignored.
        if (recyclerView != null) {
            recyclerView.scrollBy(dx, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        StyleCardBean styleCardBean = bean.getStyleCardBean();
        // Cards without a style card bean or content list are skipped before recyclerView is
        // reassigned, so the field and the nested list keep what an earlier bind left.
        if (styleCardBean == null || styleCardBean.getContentList() == null) return;
        setJiaXiuBackground(holder);
        recyclerView = (RecyclerView) holder.getView(R.id.rv_topic);
        // Holder views are reused, so the layout manager, the decoration and the adapter are each
        // created only on the first bind of this view and kept afterwards.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }

        List<NewsItemBean> contentList = styleCardBean.getContentList();
        if (contentList == null) {
            contentList = new ArrayList<>();
        }
        NewsRecommendAdapter recommendAdapter;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            recommendAdapter = new NewsRecommendAdapter(holder.getContext());
            // itemType is set only when the adapter is created, so getRecommendAdapterType is read
            // once per view.
            recommendAdapter.itemType = getRecommendAdapterType();
            recyclerView.setAdapter(recommendAdapter);
        } else {
            recommendAdapter = (NewsRecommendAdapter) adapter;
        }
        recommendAdapter.setList(contentList);
        // The listener is replaced on every bind so that clicks use the styleCardBean and holder
        // of the current item.
        recommendAdapter.setItemClickListener((pos, item, view) ->
                onCardItemClick(TopicWithPicRootHolder.this, holder, styleCardBean, pos, item, view));
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
        // With the title shown (isShowTitle 1), the list sits directly under the header; otherwise
        // it gets the standard vertical card margin.
        if (styleCardBean.getIsShowTitle() == 1) {
            marginLayoutParams.topMargin = 0;
        } else {
            marginLayoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        recyclerView.setLayoutParams(params);
        // The carousel runs only when roll is 1 and there are more than two items. Roll 1 with 3
        // items goes to CarouselSmoothUtil, while roll 1 with 2 items, or any roll other than 1,
        // gets the static list.
        if (styleCardBean.getRoll() != 1 || contentList.size() <= 2) {
            HorizontalSmoothRefreshLayout refreshLayout = (HorizontalSmoothRefreshLayout) holder.getView(R.id.refreshLayout);
            // Load-more is enabled only for cards without a title (isShowTitle 0); pulling past
            // the end then does the same as tapping the title.
            if (styleCardBean.getIsShowTitle() == 0) {
                refreshLayout.setDisableLoadMore(false);
                // The footer is installed once per refresh layout. The getFooterView check
                // prevents adding a second footer on rebind.
                if (refreshLayout.getFooterView() == null) {
                    refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                    CustomHorizontalStyleCardFooter customHorizontalStyleCardFooter = new CustomHorizontalStyleCardFooter(holder.getContext());
                    refreshLayout.setFooterView(customHorizontalStyleCardFooter);
                }
                // The listener is set on every bind and calls onClickTitle with the card bean of
                // this bind.
                refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                    @Override
                    public final void onLoadingMore() {
                        HorizontalSmoothRefreshLayout layout = refreshLayout;
                        onClickTitle(layout.getContext(), styleCardBean);
                        // No items are ever appended here, so the load is completed right after
                        // the more page opens.
                        layout.refreshComplete(100L);
                    }
                });
            } else {
                refreshLayout.setDisableLoadMore(true);
            }
        } else {
            CarouselSmoothUtil.setCarouselItems(recyclerView, contentList);
        }
        // List style 2 sets 4dp top padding on the header, if present, and 4dp bottom padding on
        // the list.
        if (ListStyleUtils.getListStyle2() == 2) {
            View llHeader = holder.getViewOrNull(R.id.ll_header);
            if (llHeader != null) {
                llHeader.setPadding(llHeader.getPaddingLeft(), (int) DeviceUtils.dpToPxSystem(4), llHeader.getPaddingRight(), llHeader.getPaddingBottom());
            }
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), (int) DeviceUtils.dpToPxSystem(4));
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        // Integer payloads 1010 and 1011 stop and start the carousel, and both are ignored for
        // cards whose roll is not 1. Other payloads get no handling here beyond the parent's.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    StyleCardBean styleCardBean = bean.getStyleCardBean();
                    if ((int) payload == 1010) {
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
     * Item type given to a newly created NewsRecommendAdapter; a subclass can override it to pick
     * a different type.
     */
    public int getRecommendAdapterType() {
        return 4;
    }
}
