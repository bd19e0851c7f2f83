/*
 * Binds a header row's list of news beans into a nested RecyclerView with the style 4 item layout.
 * A divider is added only while the RecyclerView has no decoration, and each bind installs a new
 * TopNewsAdapter. A tap opens the chosen bean through ARouterUtils.openNewsItem.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.TopNewsAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 头条
 */
public class TopNewsStyle4Holder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public TopNewsStyle4Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        List<NewsItemBean> list = (List) item.getItemData();
        RecyclerView rvList = holder.findViewById(R.id.rv_top_news);
        // Guard so reused rows keep a single divider; the decoration outlives the adapter swapped
        // in below.
        if(rvList.getItemDecorationCount() == 0){
            HorizontalDividerItemDecoration.Builder itemDecorationBuilder = new HorizontalDividerItemDecoration.Builder(holder.getContext());
            // The 12 dp margin is converted to pixels first, e.g. 36 px at density 3.0.
            itemDecorationBuilder.margin(SizeUtils.dp2px(12));
            HorizontalDividerItemDecoration itemDecoration = itemDecorationBuilder.build();
            rvList.addItemDecoration(itemDecoration);
        }
        // A new adapter on every bind means the inner list always shows this item's data, with no
        // leftover state from a previous binding.
        TopNewsAdapter adapter = new TopNewsAdapter(R.layout.news_item_top_news_style_4, list);
        rvList.setAdapter(adapter);
        //设置Item点击事件
        adapter.setOnItemClickListener((baseQuickAdapter, view, itemPosition) -> {
            // The captured list is the adapter's data, so itemPosition indexes the same entry the
            // user tapped.
            NewsItemBean bean = list.get(itemPosition);
            ARouterUtils.openNewsItem(holder.getContext(), bean, null);
        });
    }
}
