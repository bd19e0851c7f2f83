/*
 * Binds a service style card in the news list as a horizontal inner list of NewsRecommendAdapter
 * items, laid out as a two-row grid when showType is 4 and as a single row otherwise. Clicking the
 * title either opens the main screen at a configured tab or routes to the service activity,
 * depending on SiteUtil.isSiteLowerM. When the card hides its title, a horizontal load-more drag
 * on the surrounding refresh layout runs the same title action. The inner list from the latest
 * bind is kept in a field so setScrollHor can scroll it sideways.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.widget.divider.StyleCardServiceMultiColumnDecoration;
import com.dravator.basic.common.widget.divider.StyleCardSingleColumnDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class ServiceStyleHolder extends NewsStyleCardTitleHolder {

    /**
     * The inner list from the most recent bind that had a content list; null until then, and
     * setScrollHor relies on it.
     */
    private RecyclerView recyclerView;

    /**
     * The item is cast to NewsItemBean. A service bean takes priority over a mini program bean,
     * and if neither is set the click does nothing.
     */
    public static void onServiceItemClick(@NonNull XYBaseViewHolder holder, int position, @NonNull Object item, @NonNull View view) {
        NewsItemBean newsItemBean = (NewsItemBean) item;
        if (newsItemBean.getServiceBean() != null) {
            ARouterUtils.openService(holder.getActivity(), newsItemBean.getServiceBean());
        } else if (newsItemBean.getMiniProgramBean() != null) {
            ARouterUtils.openMiniProgram2(holder.getActivity(), newsItemBean.getMiniProgramBean());
        }
    }

    public ServiceStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getLabel(Context mContext) {
        return mContext.getString(R.string.service);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        if (SiteUtil.isSiteLowerM()) {
            // A configured selectHomePageServiceIndex wins. Without it, the fallback repeats the
            // site check that admitted this branch, so it gives 1 whenever that check still
            // returns true.
            int defaultTabIndex = AppConfigChecks.has("selectHomePageServiceIndex")
                    ? AppConfigInts.getInt("selectHomePageServiceIndex") :
                    SiteUtil.isSiteLowerM() ? 1 : 0;

            ARouterUtils.openMainWithNavigation(context, defaultTabIndex, 0);
        } else {
            // The card is passed as a parcelable together with an animation flag, and the route
            // opens with the activity_open and activity_un_anim transitions.
            ARouter.getInstance().build("/main/activity/ServiceActivity")
                    .withParcelable("styleCardBean", styleCardBean)
                    .withBoolean("isAnimation", true)
                    .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                    .navigation();
        }
    }

    @Override
    public void setScrollHor(int dx) {
        if (recyclerView != null) {
            recyclerView.scrollBy(dx, 0);
        }
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, @NonNull NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);

        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        if (styleCardBean != null) {
            // A card without a content list leaves the inner list untouched, and the field keeps
            // whatever an earlier bind stored.
            if (styleCardBean.getContentList() != null) {
                recyclerView = (RecyclerView) holder.getView(R.id.rv_service_content);
                // A fresh adapter is built on every bind, so no items or listeners carry over from
                // a recycled card.
                NewsRecommendAdapter adapter = new NewsRecommendAdapter(holder.getContext());
                adapter.itemType = 5;

                int showType = styleCardBean.getShowType();
                List<NewsItemBean> contentList = styleCardBean.getContentList();
                if (4 == showType) {
                    // With HORIZONTAL orientation the span count of 2 sets the number of rows. For
                    // example, 6 items fill 3 columns of 2.
                    GridLayoutManager layoutManager = new GridLayoutManager(holder.getContext(), 2, RecyclerView.HORIZONTAL, false);
                    recyclerView.setLayoutManager(layoutManager);
                    // Any earlier decoration is removed first, so rebinding the same view doesn't
                    // stack spacing.
                    while (recyclerView.getItemDecorationCount() > 0) {
                        recyclerView.removeItemDecorationAt(0);
                    }
                    recyclerView.addItemDecoration(new StyleCardServiceMultiColumnDecoration(holder.mContext));
                    // The bottom padding is 12dp for the grid and 10dp for the single row.
                    recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(12));
                } else {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    recyclerView.setLayoutManager(layoutManager);
                    // This repeats the decoration clearing for the single-row layout, since a
                    // recycled view may last have been bound as a grid.
                    while (recyclerView.getItemDecorationCount() > 0) {
                        recyclerView.removeItemDecorationAt(0);
                    }
                    recyclerView.addItemDecoration(new StyleCardSingleColumnDecoration(holder.mContext));
                    recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(10));
                }
                // The adapter is attached before replaceItems fills it. Its click listener is
                // assigned afterwards and carries the code 12.
                recyclerView.setAdapter(adapter);
                adapter.replaceItems(contentList, true);
                adapter.itemClickListener = new HolderItemClickListener(holder, 12);
                // The cast requires the parent layout to give the inner list margin layout params.
                ViewGroup.MarginLayoutParams layoutParam = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
                // Only the value 1 removes the top margin. Any other value gets list_item_margin.
                if (styleCardBean.getIsShowTitle() == 1) {
                    layoutParam.topMargin = 0;
                } else {
                    layoutParam.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
                }
                recyclerView.setLayoutParams(layoutParam);

                HorizontalSmoothRefreshLayout refreshLayout = (HorizontalSmoothRefreshLayout) holder.getView(R.id.refreshLayout);
                // Load-more is enabled only for 0. A value of 1, or anything else, disables it, so
                // a value other than 0 or 1 gets both the margin and no load-more.
                if (styleCardBean.getIsShowTitle() == 0) {
                    refreshLayout.setDisableLoadMore(false);
                    // The footer is installed once per view. The listener is set on every bind so
                    // it uses the current card.
                    if (refreshLayout.getFooterView() == null) {
                        refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                        refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                    }
                    refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                        @Override
                        public void onLoadingMore() {
                            // Dragging past the end behaves like a title click. refreshComplete is
                            // then called at once, so the layout leaves its loading state without
                            // fetching anything.
                            onClickTitle(refreshLayout.getContext(), styleCardBean);
                            refreshLayout.refreshComplete(100);
                        }
                    });
                } else {
                    refreshLayout.setDisableLoadMore(true);
                }
            }
        }

    }
}
