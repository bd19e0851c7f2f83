/*
 * Binds a topic card. For topic content it shows the topic title, parsed as HTML when non-empty,
 * hides the logo, and fills a horizontal list with the topic's cover items. Tapping the header or
 * a cover item writes the topic id into the static Constants.baseUrl and then opens the target
 * through ARouterUtils. The list is kept in a field so that bindDataPayloads can pass payloads on
 * to its adapter, which assumes bindData has already run.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.HjCoverTopicAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.List;

public class HjTopicStyleHolder extends NewsCardViewHolder {
    /**
     * Set in bindData. handleHorizontalStyle and bindDataPayloads dereference it, so both need an
     * earlier bind.
     */
    RecyclerView recyclerView;

    public HjTopicStyleHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean model, int layoutPosition) {
        super.bindData(holder, model, layoutPosition);
        // Only content type 6 with a non-null topic bean is bound; anything else keeps just the
        // base class binding.
        if (model.getContentType() != 6) {
            return;
        }
        NewsTopicBean topicBean = model.getTopicBean();
        if (topicBean == null) {
            return;
        }
        TextView tvHeaderTitle = (TextView) holder.getView(R.id.tv_title);
        // The HTML parse runs only on a non-empty title; an empty or null title is set as is.
        if (!TextUtils.isEmpty(topicBean.getTitle())) {
            tvHeaderTitle.setText(Html.fromHtml(topicBean.getTitle()));
        } else {
            tvHeaderTitle.setText(topicBean.getTitle());
        }
        ImageView iv_logo = (ImageView) holder.findViewById(R.id.iv_logo);
        iv_logo.setVisibility(View.GONE);
        holder.getView(R.id.ll_header).setOnClickListener(v -> onHeaderClick(this, topicBean, holder, model, v));
        recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        handleHorizontalStyle(holder, model);
    }

    public void handleHorizontalStyle(XYBaseViewHolder holder, NewsItemBean model) {
        NewsTopicBean topicBean = model.getTopicBean();
        // The layout manager, decoration and adapter are created once and reused on recycled
        // views; only the list data and click listener change on each bind.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }

        List<NewsItemBean> contentBeans = topicBean.getCoverList();
        HjCoverTopicAdapter hjCoverTopicAdapter;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            hjCoverTopicAdapter = new HjCoverTopicAdapter(holder.getContext());
            recyclerView.setAdapter(hjCoverTopicAdapter);
        } else {
            hjCoverTopicAdapter = (HjCoverTopicAdapter) adapter;
        }
        hjCoverTopicAdapter.setList(contentBeans);
        // The listener is replaced on every bind so that clicks use this bind's topic bean.
        hjCoverTopicAdapter.setOnItemClickListener((quickAdapter, view, position) -> onTopicItemClick(topicBean, holder, quickAdapter, view, position));
    }

    static void onHeaderClick(HjTopicStyleHolder holder, NewsTopicBean topicBean, XYBaseViewHolder xyBaseViewHolder, NewsItemBean model, View v) {
        holder.handleHeaderClick(topicBean, xyBaseViewHolder, model, v);
    }

    static void onTopicItemClick(NewsTopicBean topicBean, XYBaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        // This static is overwritten on every tap, so it holds the id of the topic tapped last.
        Constants.baseUrl = topicBean.getId();
        NewsItemBean bean = (NewsItemBean) adapter.getItem(position);
        ARouterUtils.openNewsWithAudio(holder.getContext(), bean, null);
    }

    private void handleHeaderClick(NewsTopicBean topicBean, XYBaseViewHolder xyBaseViewHolder, NewsItemBean model, View v) {
        Constants.baseUrl = topicBean.getId();
        // The header opens the topic item itself and passes the outer adapter's channel id and
        // name.
        ARouterUtils.openNewsItem(null, xyBaseViewHolder.getContext(), model, null, getAdapter().getChannelId(), getAdapter().getChannelName());
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean model, int layoutPosition, List<Object> payloads) {
        super.bindDataPayloads(holder, model, layoutPosition, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        // Each payload is passed on across the whole nested range, so with 4 items each payload
        // calls notifyItemRangeChanged(0, 4, payload). Nothing happens unless the nested adapter
        // is a NewsListAdapter.
        for (Object payload : payloads) {
            if (recyclerView.getAdapter() instanceof NewsListAdapter) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), payload);
            }
        }
    }
}
