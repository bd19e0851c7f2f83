/*
 * Shows each reporter name as a padded text label whose colour depends on whether the reporter has
 * a media id. BaseQuickAdapter inflates the given layout for each item and calls convert with the
 * matching ReporterArrBean.
 */
package com.dravator.basic.core.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ScreenUtil;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;

import java.util.List;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

public class NewsReporterTextAdapter extends BaseQuickAdapter<ReporterArrBean, BaseViewHolderKt> {

    public NewsReporterTextAdapter(List<ReporterArrBean> data) {
        super(R.layout.layout_news_detail_text_reporters, data);
    }

    @Override
    public final void convert(BaseViewHolderKt holder, ReporterArrBean item) {
        TextView textView = (TextView) holder.getView(R.id.tv_reporter);
        // 7 dp is converted to pixels for the screen density and applied to the left and right
        // sides only.
        int padding = ScreenUtil.dp2px(7.0F);
        textView.setPadding(padding, 0, padding, 0);
        textView.setText(item.getReporterName());
        // Reporters with a media id take the app theme colour; all others get the muted black_40
        // colour.
        boolean hasMediaId = !TextUtils.isEmpty(item.getReporterMediaId());
        if (hasMediaId) {
            textView.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
        } else {
            textView.setTextColor(getContext().getColor(R.color.black_40));
        }
    }
}
