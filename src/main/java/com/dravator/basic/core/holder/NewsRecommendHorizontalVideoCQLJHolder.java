/*
 * Binds a card as a horizontal strip of its child items with the header hidden. Each bind builds a
 * new horizontal layout manager and NewsRecommendAdapter for the nested recycler. The recycler is
 * kept in a field so that setScrollHor can scroll it sideways by a given offset. Tapping a child
 * opens it as news.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

public class NewsRecommendHorizontalVideoCQLJHolder extends NewsCardViewHolder {


    RecyclerView recyclerView;

    public NewsRecommendHorizontalVideoCQLJHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setScrollHor(int offset) {
        // The field is null until the first bind, and until then the call does nothing.
        if (recyclerView != null){
            recyclerView.scrollBy(offset,0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        View headerView = holder.getView(R.id.ll_header);
        headerView.setVisibility(View.GONE);
        recyclerView = (holder.getView(R.id.recyclerView));
        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter on every bind means no rows or listener carry over from a card bound
        // earlier.
        NewsRecommendAdapter adapter = new NewsRecommendAdapter(holder.getContext());
        recyclerView.setAdapter(adapter);

        StyleCardBean style = bean.getStyleCardBean();
        List<NewsItemBean> contentList = style.getContentList();
        // Decorations add up on a recycled view, so one is added only when none is present.
        if (recyclerView.getItemDecorationCount() == 0){
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }
        adapter.itemType = 1;

        adapter.replaceItems(contentList,true);
        // The listener gets the tapped entity directly, so it does not depend on the card's list.
        adapter.itemClickListener = (itemPosition, entity, view) -> {
            NewsItemBean item = entity;
            ARouterUtils.openNewsWithAudio(holder.getContext(), item, null);
        };
    }
}
