/*
 * Shows report reasons as check rows and joins the checked ones into a comma-separated string.
 * bindItem sets each row's check icon from the bean's checked flag, using a blue checked drawable
 * when the theme asks for it. getSelectedReasons reads the reasons field, not the rows.
 */
package com.dravator.basic.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;
import com.dravator.basic.main.bean.ReportReasonBean;

import java.util.ArrayList;

public class ReportReasonAdapter extends BaseBeautyAdapter<ReportReasonBean, ReportReasonAdapter.ViewHolder> {

    /**
     * Read only by getSelectedReasons; it is assigned from outside and has to be set before that
     * call.
     */
    public ArrayList reasons;


    @Override
    public int getLayoutResId() {
        return R.layout.item_live_report;
    }


    @Override
    public void bindItem(RecyclerView.ViewHolder holder, final ReportReasonBean bean) {
        final ReportReasonAdapter.ViewHolder baseVh = (ReportReasonAdapter.ViewHolder) holder;
        // Unchecked rows always get the normal icon; checked rows choose the blue or the default
        // checked drawable by theme.
        baseVh.checkIcon.setImageResource(bean.checked ? AppThemeInstance.getInstance().treadAsBlue() ? R.drawable.live_report_checked_blue : R.drawable.live_report_checked : R.drawable.live_report_normal);
        baseVh.reasonText.setText(bean.reason);

    }

    @Override
    public ReportReasonAdapter.ViewHolder createItemHolder(View view) {
        return new ReportReasonAdapter.ViewHolder(view);
    }

    /**
     * Example: checked reasons "A" and "C" build "A,C,", and the trailing comma is cut to give
     * "A,C". With nothing checked, the result is empty.
     */
    public String getSelectedReasons() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < reasons.size(); i++) {
            if (((ReportReasonBean) reasons.get(i)).checked) {
                builder.append(((ReportReasonBean) reasons.get(i)).reason).append(",");
            }
        }
        String s = builder.toString();
        if (s.contains(",")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView checkIcon;

        public final TextView reasonText;

        public ViewHolder(View view) {
            super(view);
            checkIcon = view.findViewById(R.id.iv_check);
            reasonText = view.findViewById(R.id.tv_reason);
        }
    }
}
