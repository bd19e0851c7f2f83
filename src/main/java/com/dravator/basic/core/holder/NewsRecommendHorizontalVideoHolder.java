/*
 * Shows a titled style card as a horizontal video strip. The card bean sets the strip's top margin
 * and whether it rolls as a carousel or offers a horizontal load-more. On site O the strip shows
 * at most six items. Title taps and load-more both go through onClickTitle, which opens the card's
 * more screen. Payload binds of 1010 and 1011 stop or start the carousel on the recycler stored by
 * the last full bind, without rebuilding the strip.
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
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class NewsRecommendHorizontalVideoHolder extends NewsStyleCardTitleHolder {


    RecyclerView recyclerView;
    public NewsRecommendHorizontalVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setScrollHor(int offset) {
        if (recyclerView != null){
            recyclerView.scrollBy(offset,0);
        }
    }

    @Override
    public String getLabel(Context context) {
        return "视频";
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        // The base behaviour runs first, then the more screen opens with the card bean as the
        // "styleCardBean" extra.
        super.onClickTitle(context, styleCardBean);
        ARouter.getInstance().build("/main/styleCardMoreActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        StyleCardBean data = bean.getStyleCardBean();
        recyclerView = (holder.getView(R.id.recyclerView));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // A title flag of 1 removes the top margin. Any other value applies the card's vertical
        // margin dimension.
        if (data.getIsShowTitle() == 1){
            layoutParams.topMargin = 0;
        }else{
            layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        // The params are set back on the view so that the margin change takes effect.
        recyclerView.setLayoutParams(layoutParams);
        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        NewsRecommendAdapter adapter = new NewsRecommendAdapter(holder.getContext());
        recyclerView.setAdapter(adapter);

        List<NewsItemBean> children = data.getContentList();
        // A missing list becomes empty so that the size checks below work.
        if (children == null){
            children = new ArrayList<>();
        }
        // Only the shown list is limited; the carousel still gets all items
        List<NewsItemBean> contentList = children;
        // Example: on site O, 9 children show as 6 rows. On other sites all 9 are shown.
        if (SiteUtil.isSiteO()){
            if (children.size() > 6){
                contentList = children.subList(0,6);
            }
        }

        if (recyclerView.getItemDecorationCount() == 0){
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }
        adapter.itemType = 1;
        adapter.replaceItems(contentList,true);
        adapter.itemClickListener = (itemPosition, entity, view) -> {
            NewsItemBean item = entity;
            ARouterUtils.openNewsWithAudio(holder.getContext(), item, null);
        };
        // The carousel needs roll set to 1 and more than two children. With roll 1 and only 2
        // children, the load-more branch runs instead.
        if ( data.getRoll() == 1 && children.size() > 2){
            //         循环
            CarouselSmoothUtil.setCarouselItems(recyclerView,children);
        }else{

            HorizontalSmoothRefreshLayout refreshLayout = holder.getView(R.id.refreshLayout);

            // Load-more is enabled only when the title flag is 0, that is, when the title that
            // would otherwise be tapped is hidden.
            if (data.getIsShowTitle() == 0){
                refreshLayout.setDisableLoadMore(false);
                // The footer and its not-full setting are attached only once per refresh layout.
                // Later binds reuse them and set the refresh listener for their own card.
                if (refreshLayout.getFooterView() == null){
                    refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                    refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                }
                refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
                    @Override
                    public void onLoadingMore() {
                        // Loading more fetches nothing. It opens the more screen, then calls
                        // refreshComplete(100L) so the footer leaves its loading state.
                        Context context = refreshLayout.getContext();
                        onClickTitle(context,data);

                        refreshLayout.refreshComplete(100L);
                    }
                });
            }else{
                refreshLayout.setDisableLoadMore(true);
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        // Only Integer payloads of 1010 or 1011 do anything, and only for cards whose roll is 1.
        // All other payloads are ignored after the base handling.
        if (!payloads.isEmpty()){
            for (Object object : payloads){
                if (object instanceof Integer){
                    StyleCardBean data = bean.getStyleCardBean();
                    if ((int) object == 1010) {
                        if (data.getRoll() == 1) {
                            //         循环
                            CarouselSmoothUtil.stopCarousel(recyclerView);
                        }
                    }else if ((int) object == 1011){
                        if (data.getRoll() == 1) {
                            CarouselSmoothUtil.startCarousel(recyclerView);
                        }
                    }
                }
            }
        }
    }
}
