/*
 * Binds VodProgramBean on-demand entries into rows: the title, a formatted creation time, the
 * period placed in the period_format string after conversion with the yyyy-MM-dd pattern, and a
 * cover.
 */
package com.dravator.basic.rft.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.rft.R;

public class OnDemandAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {

    public OnDemandAdapter() {
        super(R.layout.item_on_demand);
    }

    @Override
    public void convert(BaseViewHolder holder, VodProgramBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, DateUtils.formatNewsTime(item.getCreatetime(), false));
        holder.setText(R.id.tv_period, getContext().getString(R.string.period_format, DateUtils.convertDateFormat(item.getPeriod(), "yyyy-MM-dd")));

        // Prefers the small cover over the full one when it is present, and falls back to the 4:3
        // default drawable.
        ImageLoaderUtils.loadWithScale(0,getContext(),holder.getView(R.id.iv_img),
                TextUtils.isEmpty(item.getCoverImg_s()) ? item.getCoverImg() : item.getCoverImg_s(),
                R.drawable.vc_default_image_4_3);
    }
}
