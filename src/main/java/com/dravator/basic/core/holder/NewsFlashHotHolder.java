/*
 * Binds a hot-news card in the news list: the header shows either a head image or the usual label
 * views, and a nested vertical RecyclerView lists up to five of the card's content items. The
 * inner RecyclerView's layout manager, spacer decoration and adapter are created only on the first
 * bind and kept when the holder is recycled. The item click listener and the item list are
 * refreshed on every bind. Tapping an item opens its detail page with the card's plain title
 * passed along, and tapping the header title routes to the ranking screen with the whole card as a
 * parcelable extra.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.FlashHotNewsAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.utils.StyleCardAnalyticsUtils;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

public class NewsFlashHotHolder extends NewsStyleCardTitleHolder{

    public NewsFlashHotHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Returns a new adapter on each call. bindData calls it only when the RecyclerView has no
     * adapter yet, so one adapter lives on per recycled view.
     */
    @NonNull
    private FlashHotNewsAdapter getFlashHotNewsAdapter(XYBaseViewHolder holder) {
        FlashHotNewsAdapter hotNewsAdapter =  new FlashHotNewsAdapter();
        return hotNewsAdapter;
    }

    /**
     * Looks up the tapped item by its position in the inner adapter and hands it to
     * ARouterUtils.openNewsDetail along with the card's plain title.
     */
    public static void openHotNewsItem(XYBaseViewHolder holder, StyleCardBean styleCardBean, BaseQuickAdapter adapter, View view, int position) {
        NewsItemBean dataBean = (NewsItemBean) adapter.getItem(position);
        ARouterUtils.openNewsDetail(null, holder.getContext(), null, dataBean, null, null, null, true, StyleCardAnalyticsUtils.getPlainTitle(styleCardBean));
    }


    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.hot_news);
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean data) {
        // The base title handling runs first, then the ranking route is opened with the whole card
        // stored under the key "styleCardBean".
        super.onClickTitle(context, data);
        ARouter.getInstance()
                .build("/news/FlashHotRankActivity")
                .withParcelable("styleCardBean", data)
                .navigation();
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        LinearLayout linearLayout = holder.getView(R.id.ll_header);
        // Only when SiteUtil.isSiteLowerE() holds does the header get 12dp horizontal, 8dp top and
        // 16dp bottom padding; otherwise its padding is not touched here.
        if(SiteUtil.isSiteLowerE()){
            linearLayout.setPadding(SizeUtils.dp2px(12),SizeUtils.dp2px(8),SizeUtils.dp2px(12),SizeUtils.dp2px(16));
        }
        linearLayout.setVisibility(View.VISIBLE);


        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        StyleCardBean styleCardBean = item.getStyleCardBean();
        ImageView ivHot = holder.getView(R.id.iv_hot);
        TextView tvMore = holder.getView(R.id.recommend_more);
        // A non-empty head image takes the place of the label, logo, image title and title views.
        // INVISIBLE rather than GONE keeps their space in the header layout while the image and
        // the fixed "view ranking" text are shown.
        if(styleCardBean != null && !TextUtils.isEmpty(styleCardBean.getHeadImg())){
            View tvLabel = holder.getView(R.id.tv_label);
            View ivSubscribeLogo = holder.getView(R.id.iv_subscribe_logo);
            View layoutImageTitle = holder.getView(R.id.layout_image_title);
            View tvTitle = holder.getView(R.id.tv_title);
            tvLabel.setVisibility(View.INVISIBLE);
            ivSubscribeLogo.setVisibility(View.INVISIBLE);
            layoutImageTitle.setVisibility(View.INVISIBLE);
            tvTitle.setVisibility(View.INVISIBLE);
            ivHot.setVisibility(View.VISIBLE);
            tvMore.setText("查看榜单");
            ImageLoaderUtils.load(1, holder.getContext(), ivHot, styleCardBean.getHeadImg());
        }else{
            // Without a head image, the image view is removed from layout and the more link uses
            // the generic news_more string.
            ivHot.setVisibility(View.GONE);
            tvMore.setText(ivHot.getContext().getString(R.string.news_more));
        }

        // The header is set up before this check, so a card with no StyleCardBean still shows its
        // header but no list.
        if (styleCardBean == null) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        List<NewsItemBean> list = styleCardBean.getContentList();
        if (list == null || list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // These guards make setup run once per RecyclerView. A recycled view keeps its
            // manager, and the count check stops another 12dp transparent divider from being
            // stacked on every rebind.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            }
            if (recyclerView.getItemDecorationCount() == 0) {
                RecyclerView.ItemDecoration mItemDecoration = new HorizontalDividerItemDecoration.Builder(holder.getContext())
                        .size(SizeUtils.dp2px(12))
                        .colorResId(R.color.trans).build();
                recyclerView.addItemDecoration(mItemDecoration);
            }

            FlashHotNewsAdapter hotNewsAdapter;
            if (recyclerView.getAdapter() == null) {
                hotNewsAdapter = getFlashHotNewsAdapter(holder);
                recyclerView.setAdapter(hotNewsAdapter);
            } else {
                hotNewsAdapter = (FlashHotNewsAdapter) recyclerView.getAdapter();
            }

            // The listener is replaced on each bind so that the captured holder and styleCardBean
            // belong to the current item, not to the item the reused adapter was first bound with.
            hotNewsAdapter.setOnItemClickListener((listAdapter, itemView, itemPosition) ->
                    openHotNewsItem(holder, styleCardBean, listAdapter, itemView, itemPosition));
            // Example: readNum 8 becomes 5, and a list of 7 shows its first 5 items. With readNum
            // 3 and a list of 2, the whole list is shown. A readNum of 0 or below makes maxCount 0
            // or below, so the full list is shown uncapped.
            int maxCount = styleCardBean.getReadNum();
            maxCount = Math.min(maxCount, 5);
            if (maxCount > 0 && list.size() > maxCount) {
                // subList returns a view backed by the card's list, not a copy.
                hotNewsAdapter.setList(list.subList(0, maxCount));
            } else {
                hotNewsAdapter.setList(list);
            }
        }
    }

}
