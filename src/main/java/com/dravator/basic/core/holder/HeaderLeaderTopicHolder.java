/*
 * Binds a channel header block that shows a list of NewsItemBeans in a nested RecyclerView,
 * reusing that list's adapter across binds. A tap opens the item with audio support through
 * ARouterUtils.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.HeaderLeaderTopicAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class HeaderLeaderTopicHolder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public HeaderLeaderTopicHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData model, int layoutPosition) {
        // This cast is unchecked, so the header's item data must be a List of NewsItemBean.
        List<NewsItemBean> dataList = (List<NewsItemBean>) model.getItemData();
        RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.recyclerView);
        HeaderLeaderTopicAdapter headerLeaderTopicAdapter;
        // The first bind creates the adapter; later binds reuse it and only swap in the new list.
        if (recyclerView.getAdapter() == null) {
            headerLeaderTopicAdapter = new HeaderLeaderTopicAdapter(dataList);
            recyclerView.setAdapter(headerLeaderTopicAdapter);
        } else {
            headerLeaderTopicAdapter = (HeaderLeaderTopicAdapter) recyclerView.getAdapter();
            headerLeaderTopicAdapter.setList(dataList);
        }
        // The listener is reset on every bind so that it captures this bind's dataList, which
        // onItemClick indexes by position.
        headerLeaderTopicAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(dataList, holder, adapter, view, position));
    }


    /**
     * position indexes the captured list directly, so tapping the second row opens
     * dataList.get(1).
     */
    static void onItemClick(List<NewsItemBean> dataList, XYBaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        NewsItemBean newsItemBean = dataList.get(position);
        ARouterUtils.openNewsWithAudio(holder.getContext(), newsItemBean, null);
    }
}
