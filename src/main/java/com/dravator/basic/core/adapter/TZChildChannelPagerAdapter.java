/*
 * Each item is one page, a List of ChannelBean shown in a nested three-column grid of
 * item_tz_child_channel cells. The layout manager, a spacing decoration of 9dp and 3dp, and a
 * PageTurningChildChannelAdapter are created only when missing, so recycled pages reuse them. Each
 * bind then sets the page's list and a fresh click listener that opens the tapped channel through
 * ARouterUtils.openChannel.
 */
package com.dravator.basic.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.List;

/**
 * 首页频道
 */
public class TZChildChannelPagerAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {
    public TZChildChannelPagerAdapter(List<List<ChannelBean>> list) {
        super(R.layout.recycler_item_child_channel_pager, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, List<ChannelBean> channelBeans) {
        RecyclerView rvChannel = baseViewHolder.getView(R.id.recycler_view);
        // Guarded so a recycled page keeps its grid manager instead of getting a new one.
        if (rvChannel.getLayoutManager() == null) {
            rvChannel.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        // Checking the count keeps a second decoration from being added on each rebind. Padding is
        // left as the layout defines it.
        if (rvChannel.getItemDecorationCount() == 0) {
            rvChannel.addItemDecoration(new GridItemDecoration((int) DeviceUtils.dpToPx(getContext(), 9), (int) DeviceUtils.dpToPx(getContext(), 3)));
        }


        PageTurningChildChannelAdapter madapter;
        if (rvChannel.getAdapter() == null) {
            madapter = new PageTurningChildChannelAdapter(R.layout.item_tz_child_channel);
            rvChannel.setAdapter(madapter);
        } else {
            // The cast holds because the only adapter this method sets on the inner list is a
            // PageTurningChildChannelAdapter.
            madapter = (PageTurningChildChannelAdapter) rvChannel.getAdapter();
        }
        madapter.setList(channelBeans);

        // Replaced on each bind. The listener reads the channel from the callback's adapter at the
        // tapped position, so it follows the page currently bound.
        madapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChannelBean channel = (ChannelBean) adapter.getItem(position);
                ARouterUtils.openChannel(getContext(), channel);
            }
        });
    }
}
