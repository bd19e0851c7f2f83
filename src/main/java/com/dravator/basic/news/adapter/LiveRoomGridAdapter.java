/*
 * Shows a live room's pictures in a grid, with one item_live_room_grid cell per
 * LiveReportPictureBean, loaded by Glide.
 */
package com.dravator.basic.news.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.news.R;

/**
 * @description: 直播间九图
 **/
public class LiveRoomGridAdapter extends BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> {
    public LiveRoomGridAdapter() {
        super(R.layout.item_live_room_grid);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveReportPictureBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);

        // The thumbnail is preferred and the original is used only when the thumbnail is null or
        // empty. The default drawable here is the 1:1 image, not the 16:9 one used by the other
        // picture adapters.
        Glide.with(getContext())
                .load(!TextUtils.isEmpty(item.getThumbnail())?item.getThumbnail():item.getOriginal())
                .error(R.drawable.vc_default_image_1_1)
                .placeholder(R.drawable.vc_default_image_1_1)
                .into(imageView);
    }
}
