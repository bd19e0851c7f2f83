/*
 * Builds a card for one reporter inside a VideoDetailActivity, doing all its work once in the
 * constructor. It inflates the layout, fills the name, description and avatar from the given
 * ReporterArrBean, and styles a report button. That button opens a ReporterDialog for the same
 * reporter.
 */
package com.dravator.basic.news.widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.news.R;
import com.dravator.basic.news.detail.VideoDetailActivity;

public class HZOneReporterView extends FrameLayout {
    public final VideoDetailActivity activity;
    public final ReporterArrBean reporter;

    public HZOneReporterView(VideoDetailActivity activity, ReporterArrBean reporter) {
        super(activity, null, 0);
        this.activity = activity;
        this.reporter = reporter;

        View rootView = LayoutInflater.from(activity).inflate(R.layout.layout_hz_one_reporter, this, true);
        DynamicUtil.setImageFromName((ImageView) rootView.findViewById(R.id.iv_image), "icon_dg_reporter.png");
        TextView tvName = rootView.findViewById(R.id.tv_name);
        TextView tvDescription = rootView.findViewById(R.id.tv_description);
        tvName.setText(reporter.getReporterName());
        // A null description hides the text view; any other value, even an empty one, is parsed as
        // HTML in compact mode.
        if (reporter.getReporterMediaDescription() != null)
            tvDescription.setText(Html.fromHtml(reporter.getReporterMediaDescription(), Html.FROM_HTML_MODE_COMPACT));
        else
            tvDescription.setVisibility(GONE);
        ImageLoaderUtils.loadWithScale(3, activity, (ImageView) rootView.findViewById(R.id.iv_avatar), reporter.getReporterHeadImg(), 42f);
        View TvReport = rootView.findViewById(R.id.tv_report);
        // The report button's background is built in code: a 0.5 dp outline with corners rounded
        // to 15 dp.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(SizeUtils.dp2px(0.5f), Color.parseColor("#FFFD7878"));
        drawable.setCornerRadius((int) DeviceUtils.dpToPxSystem(15f));
        TvReport.setBackground(drawable);
        TvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown through the activity's support fragment manager, so the view
                // needs the activity itself, not just a Context.
                new ReporterDialog(activity, reporter).show(activity.getSupportFragmentManager());
            }
        });
    }
}
