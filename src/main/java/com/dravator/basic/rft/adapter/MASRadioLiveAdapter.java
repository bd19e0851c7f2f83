/*
 * Binds RTFLiveBean radio channels into rows that show a cover, the channel name and a line for
 * the program now on air. The small cover is preferred over the full one, with the 3:2 default
 * image as fallback.
 */
package com.dravator.basic.rft.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

public class MASRadioLiveAdapter extends BaseQuickAdapter<RTFLiveBean, BaseViewHolder> {

    public MASRadioLiveAdapter() {
        super(R.layout.item_mas_radio_live);
    }

    @Override
    public void convert(BaseViewHolder holder, RTFLiveBean item) {
        ImageView ivImage = holder.getView(R.id.iv_image);
        Glide.with(getContext())
                .load(TextUtils.isEmpty(item.getCoverImg_s()) ? item.getCoverImg() : item.getCoverImg_s())
                .placeholder(R.drawable.vc_default_image_3_2)
                .error(R.drawable.vc_default_image_3_2)
                .into(ivImage);
        holder.setText(R.id.tv_name, item.getChannelName());
        // The line shows the fixed prefix plus the program name only when shieldStatus is 0 and a
        // name exists; otherwise it is set to empty text, which clears any value left by a
        // recycled row.
        holder.setText(R.id.tv_program_name, item.getShieldStatus() == 0 && !TextUtils.isEmpty(item.getLiveProgramName()) ?
                "正在直播：" + item.getLiveProgramName(): "");
    }
}
