/*
 * Each bind loads the item's small cover into iv_pic with mode 0 and vc_default_image_4_3 as both
 * drawable arguments, then sets the title.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * Cover items of a topic strip: the news cover and its title.
 */
public class HjCoverTopicAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    /**
     * Held from construction and used for every image load instead of the view's own context.
     */
    public final Context context;

    /**
     * The adapter starts with no data, so items have to be supplied later through the base
     * adapter's list methods.
     */
    public HjCoverTopicAdapter(Context context) {
        super(R.layout.item_hj_cover_topic);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsItemBean item) {
        ImageView ivPic = holder.getView(R.id.iv_pic);
        ImageLoaderUtils.loadWithSize(0, context, ivPic, item.getMCoverImg_s(), R.drawable.vc_default_image_4_3, R.drawable.vc_default_image_4_3);
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
