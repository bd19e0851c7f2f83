/*
 * Binds a content-type-20 card that lists hot items in a RecyclerView. The list is capped at five
 * rows on hot-rank sites and four elsewhere. Site flags also decide the header padding and whether
 * a hot image and "more" link replace the header. The item root, the "more" link and the title all
 * lead to the hot-rank screen through skipMore, with the card passed under "styleCardBean". One
 * adapter is created per RecyclerView and reused on later binds, which only replace its rows.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.DGHotNewsAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class NewsRecommendFlashDGHotHolder extends NewsStyleCardTitleHolder {

    public NewsRecommendFlashDGHotHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    /**
     * Reads the item from the adapter at the clicked position. Because it uses the adapter's
     * current data, the listener installed once stays correct after later binds replace the rows.
     */
    static void onHotItemClick(XYBaseViewHolder holder, BaseQuickAdapter hotAdapter, View view, int position) {
        NewsItemBean item = (NewsItemBean) hotAdapter.getItem(position);
        ARouterUtils.openNewsWithAudio(holder.getContext(), item, null);
    }

    /**
     * Both header and "more" clicks go through skipMore, so they open the same screen.
     */
    static void onHeaderClick(NewsRecommendFlashDGHotHolder holder, StyleCardBean card, View v) {
        holder.skipMore(card);
    }

    static void onMoreClick(NewsRecommendFlashDGHotHolder holder, StyleCardBean card, View v) {
        holder.skipMore(card);
    }

    /**
     * Lets the superclass handle the title tap, then also opens the hot-rank screen.
     */
    @Override
    public void onClickTitle(Context context, StyleCardBean card) {
        super.onClickTitle(context, card);
        skipMore(card);
    }

    private void skipMore(StyleCardBean card) {
        ARouter.getInstance().build("/news/FlashHotRankActivity").withParcelable("styleCardBean", card).navigation();
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        if (item == null) {
            return;
        }
        if (item.getContentType() != 20) {
            return;
        }
        StyleCardBean card = item.getStyleCardBean();
        LinearLayout headerLayout = (LinearLayout) holder.getView(R.id.ll_header);
        // Only large-logo sites get 12dp side padding and 8dp top padding with no bottom padding;
        // other sites keep the layout's padding.
        if (SiteUtil.isLargeLogoSite()) {
            headerLayout.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(8), SizeUtils.dp2px(12), 0);
        }
        RCImageView hotImage = (RCImageView) holder.getView(R.id.iv_hot);
        TextView tvMore = (TextView) holder.getView(R.id.tv_more);
        // Hot-rank sites hide the text header and show the hot image and "more" link. All other
        // sites hide both the image and the link.
        if (SiteUtil.isHotRankSite()) {
            headerLayout.setVisibility(View.GONE);
            hotImage.setVisibility(View.VISIBLE);
            tvMore.setVisibility(View.VISIBLE);
            DynamicUtil.setImageFromName(hotImage, "icon_dg_hot.png");
            tvMore.setOnClickListener(v -> onMoreClick(this, card, v));
        } else {
            hotImage.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        }
        // The root listener is set on every bind so that it captures the current card.
        holder.getView(R.id.rl_item_root).setOnClickListener(v -> onHeaderClick(this, card, v));
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        List<NewsItemBean> maxDatas = card.getContentList();
        // With no rows the list is hidden, but the header and click handlers above are already
        // bound.
        if (maxDatas == null || maxDatas.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        // A layout manager is set only once per RecyclerView; rebinding keeps the existing one.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        }
        // Rows are loaded on every bind. A rebind that finds an adapter already in place reuses
        // it with the current card's rows.
        if (recyclerView.getAdapter() == null) {
            BaseQuickAdapter<NewsItemBean, BaseViewHolder> hotAdapter = new DGHotNewsAdapter();
            // The item click listener is attached only when the adapter is created.
            hotAdapter.setOnItemClickListener((adapter, view, index) -> onHotItemClick(holder, adapter, view, index));
            recyclerView.setAdapter(hotAdapter);
        }
        BaseQuickAdapter<NewsItemBean, BaseViewHolder> hotAdapter =
                (BaseQuickAdapter<NewsItemBean, BaseViewHolder>) recyclerView.getAdapter();
        // Example: seven items on a hot-rank site show the first five, and the same seven
        // elsewhere show the first four. Three items show all three on any site.
        int maxSize = SiteUtil.isHotRankSite() ? 5 : 4;
        if (maxDatas.size() > maxSize) {
            // subList gives a view backed by the card's content list, limited to its first maxSize
            // entries.
            List newData = maxDatas.subList(0, maxSize);
            hotAdapter.replaceData(newData);
        } else {
            hotAdapter.replaceData(maxDatas);
        }
    }
}
