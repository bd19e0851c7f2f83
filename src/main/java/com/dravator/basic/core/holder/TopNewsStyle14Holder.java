/*
 * Fills a nested RecyclerView with a NewsTopStyle10Adapter, then paints two side gradient views
 * and a background from state on the outer ChannelHeaderListAdapter. The gradient start colours
 * come from its navStyle and navCount fields, its enabled flag picks the background mode, and its
 * channel is passed when an item opens. Payloads 1013 and 1014 repaint the gradient or the
 * background alone, so that state can change without rebuilding the list.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsTopStyle10Adapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class TopNewsStyle14Holder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public TopNewsStyle14Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData ChannelHeaderData, int position) {
        final RecyclerView rvChannel = (RecyclerView) holder.findViewById(R.id.rv_top_news);
        final List<NewsItemBean> newsItemBeans = (List<NewsItemBean>) ChannelHeaderData.getItemData();
        NewsTopStyle10Adapter adapter;
        // The inner adapter is created for each new list and kept across binds of the same list.
        // The click listener is replaced, so it captures this bind's list and holder.
        if (rvChannel.getAdapter() == null
                || ((NewsTopStyle10Adapter) rvChannel.getAdapter()).getData() != newsItemBeans) {
            // The test compares by reference, so an equal list in a different instance still gets
            // a new adapter.
            adapter = new NewsTopStyle10Adapter(newsItemBeans);
            rvChannel.setAdapter(adapter);
        } else {
            adapter = (NewsTopStyle10Adapter) rvChannel.getAdapter();
        }
        // The static bridge receives this holder, so the click can read the outer adapter's
        // channel.
        adapter.setOnItemClickListener((quickAdapter, itemView, itemPosition) -> openNewsItem(this, newsItemBeans, holder, quickAdapter, itemView, itemPosition));
        //渐变
        setTopNewsGradient(holder, ChannelHeaderData, position);
        //背景
        setTopNewsBg(holder, ChannelHeaderData, position);
    }

    /**
     * The two ints are used directly as colours: navStyle for the left view and navCount for the
     * right one.
     */
    public void setTopNewsGradient(XYBaseViewHolder holder, ChannelHeaderData ChannelHeaderData, int position) {
        final int navStyle = getAdapter().navStyle;
        final int navCount = getAdapter().navCount;
        final View view_top_bg_left = holder.getView(R.id.view_top_bg_left);
        final View view_top_bg_right = holder.getView(R.id.view_top_bg_right);
        setTopGradientBackground(view_top_bg_left, navStyle);
        setTopGradientBackground(view_top_bg_right, navCount);
    }

    /**
     * A null view is ignored. An existing GradientDrawable keeps its orientation and only takes
     * the new colours. Otherwise a new drawable runs from the given colour at the bottom to
     * Color.TRANSPARENT at the top.
     */
    private void setTopGradientBackground(View view, int color) {
        if (view == null) {
            return;
        }
        int[] colors = new int[]{color, Color.TRANSPARENT};
        GradientDrawable gradientDrawable;
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) background;
            gradientDrawable.setColors(colors);
        } else {
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        }
        view.setBackground(gradientDrawable);
    }

    /**
     * All four views are used without null checks, so the layout must contain every one of these
     * ids.
     */
    private void setTopNewsBg(XYBaseViewHolder holder, ChannelHeaderData ChannelHeaderData, int position) {
        final View view_top_bg = holder.getView(R.id.view_top_bg);
        final View view_bottom_line = holder.getView(R.id.view_bottom_line);
        final View view_top_bg_left = holder.getView(R.id.view_top_bg_left);
        final View view_top_bg_right = holder.getView(R.id.view_top_bg_right);
        boolean enabled = getAdapter().enabled;
        // Enabled mode shows the drawable background and the side gradients and hides the bottom
        // line. The other mode does the reverse, with a solid colour behind.
        if (enabled) {
            view_top_bg.setBackgroundResource(R.drawable.yc_top_news_bg);
            view_bottom_line.setVisibility(View.GONE);
            view_top_bg_left.setVisibility(View.VISIBLE);
            view_top_bg_right.setVisibility(View.VISIBLE);
        } else {
            view_top_bg.setBackgroundColor(holder.getContext().getColor(R.color.color_003CA0));
            view_bottom_line.setVisibility(View.VISIBLE);
            view_top_bg_left.setVisibility(View.GONE);
            view_top_bg_right.setVisibility(View.GONE);
        }
    }

    public static void openNewsItem(TopNewsStyle14Holder holder, List<NewsItemBean> newsItemBeans, XYBaseViewHolder viewHolder, BaseQuickAdapter adapter, View view, int position) {
        holder.openItemAt(newsItemBeans, viewHolder, adapter, view, position);
    }

    private void openItemAt(List<NewsItemBean> newsItemBeans, XYBaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        NewsItemBean newsItemBean = newsItemBeans.get(position);
        // The bean at position opens in the outer adapter's current channel; position must be
        // inside the list.
        ARouterUtils.openNewsInChannel(holder.getContext(), newsItemBean, getAdapter().channel);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        // Non-Integer payloads are skipped. Each of 1013 and 1014 repaints only its own part.
        for (Object payload : payloads) {
            if (!(payload instanceof Integer)) {
                continue;
            }
            int payloadType = (Integer) payload;
            if (payloadType == 1013) {
                setTopNewsGradient(holder, data, position);
            } else if (payloadType == 1014) {
                setTopNewsBg(holder, data, position);
            }
        }
    }

}
