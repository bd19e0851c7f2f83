/*
 * Binds one report item to a list row, showing its title, its creation time and a status badge.
 * The badge text, text color and background depend on the item's state.
 */
package com.dravator.basic.me.shot;

import android.widget.TextView;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.BurstListAdapter;

/**
 * @PackageName:com.dravator.basic.me.shot
 * @Description: 灯塔
 */
public class MyShotHolder<T> extends RecyclerViewHolder<BurstListAdapter, XYBaseViewHolder, T> {

    public MyShotHolder(BurstListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, T data, int position) {
        // The adapter must supply ShotBean items; any other type fails this cast.
        ShotBean bean = (ShotBean) data;

        holder.setText(R.id.tv_title, bean.getTitle());
        // createtime is first formatted with the pattern yyyy-MM-dd HH:mm:ss, and that string is
        // passed to formatNewsTime with false.
        holder.setText(R.id.tv_date_area, DateUtils.formatNewsTime(DateUtils.formatTime(bean.getCreatetime(), "yyyy-MM-dd HH:mm:ss"), false));

        TextView statusText = holder.getTextView(R.id.tv_status);

        // States 1, 2 and 3 map to pending (red), passed (green) and not passed (grey). Every
        // other value falls to the default and shows handled in the same green style as passed.
        switch (bean.getState()) {
            case 1:
                statusText.setText("待处理");
                statusText.setTextColor(holder.getContext().getResources().getColor(R.color.color_e34d4d));
                statusText.setBackground(holder.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_default));
                break;

            case 2:
                statusText.setText("已通过");
                statusText.setTextColor(holder.getContext().getResources().getColor(R.color.color_52b83a));
                statusText.setBackground(holder.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_handled));
                break;

            case 3:
                statusText.setText("未通过");
                statusText.setTextColor(holder.getContext().getResources().getColor(R.color.color_99));
                statusText.setBackground(holder.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_notpass));
                break;

            default:
                statusText.setText("已处理");
                statusText.setTextColor(holder.getContext().getResources().getColor(R.color.color_52b83a));
                statusText.setBackground(holder.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_handled));
                break;
        }


        if (AppThemeInstance.getInstance().isSolemn()) {
        }
    }

}
