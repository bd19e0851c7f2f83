/*
 * Builds one row per live channel, showing the channel name, a "more" label and a nested list of
 * that channel's live items. On each bind, the nested RecyclerView gets one card decoration and a
 * layout chosen from the item count. It also gets a new LiveNewPreview4HorizontalAdapter over the
 * same items. Clicks on the inner cards go to a LiveNewChannelClickListener that holds both this
 * adapter and the inner one.
 */
package com.dravator.basic.news.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.dao.model.response.LiveChannelListBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;

import java.util.List;

//新媒体直播前台-频道
public class LiveNewChannelAdapter extends BaseQuickAdapter<LiveChannelListBean, BaseViewHolder> {

    //默认类型
    public static final int DEFAULT_TYPE = 0;

    public LiveNewChannelAdapter(List<LiveChannelListBean> data) {
        super(R.layout.item_live_channel, data);
    }


    @Override
    public final void convert(BaseViewHolder helper, LiveChannelListBean item) {
        TextView channelNameTV = helper.getView(R.id.tv_channel_name);
        TextView moreTV = helper.getView(R.id.tv_more);
        channelNameTV.setText(item.getName());
        List<LiveNewBean> data = item.getLocalLiveNewBeans();
        // The "more" handler is built from the same channel and item list that the nested list
        // shows below.
        moreTV.setOnClickListener(new NewsItemClickListener(1, item, data));

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Rows are recycled, so the divider is added only when the view has none; without this
        // check every rebind would stack another decoration.
        if (recyclerView.getItemDecorationCount() == 0) {
            StyleCardDecoration divider = new StyleCardDecoration(getContext());
            recyclerView.addItemDecoration(divider);
        }
        // Exactly two items fill a two-column grid, and LiveNewPreview4HorizontalAdapter stretches
        // covers to full width when the count is 2. One, three or more items scroll as a
        // horizontal strip instead.
        if (data.size() == 2) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        // A fresh inner adapter on every bind keeps a recycled row from showing another channel's
        // items.
        LiveNewPreview4HorizontalAdapter liveNewPreviewCarouseAdapter = new LiveNewPreview4HorizontalAdapter(getContext(), data);
        liveNewPreviewCarouseAdapter.setOnItemClickListener(new LiveNewChannelClickListener(this, liveNewPreviewCarouseAdapter));
        recyclerView.setAdapter(liveNewPreviewCarouseAdapter);
    }

}
