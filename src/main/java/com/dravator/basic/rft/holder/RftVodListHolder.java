/*
 * Fills a VOD grid cell with the program cover, sized for two columns at 16:9, and its name.
 */
package com.dravator.basic.rft.holder;

import android.widget.ImageView;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftVodListAdapter;

public class RftVodListHolder extends RecyclerViewHolder<RftVodListAdapter, XYBaseViewHolder, ProgramBean> {
    /**
     * Image view from the latest bind, reassigned on each call.
     */
    ImageView iv;

    public RftVodListHolder(RftVodListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ProgramBean data, int position) {
        iv = holder.getImageView(R.id.iv_img);
        iv.setColorFilter(1);
        // Sizing runs on every bind, so a recycled cell is resized before getCover() loads into
        // it.
        ImageDisplayUtil.getInstance().setImageRatioByColumns(holder.getContext(), iv, 2, "16:9", 20);
        holder.setImgView(R.id.iv_img, data.getCover());
        holder.setText(R.id.tv_name, data.getProgramName());
    }
}
