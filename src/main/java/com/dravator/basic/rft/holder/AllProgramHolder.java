/*
 * Fills a program grid cell: a cover image sized for a three-column 16:9 layout, and a program
 * name whose color marks the selected item.
 */
package com.dravator.basic.rft.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.AllProgramListAdapter;

public class AllProgramHolder extends RecyclerViewHolder<AllProgramListAdapter, XYBaseViewHolder, ProgramBean> {


    public AllProgramHolder(AllProgramListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ProgramBean data, int position) {
        final ImageView iv = holder.getImageView(R.id.iv_news_pic);
        // Applied on every bind, so a recycled view is resized even when this item has no cover.
        ImageDisplayUtil.getInstance().setImageRatioByColumns(holder.getContext(), iv, 3, "16:9", 0);
        if (!TextUtils.isEmpty(data.getCover_s())) {
            holder.setImgView(R.id.iv_news_pic, data.getCover_s());
        } else {
            // Clearing the drawable stops a recycled cell from still showing the previous item's
            // cover.
            iv.setImageDrawable(null);
        }
        TextView textView = holder.getTextView(R.id.tv_news_title);
        textView.setText(data.getProgramName());
        if (data.isSelect()) {
            // Color.parseColor throws IllegalArgumentException if the theme string is not a valid
            // color; unselected cells go back to common_title, so recycled cells lose the
            // highlight.
            textView.setTextColor(Color.parseColor(AppThemeInstance.getInstance().getRftSelectTextColor()));
        } else {
            textView.setTextColor(holder.getContext().getResources().getColor(R.color.common_title));
        }
    }
}
