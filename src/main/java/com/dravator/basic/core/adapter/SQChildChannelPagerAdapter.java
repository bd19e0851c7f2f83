/*
 * Each item is one page, a List of ChannelBean shown in a nested three-column grid. The inner
 * RecyclerView is set up once per recycled view. Its layout manager, its 12dp spacing decoration
 * and its PageTurningChildChannelAdapter are created only when absent and reused after that. Each
 * bind then swaps in that page's list and a click listener that opens the tapped channel through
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
public class SQChildChannelPagerAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {
    public SQChildChannelPagerAdapter(List<List<ChannelBean>> list) {
        super(R.layout.recycler_item_child_channel_pager, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, List<ChannelBean> channelBeans) {
        RecyclerView rvChannel = baseViewHolder.getView(R.id.recycler_view);
        // The check means a recycled page keeps its existing grid manager instead of getting a new
        // one on every bind.
        if (rvChannel.getLayoutManager() == null) {
            rvChannel.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        // Using the decoration count as a guard stops a fresh 12dp decoration from being stacked
        // on each rebind. Padding is zeroed inside the same guard, so it also runs only once per
        // view.
        if (rvChannel.getItemDecorationCount() == 0) {
            rvChannel.setPadding(0, 0, 0, 0);
            rvChannel.addItemDecoration(new GridItemDecoration((int) DeviceUtils.dpToPx(getContext(), 12), (int) DeviceUtils.dpToPx(getContext(), 12)));
        }

        PageTurningChildChannelAdapter madapter;
        if (rvChannel.getAdapter() == null) {
            madapter = new PageTurningChildChannelAdapter(R.layout.item_sq_child_channel);
            rvChannel.setAdapter(madapter);
        } else {
            // The cast holds because the only adapter this method ever sets on the inner list is a
            // PageTurningChildChannelAdapter.
            madapter = (PageTurningChildChannelAdapter) rvChannel.getAdapter();
        }
        // setList replaces the inner adapter's data with this page's channels, so a reused inner
        // adapter shows the new page.
        madapter.setList(channelBeans);

        // A new listener replaces the old one on each bind. It reads the channel from the adapter
        // passed to the callback at the tapped position, so it follows whichever page is currently
        // bound.
        madapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChannelBean channel = (ChannelBean) adapter.getItem(position);
                ARouterUtils.openChannel(getContext(), channel);
            }
        });
    }
}
