/*
 * Pages a channel list: each item is one page's list of ChannelBean, shown in a nested
 * three-column grid. convert sets up the grid's layout manager, spacing, adapter and click
 * listener.
 */
package com.dravator.basic.core.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.List;

public class RCChildChannelPagerAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {
    public RCChildChannelPagerAdapter(List<List<ChannelBean>> lists) {
        super(R.layout.recycler_item_child_channel_pager, lists);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, List<ChannelBean> item) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // The layout manager, decoration and inner adapter are created only on a holder's first
        // bind and reused when a recycled holder is bound again. Without these checks each rebind
        // would stack another decoration and rebuild the grid.
        if (null == recyclerView.getLayoutManager()) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        if (0 == recyclerView.getItemDecorationCount()) {
            // Spacing of 4 dp and 8 dp, converted to pixels and truncated to int.
            recyclerView.addItemDecoration(new GridItemDecoration((int) DeviceUtils.dpToPixel(getContext(), 4), (int) DeviceUtils.dpToPixel(getContext(), 8)));
        }
        PageTurningChildChannelAdapter adapter;
        if (null == recyclerView.getAdapter()) {
            adapter = new PageTurningChildChannelAdapter(R.layout.item_rc_child_channel);
            recyclerView.setAdapter(adapter);
        } else {
            // The cast assumes recycler_view only ever holds the adapter created in this method.
            adapter = (PageTurningChildChannelAdapter) recyclerView.getAdapter();
        }
        // setList replaces the grid's data with this page's channels.
        adapter.setList(item);
        // A fresh listener is set on every bind and replaces the previous one.
        adapter.setOnItemClickListener(new RCChildChannelClickListener(this));

    }
}
