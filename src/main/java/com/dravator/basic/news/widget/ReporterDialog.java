/*
 * Fills a bottom sheet from one ReporterArrBean: name, HTML description, avatar and a home button.
 * The reporter is fixed at construction and read in initWidget.
 */
package com.dravator.basic.news.widget;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.base.BaseBottomSheetDialog;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;
import com.dravator.basic.news.R;

/**
 * Bottom sheet with one reporter's card; its button opens the reporter's media page when the
 * reporter has one.
 */
public class ReporterDialog extends BaseBottomSheetDialog {
    private final ReporterArrBean reporter;

    public ReporterDialog(AppCompatActivity activity, ReporterArrBean reporter) {
        this.reporter = reporter;
    }

    /**
     * Always shows the sheet under the tag "ReporterDialog", so the fragment manager can find it
     * by that tag.
     */
    public void show(FragmentManager manager) {
        show(manager, "ReporterDialog");
    }

    @Override
    public int getScreenHeight() {
        return 0;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_reporter;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.white;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        TextView tvName = contentView.findViewById(R.id.tv_name);
        TextView tvDescription = contentView.findViewById(R.id.tv_description);
        tvName.setText(reporter.getReporterName());
        if (reporter.getReporterMediaDescription() != null) {
            // The description is parsed as HTML in compact mode; a null description hides the
            // view, while an empty one still shows it.
            tvDescription.setText(Html.fromHtml(reporter.getReporterMediaDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvDescription.setVisibility(View.GONE);
        }
        ImageLoaderUtils.loadWithScale(3, context, (ImageView) contentView.findViewById(R.id.iv_avatar), reporter.getReporterHeadImg(), 42f);
        View tvHome = contentView.findViewById(R.id.tv_home);
        // TextUtils.isEmpty treats both a null and an empty media id as missing, so either one
        // hides the button.
        tvHome.setVisibility(TextUtils.isEmpty(reporter.getReporterMediaId()) ? View.GONE : View.VISIBLE);
        tvHome.setOnClickListener(view -> {
            // The sheet is dismissed before the media page opens, so it is gone when the user
            // comes back.
            dismiss();
            ARouterUtils.openMediaDetail(context, reporter.getReporterMediaId(), null, null);
        });
    }
}
