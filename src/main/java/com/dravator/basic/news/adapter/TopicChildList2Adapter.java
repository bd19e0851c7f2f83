/*
 * Binds plain name strings to flow-layout rows. The adapter starts with no data, so names must be
 * supplied later through the base adapter.
 */
package com.dravator.basic.news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.news.R;

/**
 * 专题子频道名称列表（流式排列），点击后滚动到对应子频道
 */
public class TopicChildList2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TopicChildList2Adapter() {
        super(R.layout.item_topic_child_channel_2_flow);
    }

    @Override
    protected void convert(BaseViewHolder holder, String name) {
        holder.setText(R.id.tv_name, name);
    }
}
