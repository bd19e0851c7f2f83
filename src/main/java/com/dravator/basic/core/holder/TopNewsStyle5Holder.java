/*
 * Binds a header row as an optional card that holds a nested RecyclerView of news beans shown by a
 * NewsTopStyle5Adapter. That adapter is created once per RecyclerView and reused, and later binds
 * only replace its list. A tap opens the bean in the outer adapter's channel and then asks for a
 * partial refresh of that row with payload 1002. Payload binds handle 1001 by merging the outer
 * adapter's newsProperties into the inner adapter, and 20009 by reloading the inner list from the
 * header data.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsTopStyle5Adapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 头条
 */
public class TopNewsStyle5Holder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public TopNewsStyle5Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * Called by the inner adapter's click listener, which supplies data, adapter and position from
     * that inner adapter.
     */
    private void onItemClick(List data, XYBaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {

        // position indexes the inner adapter's current data, which is the list last
        // passed to setList.
        NewsItemBean data1 = (NewsItemBean) data.get(position);

        //刷新item数据
        ARouterUtils.openNewsInChannel(holder.getContext(), data1, getAdapter().channel);
        int defaultViewType = NewsListAdapter.DEFAULT_VIEW_TYPE;
        // Requests a partial rebind of just the tapped row with payload 1002 instead of a full
        // rebind; the effect is up to NewsTopStyle5Adapter.
        adapter.notifyItemChanged(position, 1002);


    }
    /**
     * Pixel margin cached after the first lookup; zero means not yet loaded, so a resource value
     * of zero is looked up again on each call.
     */
    private int horizontalMargin;
    /**
     * Applies the card look only when getListStyle2() returns 2; otherwise the root keeps its
     * current background and margins, including any set by an earlier bind.
     */
    private void setCardList(XYBaseViewHolder holder) {
        if (ListStyleUtils.getListStyle2() == 2) {
            View rlItemRoot = holder.getViewOrNull(R.id.rl_item_root);
            // A layout without rl_item_root is left unchanged.
            if (rlItemRoot != null) {
                rlItemRoot.setBackgroundResource(R.drawable.shape_news_list_card);
                // The cast requires the root's parent to give it MarginLayoutParams.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlItemRoot.getLayoutParams();
                if (horizontalMargin == 0) {
                    horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
                }
                // Left and right get the same margin; setLayoutParams is needed so the changed
                // params trigger a new layout.
                layoutParams.rightMargin = layoutParams.leftMargin = horizontalMargin;
                rlItemRoot.setLayoutParams(layoutParams);
            }
        }
    }
    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {

        setCardList(holder);
        List<NewsItemBean> list = (List) item.getItemData();
        RecyclerView rvList = holder.findViewById(R.id.rv_top_news);
        if(rvList.getItemDecorationCount() == 0){
            HorizontalDividerItemDecoration.Builder itemDecorationBuilder = new HorizontalDividerItemDecoration.Builder(holder.getContext());
            // The margin comes from the size_5 dimension, read through the builder's own
            // resources, and is in pixels already.
            itemDecorationBuilder.margin(itemDecorationBuilder.resources.getDimensionPixelSize(R.dimen.size_5));
            HorizontalDividerItemDecoration itemDecoration = itemDecorationBuilder.build();
            rvList.addItemDecoration(itemDecoration);
        }

        NewsTopStyle5Adapter adapter;

        // The adapter and its flags are set only when this RecyclerView first gets an adapter;
        // later binds reuse it, so flagTop reflects the item bound at creation.
        if (rvList.getAdapter() == null) {
            adapter = new NewsTopStyle5Adapter(holder.getContext());
            adapter.isListFlag = true;
            adapter.channelListPattern = 109;
            // flagTop is true only when the header item's type is 20012.
            adapter.flagTop = item.getType() == 20012;
            rvList.setAdapter(adapter);
        } else {
            adapter = (NewsTopStyle5Adapter) rvList.getAdapter();
        }
        // setList replaces the inner data; the listener below passes the adapter's own getData(),
        // so clicks always index the list shown.
        adapter.setList(list);

        //设置Item点击事件
        adapter.setOnItemClickListener((baseQuickAdapter, view, itemPosition) ->
                onItemClick(baseQuickAdapter.getData(), holder, baseQuickAdapter, view, itemPosition));
    }

    /**
     * Each Integer payload is checked in order; other payload types are ignored, and an empty list
     * does nothing beyond the superclass call.
     */
    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payloadItem : payloads) {
                if (payloadItem instanceof Integer) {
                    int flags = (int) payloadItem;
                    int defaultViewType = NewsListAdapter.DEFAULT_VIEW_TYPE;
                    // 1001 merges the outer adapter's newsProperties into the inner adapter
                    // without replacing its list; continue skips the 20009 check for this payload.
                    if (flags == 1001) {
                        RecyclerView rvList = holder.findViewById(R.id.rv_top_news);
                        // instanceof also skips a RecyclerView that bindData has not yet given an
                        // adapter.
                        if (rvList.getAdapter() instanceof NewsTopStyle5Adapter) {
                            ((NewsTopStyle5Adapter) rvList.getAdapter())
                                .mergePropertiesResult(getAdapter().newsProperties);
                        }
                        continue;
                    }
                    // 20009 reloads the inner list from the current header data; the click
                    // listener needs no change because it reads the adapter's data.
                    if (flags == 20009) {
                        //更新整个 channel
                        RecyclerView rvList = holder.findViewById(R.id.rv_top_news);
                        if (rvList.getAdapter() instanceof NewsTopStyle5Adapter) {
                            ((NewsTopStyle5Adapter) rvList.getAdapter())
                                .setList((List<NewsItemBean>) data.getItemData());
                        }
                    }
                }
            }
        }
    }
}
