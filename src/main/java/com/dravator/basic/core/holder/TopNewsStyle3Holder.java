/*
 * Binds a header row's list of news beans into a nested RecyclerView using the style 3 item
 * layout. It adds one horizontal divider decoration per RecyclerView and installs a new
 * TopNewsAdapter on every bind. Tapping an entry opens that bean via ARouterUtils.openNewsItem.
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
public class TopNewsStyle3Holder extends RecyclerViewHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public TopNewsStyle3Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        List<NewsItemBean> list = (List) item.getItemData();
        RecyclerView rvList = holder.findViewById(R.id.rv_top_news);
        // 复用时只添加一次分割线
        if (rvList.getItemDecorationCount() == 0) {
            HorizontalDividerItemDecoration.Builder itemDecorationBuilder = new HorizontalDividerItemDecoration.Builder(holder.getContext());
            // dp2px turns 12 dp into pixels for the device density, e.g. 24 px at density 2.0,
            // since the builder takes a pixel margin.
            itemDecorationBuilder.margin(SizeUtils.dp2px(12));
            HorizontalDividerItemDecoration itemDecoration = itemDecorationBuilder.build();
            rvList.addItemDecoration(itemDecoration);
        }
        // Replacing the adapter each bind discards the old one, while the divider added above
        // stays in place.
        TopNewsAdapter mTopNewsAdapter = new TopNewsAdapter(R.layout.news_item_top_news_style_3, list);
        rvList.setAdapter(mTopNewsAdapter);
        //设置Item点击事件
        mTopNewsAdapter.setOnItemClickListener((baseQuickAdapter, view, itemPosition) -> {
            // Reads from the captured list, which is the list handed to the adapter, so
            // itemPosition lines up with it.
            NewsItemBean bean = list.get(itemPosition);
            ARouterUtils.openNewsItem(holder.getContext(), bean, null);
        });
    }
}
