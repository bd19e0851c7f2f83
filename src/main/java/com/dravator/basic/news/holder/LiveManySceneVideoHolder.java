/*
 * Binds one LiveReportBean into a row of the live scene list. Each bind looks up the cover and
 * title views and sizes the cover to a 16:9 ratio for a single column before loading the cover
 * URL. It then sets the title, colors it by the item's selected flag, and fills the state badge
 * icon and label from the live type.
 */
package com.dravator.basic.news.holder;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LiveManySceneAdapter;

public class LiveManySceneVideoHolder extends RecyclerViewHolder<LiveManySceneAdapter, XYBaseViewHolder, LiveReportBean> {

    /**
     * Both view fields are reassigned on every bindData call, so they refer to the views of the
     * row bound most recently.
     */
    ImageView iv;

    TextView title;

    public LiveManySceneVideoHolder(LiveManySceneAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LiveReportBean item, int position) {

        iv = holder.getImageView(R.id.iv_cell_news_list_pic1);
        title = holder.getTextView(R.id.tv_content);

        Context context = holder.getContext();
        ImageDisplayUtil.getInstance().setImageRatioByColumns(context, iv,
                1, "16:9", 20);

        holder.setImgView(R.id.iv_cell_news_list_pic1, item.getLiveCover_s());

        holder.setText(R.id.tv_content, item.getTitle());

        // A selected item takes its title color from the theme's search text color string, which
        // Color.parseColor must parse or it throws IllegalArgumentException.
        if (item.isSelect()) {

            title.setTextColor(Color.parseColor(AppThemeInstance.getInstance().getSearchTextColor()));
        } else {
            title.setTextColor(holder.getContext().getResources().getColor(R.color.color_center_tit_22_dd));
        }

        // Only types 1, 2 and 3 set the badge; any other value leaves the icon and label as they
        // were before this bind.
        if (item.getLiveType() == 1) {
            holder.getImageView(R.id.iv_live_state).setBackgroundResource(R.drawable.ic_live_notice);
            holder.getTextView(R.id.tv_live_state).setText("预告");
        } else if (item.getLiveType() == 2) {
            holder.getImageView(R.id.iv_live_state).setBackgroundResource(R.drawable.ic_live_living2);
            holder.getTextView(R.id.tv_live_state).setText(holder.getContext().getString(R.string.string_living));
        } else if (item.getLiveType() == 3) {
            holder.getImageView(R.id.iv_live_state).setBackgroundResource(R.drawable.ic_live_review);
            holder.getTextView(R.id.tv_live_state).setText("回顾");
        }
    }
}
