/*
 * Shows picture URLs or paths in the question picture layout through BaseQuickAdapter. Glide loads
 * each one into an RCImageView, with the same default image shown while loading and on failure.
 */
package com.dravator.basic.subscribe.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.subscribe.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class QuestionPicAdapter extends BaseQuickAdapter<String, BaseViewHolderKt> {
    public QuestionPicAdapter(@Nullable List<String> data) {
        super(R.layout.item_question_pic, data);
    }

    @Override
    public final void convert(BaseViewHolderKt helper, String item) {
        // Loading through Glide with the view as the target cancels any earlier request for the
        // same recycled view.
        RCImageView rcImageView = helper.getView(R.id.iv_pic);
        Glide.with(getContext())
                .load(item)
                .placeholder(R.drawable.vc_default_image_1_1)
                .error(R.drawable.vc_default_image_1_1)
                .into(rcImageView);

    }


}
