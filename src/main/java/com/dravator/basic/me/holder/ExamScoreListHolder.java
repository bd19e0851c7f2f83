/*
 * Binds one score history row: the exam title, the points as "+n", the end time, and a divider
 * hidden on the last row.
 */
package com.dravator.basic.me.holder;

import android.view.View;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ExamScoreBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ExamListAdapter;

public class ExamScoreListHolder extends RecyclerViewHolder<ExamListAdapter, XYBaseViewHolder, ExamScoreBean> {
    public ExamScoreListHolder(ExamListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ExamScoreBean model, int position) {
        // With 5 items, positions 0 to 3 show the divider and position 4 hides it.
        holder.setVisibility(R.id.v_line,position != getAdapter().getItemCount()-1?View.VISIBLE:View.GONE);
        holder.setText(R.id.tv_exam_name, model.getExamTitle());
        // An integral of 8 gives "+8"; a negative value gives, for example, "+-3".
        holder.setText(R.id.tv_score, String.format("+%d", model.getIntegral()));
        holder.setText(R.id.tv_desc, DateUtils.formatShortDateTime(model.getEndTime()));
    }


}
