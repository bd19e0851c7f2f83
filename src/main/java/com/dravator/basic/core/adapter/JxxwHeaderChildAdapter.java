/*
 * Each page item holds a nested five-column RecyclerView whose SGYZxshqAdapter is created once per
 * view and then given the page's channels on later binds. Taps are handled by a listener that is
 * attached again on every bind.
 */
package com.dravator.basic.core.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * Header channel pages of five entries in one row; a tap opens the channel.
 */
public class JxxwHeaderChildAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {
    public JxxwHeaderChildAdapter(List<List<ChannelBean>> list) {
        super(R.layout.recycler_item_child_channel_pager, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, List<ChannelBean> channelBeans) {
        RecyclerView rvChannel = baseViewHolder.getView(R.id.recycler_view);
        if (rvChannel.getLayoutManager() == null) {
            rvChannel.setLayoutManager(new GridLayoutManager(getContext(), 5));
        }
        SGYZxshqAdapter channelAdapter;
        if (rvChannel.getAdapter() == null) {
            // A new adapter receives the list through its constructor, so setList is needed only
            // in the reuse branch.
            channelAdapter = new SGYZxshqAdapter(channelBeans);
            rvChannel.setAdapter(channelAdapter);
        } else {
            channelAdapter = (SGYZxshqAdapter) rvChannel.getAdapter();
            // Replaces a recycled page's old channels with the channels of the page now being
            // bound.
            channelAdapter.setList(channelBeans);
        }
        channelAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChannelBean channel = (ChannelBean) adapter.getItem(position);
            // A null item at the tapped position is skipped instead of being passed to
            // openChannel.
            if (channel != null) {
                ARouterUtils.openChannel(getContext(), channel);
            }
        });
    }
}
