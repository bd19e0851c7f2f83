/*
 * Binds one burst list row: the title, a line joining the formatted creation time and the area,
 * and a status label whose text and colors depend on the state value. The theme colour is read
 * from the AppThemeInstance singleton at each bind.
 */
package com.dravator.basic.me.holder;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.BurstListAdapter;

public class BurstListHolder extends RecyclerViewHolder<BurstListAdapter, XYBaseViewHolder, BurstBean> {
    public BurstListHolder(BurstListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, BurstBean model, int position) {
        final Context context = holder.getContext();
        // With an empty title the view is cleared.
        if (!TextUtils.isEmpty(model.getTitle())) {
            holder.setText(R.id.tv_title, model.getTitle());
        } else {
            // Writing "" rather than skipping the call keeps a recycled row from showing the
            // previous item's title.
            holder.setText(R.id.tv_title, "");
        }
        // The area is always prefixed with a space, so an empty creation time with area "X" gives
        // " X", and both empty gives "".
        StringBuffer data = new StringBuffer();
        if (!TextUtils.isEmpty(model.getCreatetime())) {
            data.append(DateUtils.formatNewsTime(model.getCreatetime(), false));
        }
        if (!TextUtils.isEmpty(model.getArea())) {
            data.append(" ");
            data.append(model.getArea());
        }
        holder.setText(R.id.tv_date_area, data.toString());
        final TextView tvStatus = holder.getTextView(R.id.tv_status);
        // Only state 1 counts as pending; any other value, such as 0 or 2, shows 【已处理】 with the
        // secondary status colour and the first text colour for the title.
        if (model.getState() != 1) {
            tvStatus.setText("【已处理】");
            tvStatus.setTextColor(context.getResources().getColor(R.color.theme_second_text_color));
            holder.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.theme_first_text_color));
        } else {
            tvStatus.setText("【待处理】");
            // The pending label is blue when the theme colour code is 0 and red for any other
            // code.
            tvStatus.setTextColor(AppThemeInstance.getInstance().getThemeColorCode() == 0 ? holder.getContext().getColor(R.color.color_theme_blue) :
                    holder.getContext().getColor(R.color.color_theme_red));
            holder.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.theme_black));
        }

        if (AppThemeInstance.getInstance().isSolemn()) {
        }
    }
}
