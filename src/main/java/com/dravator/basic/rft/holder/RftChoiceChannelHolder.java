package com.dravator.basic.rft.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftChoiceChannelAdapter;

/**
 * Channel choice cell: channel cover, a living tag while the channel is on air, and its name in
 * the theme's selected colour when it is the chosen one.
 */
public class RftChoiceChannelHolder extends RecyclerViewHolder<RftChoiceChannelAdapter, XYBaseViewHolder, ProgramBean> {

    public RftChoiceChannelHolder(RftChoiceChannelAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ProgramBean data, int position) {
        holder.setImgView(R.id.iv_img, data.getCover());
        holder.getImageView(R.id.iv_living_tag).setVisibility(data.getIsLiving() == 1 ? View.VISIBLE : View.GONE);
        TextView name = holder.getTextView(R.id.tv_name);
        name.setText(data.getProgramName());
        if (data.isSelect()) {
            name.setTextColor(Color.parseColor(AppThemeInstance.getInstance().getRftSelectTextColor()));
        } else {
            name.setTextColor(holder.getContext().getResources().getColor(R.color.common_title));
        }
    }
}
