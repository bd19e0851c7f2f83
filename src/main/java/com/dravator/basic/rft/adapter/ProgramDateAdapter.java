/*
 * Shows a horizontal set of date tabs with one highlighted entry. The highlight lives in
 * selectedIndex, starts on the first date and moves only when a different tab is tapped. A tap
 * rebinds all rows and then hands the chosen ProgramDate to the callback. Labels come from the
 * date's alias when present, otherwise from its month and day.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.EPGFragment;
import com.dravator.basic.rft.fragment.EPGFragment;

import java.util.List;

public class ProgramDateAdapter extends RecyclerView.Adapter {

    public final List dates;
    public final EPGFragment.OnDateListListener callback;
    /**
     * Position of the highlighted tab. It starts at 0, so the first date is shown as selected
     * before any tap.
     */
    public int selectedIndex = 0;
    /**
     * Read in onCreateViewHolder, so it is 0 until the first holder exists; it colours both the
     * selected text and the underline.
     */
    public int selectedColor;

    public Context context;

    public ProgramDateAdapter(List dates, EPGFragment.OnDateListListener callback) {
        this.dates = dates;
        this.callback = callback;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final TextView dateView;
        public final View lineView;
        public EPGFragment.ProgramDate date;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            dateView = itemView.findViewById(R.id.tv_date);
            lineView = itemView.findViewById(R.id.line);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        final View view = LayoutInflater.from(context).inflate(R.layout.fragment_pragram_date_item, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        selectedColor = AppThemeInstance.getInstance().getAppThemeColor();
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.date = ((EPGFragment.ProgramDate) dates.get(position));
        String dateAlias = viewHolder.date.dateAlias;
        // A non-null alias is shown as it is. Otherwise month and day are padded to two digits by
        // prefixing "0" and keeping the last two characters: 3 becomes "03", while 12 becomes
        // "012" and then "12".
        if (dateAlias == null) {
            String month = "0" + viewHolder.date.month;
            month = month.substring(month.length() - 2);
            String day = "0" + viewHolder.date.day;
            day = day.substring(day.length() - 2);
            // With Chinese formatting month 3, day 7 gives 03月07日; otherwise it gives 03.07.
            if (SiteUtil.useChineseDateFormat()) {
                dateAlias = month + "月" + day + "日";
            } else {
                dateAlias = month + "." + day;
            }
        }
        viewHolder.dateView.setText(dateAlias);
        // The underline colour is set on every bind, so only its visibility marks the selected
        // tab.
        viewHolder.lineView.setBackgroundColor(selectedColor);
        if (selectedIndex == position) {
            viewHolder.dateView.setTextColor(selectedColor);
            viewHolder.lineView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dateView.setTextColor(context.getColor(R.color.theme_black));
            viewHolder.lineView.setVisibility(View.GONE);
        }
        viewHolder.rootView.setOnClickListener(v -> {
            // Tapping the selected date does nothing. Otherwise the highlight moves and the
            // callback gets the newly selected date.
            if (selectedIndex != position) {
                selectedIndex = position;
                notifyDataSetChanged();
                callback.onSelected((EPGFragment.ProgramDate) dates.get(position));
            }
        });
    }

    @Override
    public final int getItemCount() {
        return dates.size();
    }

}
