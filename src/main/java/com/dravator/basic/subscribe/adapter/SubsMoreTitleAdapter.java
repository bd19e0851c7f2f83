/*
 * Feeds media group titles to an AdapterView and marks the selected group. Titles come from
 * outside through the public titles field. A selected item gets a highlighted background plus the
 * theme color, read once at construction, on its text and left line. Other items get the common
 * title color and transparent fills.
 */
package com.dravator.basic.subscribe.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.activity.SubscribeMoreActivity;

import java.util.List;

public class SubsMoreTitleAdapter extends BaseAdapter {

    public final SubscribeMoreActivity activity;
    public List titles;
    /**
     * Read once in the constructor, so a theme change made afterwards does not reach this adapter.
     */
    public final int themeColor;

    public SubsMoreTitleAdapter(SubscribeMoreActivity activity) {
        this.activity = activity;
        this.themeColor = AppThemeInstance.getInstance().getAppThemeColor();
    }


    @Override
    public final int getCount() {
        // A null titles list shows nothing.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public final Object getItem(int position) {
        return titles == null ? 0 : titles.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call instead of reusing convertView, so the holder tag is
        // filled fresh each time.
        ViewHolder holder = new ViewHolder();
        convertView = View.inflate(activity, R.layout.item_subs_title, null);
        holder.titleView = convertView.findViewById(R.id.tv_title);
        holder.leftLine = convertView.findViewById(R.id.left_line);
        convertView.setTag(holder);
        holder.titleView.setText(((MediaGroupItemBean) titles.get(position)).getName());

        // Both branches set the text color, the background and the line, so each row's look
        // depends on the selection state alone.
        if (((MediaGroupItemBean) titles.get(position)).isSelect()) {
            holder.titleView.setTextColor(themeColor);
            holder.titleView.setBackgroundResource(R.color.login_register_bg);
            holder.leftLine.setBackgroundColor(themeColor);
        } else {
            holder.titleView.setTextColor(activity.getResources().getColor(R.color.common_title));
            holder.titleView.setBackgroundResource(R.color.transparent);
            holder.leftLine.setBackgroundResource(R.color.transparent);
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView titleView;
        public View leftLine;
    }
}
