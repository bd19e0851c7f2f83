/*
 * Each page item holds a nested two-column RecyclerView. Binding keeps the nested layout manager,
 * decoration and adapter that a recycled page view already has, and only replaces the channel
 * list. The tap listener is attached again on every bind and opens the tapped channel with the
 * outer adapter's context.
 */
package com.dravator.basic.core.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.List;

/**
 * Home channel pages of two channels side by side, each shown by its logo; a tap opens the channel.
 */
public class HomeChildChannelPagerAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {
    public HomeChildChannelPagerAdapter(List<List<ChannelBean>> list) {
        super(R.layout.recycler_item_child_channel_pager, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, List<ChannelBean> channelBeans) {
        RecyclerView rvChannel = baseViewHolder.getView(R.id.recycler_view);
        // A recycled page view keeps its layout manager, so it is set only when missing rather
        // than replaced on every bind.
        if (rvChannel.getLayoutManager() == null) {
            rvChannel.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        // Checking the count keeps a reused page from stacking a second decoration and doubling
        // the spacing.
        if (rvChannel.getItemDecorationCount() == 0) {
            // The 9 dp and 3 dp values are converted to pixels before they go to the grid
            // decoration.
            rvChannel.addItemDecoration(new GridItemDecoration((int) DeviceUtils.dpToPx(getContext(), 9), (int) DeviceUtils.dpToPx(getContext(), 3)));
        }
        PageTurningChildChannelAdapter channelAdapter;
        if (rvChannel.getAdapter() == null) {
            channelAdapter = new PageTurningChildChannelAdapter(R.layout.item_sy_child_channel);
            rvChannel.setAdapter(channelAdapter);
        } else {
            // A recycled page already carries the adapter created in the branch above, so that
            // adapter is reused.
            channelAdapter = (PageTurningChildChannelAdapter) rvChannel.getAdapter();
        }
        channelAdapter.setList(channelBeans);
        // The nested adapter's item at the tapped position is cast to ChannelBean before the
        // channel is opened.
        channelAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouterUtils.openChannel(getContext(), (ChannelBean) adapter.getItem(position)));
    }
}
