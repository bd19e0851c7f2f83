/*
 * Binds a list of reporter entries into item views, each showing a name and an avatar. Taps are
 * forwarded to a listener the host assigns to the public reporterListener field.
 * onCreateViewHolder inflates and styles each row once, the ViewHolder caches its child views, and
 * onBindViewHolder fills them from the ReporterArrBean at that position. The constructor stores
 * the list it is given by reference, so later changes from the caller appear only once the rows
 * are bound again.
 */
package com.dravator.basic.core.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;
import com.dravator.basic.news.detail.VideoDetailActivity;
import com.dravator.basic.news.detail.VideoDetailListener;

import java.util.List;

public class NewsReportRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Raw list; every element is cast to ReporterArrBean in onBindViewHolder, so it must hold only
     * ReporterArrBean instances.
     */
    public final List reporters;
    public final VideoDetailActivity activity;
    /**
     * Null until the host assigns it; clicks are ignored while it is null.
     */
    public VideoDetailListener reporterListener;

    public NewsReportRecyclerAdapter(VideoDetailActivity activity, List report) {
        this.reporters = report;
        this.activity = activity;
    }

    public interface OnItemChildClickListener {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView iconView;
        public final TextView nameView;
        public final View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Kept so the whole row, not just the icon or the name, receives the click listener.
            rootView = itemView;
            iconView = itemView.findViewById(R.id.img_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            RelativeLayout rl_root=itemView.findViewById(R.id.ll_root);
        }
    }

    @Override
    public final int getItemCount() {
        return reporters.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ReporterArrBean arrBean = (ReporterArrBean) reporters.get(position);
        // The lambda captures position and arrBean at bind time, so a click reports the index and
        // bean the row had when it was last bound.
        viewHolder.rootView.setOnClickListener(v -> {
            if (reporterListener != null) {
                reporterListener.itemClick(position, arrBean, v);
            }
        });
        String reporterName = arrBean.getReporterName();
        viewHolder.nameView.setText(reporterName);
        // With no head image URL, a bundled icon is chosen: the media variant when a media id is
        // present, otherwise the plain reporter icon. With a URL, the image is loaded remotely
        // instead.
        if (TextUtils.isEmpty(arrBean.getReporterHeadImg())) {
            viewHolder.iconView.setImageResource(TextUtils.isEmpty(arrBean.getReporterMediaId()) ?
                    R.drawable.ic_report : R.mipmap.ic_media_report);
        } else {
            ImageLoaderUtils.loadWithScale(3, activity, viewHolder.iconView, arrBean.getReporterHeadImg(), 50.0F);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_report, parent, false);
        // The background is set here, once per created holder, rather than on every bind.
        view.setBackgroundResource(R.drawable.shape_horizontal_video_bg);
        return new ViewHolder(view);
    }
}
