/*
 * Binds a card item of content type 20 as a header with a hot icon, a "more" link and a vertical
 * nested list showing at most three child news items. Taps on the more link or on the card root
 * open the flash hot-rank screen through ARouter, carrying the card bean. Taps on a child open
 * that news item. The nested layout manager and adapter are created on the first bind and reused
 * when the recycled view is bound again.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.GuiYangHotNewsAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.DynamicUtil;

import java.util.List;

public class NewsRecommendFlashStyle3Holder extends NewsCardViewHolder {

    public NewsRecommendFlashStyle3Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // A null item or any other content type leaves the views exactly as the previous bind left
        // them.
        if (item != null && item.getContentType() == 20) {
            StyleCardBean data = item.getStyleCardBean();
            ImageView ivHot = holder.getView(R.id.iv_hot);
            DynamicUtil.setImageFromName(ivHot, "icon_jia_xiu_gui_yang_hot.png");
            // Both listeners are set again on every bind, so they capture the bean of the card now
            // shown rather than one bound before recycling.
            holder.getView(R.id.tv_more).setOnClickListener(view -> handleMoreClick(data, view));
            holder.getView(R.id.rl_item_root).setOnClickListener(view -> handleRootClick(data, view));
            RecyclerView recyclerView = holder.getView(R.id.recycler_view);
            List<NewsItemBean> children = data.getContentList();
            if (null != children && !children.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                // The null check lets a recycled view keep the layout manager it already has.
                if (recyclerView.getLayoutManager() == null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
                }
                // The adapter is created once; the list is filled on every bind
                @SuppressWarnings("unchecked")
                BaseQuickAdapter<NewsItemBean, BaseViewHolder> adapter1 = (BaseQuickAdapter<NewsItemBean, BaseViewHolder>) recyclerView.getAdapter();
                if (adapter1 == null) {
                    adapter1 = new GuiYangHotNewsAdapter();
                    // The listener is set only when the adapter is created. It reads the child
                    // from the adapter at tap time, so it stays correct after later replaceData
                    // calls.
                    adapter1.setOnItemClickListener((adapter, view, pos) -> handleItemClick(holder, adapter, view, pos));
                    recyclerView.setAdapter(adapter1);
                }
                // Example: with 5 children only the first 3 are shown; with 2 children both are
                // shown.
                if (children.size() > 3) {
                    adapter1.replaceData(children.subList(0, 3));
                } else {
                    adapter1.replaceData(children);
                }
            } else {
                // Covers a null or empty list. The adapter keeps its older rows, but they are
                // hidden.
                recyclerView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The more link and the card root lead to the same screen, and neither uses the clicked view.
     */
    void handleMoreClick(StyleCardBean bean, View view) {
        skipMore(bean);
    }
    void handleRootClick(StyleCardBean bean, View view) {
        skipMore(bean);
    }
    /**
     * The child is looked up by position in the adapter passed to the listener, and null is passed
     * as the third argument when it is opened.
     */
    static void handleItemClick(XYBaseViewHolder holder, BaseQuickAdapter adapter, View view, int pos) {
        NewsItemBean item = ((NewsItemBean) adapter.getItem(pos));
        ARouterUtils.openNewsWithAudio(holder.getContext(), item, null);
    }

    /**
     * The whole card bean travels as the parcelable extra "styleCardBean" to the route path given
     * here.
     */
    private void skipMore(StyleCardBean bean) {
        ARouter.getInstance().build("/news/FlashHotRankActivity").withParcelable("styleCardBean", bean).navigation();
    }




}
