/*
 * Pages channel lists into fixed two-column nested grids of image cells drawn by
 * ChildChannelDgActivityAdapter, spaced by a GridItemDecoration. The layout manager, decoration
 * and adapter are attached once, when the nested view is first bound. Only the click listener is
 * set every time.
 */
package com.dravator.basic.core.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class ChildChannelPagerDgActivityAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {


    public ChildChannelPagerDgActivityAdapter(List<List<ChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, List<ChannelBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        if (recyclerView.getLayoutManager() == null) {
            GridLayoutManager lm = new GridLayoutManager(getContext(), 2);
            recyclerView.setLayoutManager(lm);
        }
        // RecyclerView keeps every decoration added to it. Without this count check, each rebind
        // would add another one and the spacing would keep growing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(8), SizeUtils.dp2px(12)));
        }
        ChildChannelDgActivityAdapter channelAdapter;
        if (recyclerView.getAdapter() == null) {
            channelAdapter = new ChildChannelDgActivityAdapter(getContext(), item);
            recyclerView.setAdapter(channelAdapter);
        } else {
            channelAdapter = (ChildChannelDgActivityAdapter) recyclerView.getAdapter();
        }
        // The listener is rebuilt on every bind as a ClickHandler that holds this pager adapter.
        channelAdapter.itemClickListener = new ClickHandler(0, this);
    }
}
