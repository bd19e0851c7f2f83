/*
 * Binds a content-type-20 card whose flash items show in a RecyclerView through a
 * FlashNewsAdapter. The adapter is created once per RecyclerView and reused on later binds. The
 * logo and the "more" link both open the flash-news screen with the card passed as
 * "styleCardBean". Tapping a row opens that item with audio. Auto-scroll starts when the theme's
 * carousel setting equals 1.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.FlashNewsAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.CarouselCardUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

public class NewsRecommendFlashStyle2Holder extends NewsCardViewHolder {

    public NewsRecommendFlashStyle2Holder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        if (newsItemBean == null) {
            return;
        }
        if (newsItemBean.getContentType() != 20) {
            return;
        }
        StyleCardBean card = newsItemBean.getStyleCardBean();

        holder.getView(R.id.iv_news_pic).setOnClickListener(v -> onNewsPicClick(this, card, v));

        holder.getView(R.id.tv_more).setOnClickListener(v -> onMoreClick(this, card, v));

        RecyclerView rvFlash = (RecyclerView) holder.getView(R.id.rv_flash);
        List<NewsItemBean> flashData = card.getContentList();
        // With a null or empty list the adapter is neither created nor updated.
        if (flashData != null && !flashData.isEmpty()) {
            BaseRecyclerAdapter adapter;
            // A reused adapter is cast to FlashNewsAdapter, the type this method installs.
            if (rvFlash.getAdapter() != null) {
                adapter = (FlashNewsAdapter) rvFlash.getAdapter();
            } else {
                adapter = new FlashNewsAdapter(holder.getContext());
                rvFlash.setAdapter(adapter);
            }
            adapter.replaceItems(flashData, true);
            // The click listener is replaced on every bind so it reads from the current card's
            // list rather than an earlier one.
            adapter.itemClickListener = (itemPosition, itemData, itemView) ->
                    onFlashItemClick(flashData, holder, itemPosition, itemData, itemView);
        }
        // Auto-scroll is started only when the setting is exactly 1; any other value leaves the
        // list static.
        if (AppThemeInstance.getInstance().getHomePageSpecialCarouselSetting() == 1) {
            CarouselCardUtil.INSTANCE.startAutoScroll(rvFlash);
        }
    }

    static void onNewsPicClick(NewsRecommendFlashStyle2Holder holder, StyleCardBean card, View v) {
        holder.skipToNewsFlashDetail(card);
    }

    static void onMoreClick(NewsRecommendFlashStyle2Holder holder, StyleCardBean card, View v) {
        holder.skipToNewsFlashDetail(card);
    }

    /**
     * Looks the item up by position in the captured list; the item object passed by the adapter is
     * not used.
     */
    static void onFlashItemClick(List data, XYBaseViewHolder holder, int i, Object p, View view) {
        NewsItemBean itemBean = (NewsItemBean) data.get(i);
        ARouterUtils.openNewsWithAudio(holder.getContext(), itemBean, null);
    }

    private void skipToNewsFlashDetail(StyleCardBean card) {
        ARouter.getInstance()
                .build("/news/NewsFlashActivity")
                .withParcelable("styleCardBean", card)
                .navigation();
    }
}
