/*
 * Each row loads its news item's small cover into ivCover with mode 0, passing
 * vc_default_image_3_1 as both drawable arguments.
 */
package com.dravator.basic.core.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * Leader topic news in the channel header, each shown by its cover image.
 */
public class HeaderLeaderTopicAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    /**
     * The caller supplies the data list, which goes straight to the base adapter.
     */
    public HeaderLeaderTopicAdapter(List<NewsItemBean> data) {
        super(R.layout.news_item_header_leader_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsItemBean item) {
        // The image load takes its context from the view itself, so the adapter keeps no context
        // of its own.
        ImageView ivCover = holder.getView(R.id.ivCover);
        ImageLoaderUtils.loadWithSize(0, ivCover.getContext(), ivCover, item.getMCoverImg_s(), R.drawable.vc_default_image_3_1, R.drawable.vc_default_image_3_1);
    }
}
