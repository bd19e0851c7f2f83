/*
 * Lists channel names as tiles whose background drawable is fixed for the whole list when the
 * adapter is built.
 */
package com.dravator.basic.core.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class SGYMhwyAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    /**
     * Set once in the constructor, so every row gets the same background: shape_corner_8_ff8f74
     * when true, shape_corner_8_72afff when false.
     */
    public final boolean highlight;

    public SGYMhwyAdapter(List<ChannelBean> data, boolean highlight) {
        super(R.layout.item_sgy_mhwy_list, data);
        this.highlight = highlight;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ChannelBean item) {
        if (item != null) {
            TextView tvChannelName = helper.getView(R.id.tv_channel_name);
            tvChannelName.setText(item.getName());
            if (highlight) {
                // Context.getDrawable requires API level 21 or later.
                tvChannelName.setBackground(getContext().getDrawable(R.drawable.shape_corner_8_ff8f74));
            } else {
                tvChannelName.setBackground(getContext().getDrawable(R.drawable.shape_corner_8_72afff));
            }
        }
    }
}
