/*
 * Shows one report picture per item_live_report_original row, loaded with Glide and preferring the
 * picture's original URL.
 */
package com.dravator.basic.news.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.news.R;

public class LiveReportOriginalAdapter extends BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> {

    public LiveReportOriginalAdapter() {
        super(R.layout.item_live_report_original);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveReportPictureBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // The original URL is used unless it is null or empty, in which case the thumbnail is
        // loaded. The 16:9 default drawable is the placeholder and also the error image.
        Glide.with(getContext())
                .load(!TextUtils.isEmpty(item.getOriginal())?item.getOriginal():item.getThumbnail())
                .error(R.drawable.vc_default_image_16_9)
                .placeholder(R.drawable.vc_default_image_16_9)
                .into(imageView);
    }
}
