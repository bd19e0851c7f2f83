/*
 * Binds the centre channel row: a ChildChannelCenterAdapter shows the bound ChannelBean list in a
 * RecyclerView, and tapping an entry opens that channel through the router. The list last given to
 * the adapter is kept as a view tag on the RecyclerView, and bindData uses that tag to decide
 * whether a new adapter is needed.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.ChildChannelCenterAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import java.util.List;

public class MiddleNavCenterHolder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavCenterHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * Casts item to ChannelBean and opens that channel with the tapped view's context.
     */
    public static void onItemClick(int position, Object item, View view) {
        handleChannelClick(position, item, view);
    }

    private static void handleChannelClick(int position, Object item, View view) {
        ChannelBean b = (ChannelBean) item;
        ARouterUtils.openChannel(view.getContext(), b);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData centerNavData, int position) {
        List<ChannelBean> channelList = (List<ChannelBean>) centerNavData.getItemData();
        RecyclerView rvChannel = holder.getView(R.id.recyclerView);
        BaseRecyclerAdapter adapter;
        // The adapter is created on the first bind and whenever the bound list changes. Later binds
        // with the same list keep it and only set the click listener again.
        if (rvChannel.getAdapter() == null || rvChannel.getTag(R.id.recyclerView) != channelList) {
            adapter = new ChildChannelCenterAdapter(holder.getContext(), channelList);
            rvChannel.setAdapter(adapter);
            rvChannel.setTag(R.id.recyclerView, channelList);
        } else {
            adapter = (ChildChannelCenterAdapter) rvChannel.getAdapter();
        }
        adapter.itemClickListener = MiddleNavCenterHolder::onItemClick;
    }


}
