/*
 * Binds ProgramBean programs into rows with a cover and the program name. The small cover is
 * preferred over the full one, and the 1:1 default drawable is shown while loading and on failure.
 */
package com.dravator.basic.rft.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

public class MASRadioProgramAdapter extends BaseQuickAdapter<ProgramBean, BaseViewHolder> {

    public MASRadioProgramAdapter() {
        super(R.layout.item_mas_radio_program);
    }

    @Override
    public void convert(BaseViewHolder holder, ProgramBean item) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        Glide.with(getContext())
                .load(TextUtils.isEmpty(item.getCover_s()) ? item.getCover() : item.getCover_s())
                .placeholder(R.drawable.vc_default_image_1_1)
                .error(R.drawable.vc_default_image_1_1)
                .into(ivImage);
        holder.setText(R.id.tv_name, item.getProgramName());
    }
}
