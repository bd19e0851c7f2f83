/*
 * Turns a list of EPG programs into rows and styles each row by comparing its start and end times
 * with the current clock: upcoming, airing or finished. The playingProgram field is shared between
 * binding and the row click handler. A click reports the program through the callback, records it
 * as playing and rebinds every row so the highlight moves. Finished programs can only be clicked
 * when canReplay is true. context is captured in onCreateViewHolder and read in onBindViewHolder,
 * so a holder must be created before any bind, which RecyclerView guarantees.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.EPGFragment;

import java.util.List;

public class ProgramAdapter extends RecyclerView.Adapter {

    public final List programs;
    public final EPGFragment.OnProgramListListener callback;
    public Context context;
    /**
     * Row shown as the playing one; null until the first click. Rows are matched by id, so another
     * object with the same id also counts as playing.
     */
    public EPGBean playingProgram = null;
    /**
     * Decides whether rows of finished programs are enabled and labelled for replay; compactMode
     * only has an effect when SiteUtil.isCompactLayoutSite() is also true.
     */
    public final boolean canReplay;
    public final boolean compactMode;

    public ProgramAdapter(boolean canReplay, boolean compactMode, List programs, EPGFragment.OnProgramListListener callback) {
        this.programs = programs;
        this.callback = callback;
        this.canReplay = canReplay;
        this.compactMode = compactMode;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView timeView;
        public TextView titleView;
        public TextView statusView;
        public ImageView statusIcon;
        public EPGBean program;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The compact layout needs both the site check and compactMode. The same pair of checks
        // picks the time text and the replay icon visibility in onBindViewHolder, so all three
        // places must stay in step.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(SiteUtil.isCompactLayoutSite() && compactMode ? R.layout.fragment_pragram_item_pzh : R.layout.fragment_pragram_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        viewHolder.rootView = itemView;
        viewHolder.timeView = itemView.findViewById(R.id.tv_time);
        viewHolder.titleView = itemView.findViewById(R.id.tv_title);
        viewHolder.statusView = itemView.findViewById(R.id.tv_status);
        viewHolder.statusIcon = itemView.findViewById(R.id.iv_status);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.program = ((EPGBean) programs.get(position));
        if (SiteUtil.isCompactLayoutSite() && compactMode) {
            viewHolder.timeView.setText(DateUtils.formatTime(viewHolder.program.getStartTime(), "HH:mm"));
        } else {
            // The full layout shows a range such as 09:00-09:30; the compact branch above shows
            // only the start, 09:00.
            viewHolder.timeView.setText(DateUtils.formatTime(viewHolder.program.getStartTime(), "HH:mm") + "-" + DateUtils.formatTime(viewHolder.program.getEndTime(), "HH:mm"));
        }
        String title = viewHolder.program.getTitle();
        // All whitespace is removed, not only trimmed, so "Morning  News " becomes "MorningNews".
        // A null title or one made only of whitespace falls back to the default label.
        if (title != null) title = title.replaceAll("\\s+", "");
        if (title == null || title.length() == 0) title = "精彩节目";
        viewHolder.titleView.setText(title);
        // Holders are recycled, so both status views are hidden first and each branch below shows
        // only what it needs.
        viewHolder.statusView.setVisibility(View.GONE);
        viewHolder.statusIcon.setVisibility(View.GONE);
        final long now = System.currentTimeMillis();
        final int appThemeColor = AppThemeInstance.getInstance().getAppThemeColor();
        // Upcoming means start after now; airing means end after now; anything else is finished. A
        // program whose start equals now counts as airing if its end is later.
        if (viewHolder.program.getStartTime() > now) {
            viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.theme_second_text_color));
            viewHolder.titleView.getPaint().setFakeBoldText(false);
            viewHolder.rootView.setEnabled(false);
        } else if (viewHolder.program.getEndTime() > now) {
            // Airing rows always get the live label, but the title turns bold and takes the theme
            // colour only for the playing program.
            if (playingProgram != null && playingProgram.getId().equals(viewHolder.program.getId())) {
                viewHolder.titleView.setTextColor(appThemeColor);
                viewHolder.titleView.getPaint().setFakeBoldText(true);
            } else {
                viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.theme_black));
                viewHolder.titleView.getPaint().setFakeBoldText(false);
            }
            viewHolder.statusView.setVisibility(View.VISIBLE);
            viewHolder.statusView.setText("直播中");
            viewHolder.statusView.setTextColor(appThemeColor);
            viewHolder.rootView.setEnabled(true);
        } else {
            // Finished rows are enabled only when replay is allowed. The playing row gets the
            // playing label and, outside compact mode, a theme-tinted icon; other rows get the
            // grey replay label.
            if (canReplay) {
                viewHolder.rootView.setEnabled(true);
                if (playingProgram != null && playingProgram.getId().equals(viewHolder.program.getId())) {
                    viewHolder.titleView.setTextColor(appThemeColor);
                    viewHolder.titleView.getPaint().setFakeBoldText(true);
                    viewHolder.statusView.setVisibility(View.VISIBLE);
                    viewHolder.statusIcon.setVisibility(SiteUtil.isCompactLayoutSite() && compactMode ? View.GONE : View.VISIBLE);
                    viewHolder.statusView.setText("正在播放");
                    viewHolder.statusView.setTextColor(appThemeColor);
                    viewHolder.statusIcon.setColorFilter(appThemeColor);
                } else {
                    viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.theme_black));
                    viewHolder.titleView.getPaint().setFakeBoldText(false);
                    viewHolder.statusView.setVisibility(View.VISIBLE);
                    viewHolder.statusView.setText("回放");
                    viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.theme_second_text_color));
                }
            } else {
                viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.theme_second_text_color));
                viewHolder.rootView.setEnabled(false);
                viewHolder.titleView.getPaint().setFakeBoldText(false);
            }
        }
        // Disabled rows still consume touches but do not fire this listener. Clicking the row that
        // is already playing returns before the callback. Otherwise the callback runs first, then
        // playingProgram is updated and every row is rebound.
        viewHolder.rootView.setOnClickListener(v -> {
            final EPGBean program = (EPGBean) programs.get(position);
            if (playingProgram == null) {
                playingProgram = program;
            } else if (playingProgram.getId().equals(program.getId())) {
                return;
            }
            callback.onClick(program, position);
            playingProgram = program;
            notifyDataSetChanged();
        });
    }

    @Override
    public final int getItemCount() {
        return programs.size();
    }

}
