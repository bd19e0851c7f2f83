/*
 * Binds a topic style card into a horizontal row, building a new layout manager and
 * TopicNewStyleRecyclerAdapter on every bind. A rolling card with more than two items is handed to
 * CarouselSmoothUtil. Other cards use a horizontal refresh layout, and when the card shows no
 * title, pulling past the row's end opens the style-card "more" page. Payload binds with integer
 * codes stop or start the carousel of rolling cards. Whether the "special" label shows comes from
 * app config, or from site flags when the config lacks the key.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.TopicNewStyleRecyclerAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.utils.StyleCardAnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class TopicNoPicHolder extends NewsStyleCardTitleHolder {

    private RecyclerView recyclerView;

    /**
     * An explicit config value wins. Otherwise the label shows unless the site hides either topic
     * or special labels.
     */
    private final boolean showLabel;

    public TopicNoPicHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
        showLabel = AppConfigChecks.has("isShowNewsListTopicStyleCardLabel") ?
                AppConfigBooleans.getBoolean("isShowNewsListTopicStyleCardLabel") :
                !SiteUtil.hidesTopicLabel() && !SiteUtil.hidesSpecialLabel();
    }

    /**
     * Passes the card's plain title as the last argument, so the detail page gets the title of the
     * card the item came from.
     */
    public static void openNewsDetail(XYBaseViewHolder holder, StyleCardBean data, NewsItemBean item) {
        ARouterUtils.openNewsDetail(null, holder.getContext(), null, item, null, null, null, true, StyleCardAnalyticsUtils.getPlainTitle(data));
    }

    @Override
    public String getLabel(Context context) {
        return showLabel ? context.getString(R.string.news_special) : "";
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean data) {
        super.onClickTitle(context, data);
        ARouter.getInstance().build("/main/styleCardMoreActivity")
                .withParcelable("styleCardBean", data)
                .navigation();
    }

    @Override
    public void setScrollHor(int scrollBy) {
        if (recyclerView != null) {
            recyclerView.scrollBy(scrollBy, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int pos) {
        super.bindData(holder, data, pos);
        StyleCardBean styleCard = data.getStyleCardBean();
        if (styleCard == null || styleCard.getContentList() == null) {
            return;
        }
        recyclerView = (RecyclerView) holder.getView(R.id.rv_topic);
        // Unlike TopicFlashHolder, this holder replaces the layout manager and adapter on every
        // bind instead of reusing them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        List<NewsItemBean> contentList = styleCard.getContentList();
        if (contentList == null) {
            contentList = new ArrayList<>();
        }
        TopicNewStyleRecyclerAdapter mAdapter = new TopicNewStyleRecyclerAdapter();
        // The adapter takes the card's list object itself, not a copy.
        mAdapter.items = contentList;
        recyclerView.setAdapter(mAdapter);
        // Only the decoration is kept across binds, so the spacing is added once per view.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }
        // The listener is given both the holder and the card of this bind.
        mAdapter.clickListener = new TopicStyleItemClickListener(holder, styleCard);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        if (styleCard.getIsShowTitle() == 1) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        }
        recyclerView.setLayoutParams(layoutParams);
        // For example, roll 1 with 3 items starts the carousel, while roll 1 with 2 items falls
        // through to the refresh-layout branch.
        if (styleCard.getRoll() == 1 && contentList.size() > 2) {
            CarouselSmoothUtil.setCarouselItems(recyclerView, contentList);
        } else {
            HorizontalSmoothRefreshLayout refreshLayout = (HorizontalSmoothRefreshLayout) holder.getView(R.id.refreshLayout);
            // The current card is stored as a tag because the listener is attached only once per
            // layout and reads the tag each time. This way a recycled view opens the card it
            // currently shows, not the one from its first bind.
            if (styleCard.getIsShowTitle() == 0) {
                refreshLayout.setDisableLoadMore(false);
                refreshLayout.setTag(R.id.refreshLayout, styleCard);
                // The footer, its content-not-full rule and the listener are installed only when
                // there is no footer yet, so repeated binds do not stack them.
                if (refreshLayout.getFooterView() == null) {
                    refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                    refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                    refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                        @Override
                        public void onLoadingMore() {
                            // Opens the "more" page, then completes the load-more so the layout
                            // leaves its loading state.
                            onClickTitle(refreshLayout.getContext(), (StyleCardBean) refreshLayout.getTag(R.id.refreshLayout));
                            refreshLayout.refreshComplete(100);
                        }
                    });
                }
            } else {
                // When the title is shown, pulling past the end does nothing.
                refreshLayout.setDisableLoadMore(true);
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean data, int pos, List<Object> payloads) {
        super.bindDataPayloads(holder, data, pos, payloads);
        // Non-Integer payloads are ignored. Both codes act only on rolling cards, through the
        // recyclerView of the holder being bound.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    StyleCardBean styleCardBean = data.getStyleCardBean();
                    // payload codes that stop and start the carousel
                    if ((int) payload == 1010) {
                        if (styleCardBean.getRoll() == 1) {
                            CarouselSmoothUtil.stopCarousel((RecyclerView) holder.getView(R.id.rv_topic));
                        }
                    } else if ((int) payload == 1011) {
                        if (styleCardBean.getRoll() == 1) {
                            CarouselSmoothUtil.startCarousel((RecyclerView) holder.getView(R.id.rv_topic));
                        }
                    }
                }
            }
        }
    }
}
