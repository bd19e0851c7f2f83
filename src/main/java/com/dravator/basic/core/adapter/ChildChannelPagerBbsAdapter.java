/*
 * Pages community channel lists into nested grids. Each page is a List<CommunityChannelBean> shown
 * by a ChildChannelBbsAdapter in a grid whose column count comes from ConfigUtils. The layout
 * manager and adapter are created on a view's first bind and reused afterwards. The click listener
 * is set on every bind.
 */
package com.dravator.basic.core.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.utils.ConfigUtils;

import java.util.List;

public class ChildChannelPagerBbsAdapter extends BaseQuickAdapter<List<CommunityChannelBean>, BaseViewHolder> {
    /**
     * A public constant that the static initializer below sets to 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }


    public ChildChannelPagerBbsAdapter(List<List<CommunityChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, List<CommunityChannelBean> item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), ConfigUtils.getCenterNavLineItemNum()));
        }
        ChildChannelBbsAdapter channelAdapter;
        if (recyclerView.getAdapter() == null) {
            channelAdapter = new ChildChannelBbsAdapter(getContext(), item);
            recyclerView.setAdapter(channelAdapter);
        } else {
            channelAdapter = (ChildChannelBbsAdapter) recyclerView.getAdapter();
        }
        // Each bind creates a new callback object and binds its itemClick method as the nested
        // adapter's listener.
        channelAdapter.itemClickListener = new androidx.media3.extractor.ts.DispatchingCallback(22)::itemClick;
    }
}
