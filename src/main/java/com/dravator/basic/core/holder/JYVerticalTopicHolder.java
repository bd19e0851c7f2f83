/*
 * Binds a topic card as a vertical list. For topic content the root row opens the topic, and a
 * nested vertical list shows the topic's cover items, each opening as its own news item. Header
 * taps write the topic id into Constants.baseUrl before opening; item taps do not.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.JYTopicAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.DividerUtils;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

public class JYVerticalTopicHolder extends NewsCardViewHolder {
    public JYVerticalTopicHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean model, int layoutPosition) {
        super.bindData(holder, model, layoutPosition);
        // Only content type 6 with a non-null topic bean is bound; anything else keeps just the
        // base binding.
        if (model.getContentType() != 6) {
            return;
        }
        NewsTopicBean topicBean = model.getTopicBean();
        if (topicBean == null) {
            return;
        }
        holder.getView(R.id.rl_item_root).setOnClickListener(v -> onVerticalHeaderClick(this, topicBean, holder, model, v));
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        // A new layout manager and a new adapter replace the previous ones on every bind; only the
        // divider is guarded, so it is added once.
        LinearLayoutManager newsContentManager = new LinearLayoutManager(holder.getContext());
        newsContentManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(newsContentManager);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(DividerUtils.createNewsListDecoration(holder.getContext()));
        }
        JYTopicAdapter jyTopicAdapter = new JYTopicAdapter();
        jyTopicAdapter.setOnItemClickListener((adapter, view, position) -> onVerticalItemClick(holder, adapter, view, position));
        recyclerView.setAdapter(jyTopicAdapter);
        jyTopicAdapter.setList(topicBean.getCoverList());
    }

    static void onVerticalHeaderClick(JYVerticalTopicHolder holder, NewsTopicBean topicBean, XYBaseViewHolder xyBaseViewHolder, NewsItemBean model, View v) {
        holder.handleVerticalHeaderClick(topicBean, xyBaseViewHolder, model, v);
    }

    static void onVerticalItemClick(XYBaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(position);
        // Items open with the tapped view as the source and with no channel id or name, unlike the
        // header, which passes the outer adapter's channel.
        ARouterUtils.openNewsItem(view, holder.getContext(), newsItemBean, null, null, null);
    }

    private void handleVerticalHeaderClick(NewsTopicBean topicBean, XYBaseViewHolder xyBaseViewHolder, NewsItemBean model, View v) {
        Constants.baseUrl = topicBean.getId();
        // The topic id is stored before navigation so that it is already set when the topic item
        // is opened.
        ARouterUtils.openNewsItem(null, xyBaseViewHolder.getContext(), model, null, getAdapter().getChannelId(), getAdapter().getChannelName());
    }
}
