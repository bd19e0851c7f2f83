/*
 * Shows a header row of news beans as scrolling text entries in a nested RecyclerView. Every bind
 * builds a new CommonTopNewsAdapter from the style 7 layout and the outer RecyclerView's
 * background. A counter shared by the two marquee callbacks counts finished entries, and once all
 * have reported it resets and reloads the same list so the cycle starts over. Payloads 1010 and
 * 1011 are passed on to every inner row as a partial refresh.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.CommonTopNewsAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * 头条，文字滚动
 */
public class TopNewsStyle7Holder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public TopNewsStyle7Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {

        final List<NewsItemBean> itemData = (List) item.getItemData();
        RecyclerView rvList = holder.findViewById(R.id.rv_top_news);
        // The outer RecyclerView's background drawable is handed to the adapter along with the
        // data.
        CommonTopNewsAdapter adapter = new CommonTopNewsAdapter(R.layout.news_item_top_news_style_7, getAdapter().getRecyclerView().getBackground(), itemData);
        // A one-element array lets the anonymous listener change the count; it is local to this
        // bind, so each new adapter starts from zero.
        final int[] counter = {0};
        adapter.marqueeListener = new Marquee2TextView.OnMarqueeListener() {
            @Override
            public void onScrollEnd() {
                // An entry counts as done when its scroll ends. With 3 entries the third report
                // makes the counter 3, equal to the size, so it resets to 0 and setList reloads
                // the list.
                if (++counter[0] == itemData.size()) {
                    counter[0] = 0;
                    adapter.setList(itemData);
                }
            }

            @Override
            public void onTextFits() {
                // An entry whose text fits without scrolling counts the same way, so the cycle
                // still advances.
                if (++counter[0] == itemData.size()) {
                    counter[0] = 0;
                    adapter.setList(itemData);
                }
            }
        };
        rvList.setAdapter(adapter);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payloadItem : payloads) {
                if (payloadItem instanceof Integer) {
                    int flags = (int) payloadItem;
                    int defaultViewType = NewsListAdapter.DEFAULT_VIEW_TYPE;
                    // Payloads 1010 and 1011 go unchanged to all inner rows as a range change, so
                    // each row gets the same Integer payload.
                    if (flags == 1010
                            || flags == 1011
                    ) {
                        RecyclerView rvList = holder.findViewById(R.id.rv_top_news);
                        // Skipped when no adapter is attached yet; the cast requires any attached
                        // adapter to be a CommonTopNewsAdapter.
                        if (rvList.getAdapter() != null) {
                            CommonTopNewsAdapter adapter = (CommonTopNewsAdapter) rvList.getAdapter();
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), payloadItem);
                        }
                    }
                }
            }
        }
    }
}
