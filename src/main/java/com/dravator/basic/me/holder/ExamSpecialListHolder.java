/*
 * Binds one special exam card: the top margin, the title, a validity line, and a status label
 * chosen by the special type.
 */
package com.dravator.basic.me.holder;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ExamSpecialBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ExamListAdapter;

public class ExamSpecialListHolder extends RecyclerViewHolder<ExamListAdapter, XYBaseViewHolder, ExamSpecialBean> {
    public ExamSpecialListHolder(ExamListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ExamSpecialBean model, int position) {
        // The first card gets a 35dp top margin and the others 15dp, set on each bind for recycled
        // holders; card_root's params must be RecyclerView.LayoutParams.
        int topMargin = DisplayUtil.dp2px(15.0F);
        if (position == 0) {
            topMargin = DisplayUtil.dp2px(35.0F);
        }
        RecyclerView.LayoutParams cardLp = (RecyclerView.LayoutParams) holder.getView(R.id.card_root).getLayoutParams();
        cardLp.topMargin = topMargin;

        holder.setText(R.id.tv_exam_name,model.getTitle());
        // A limit-time value of 1 shows "start - end"; any other value shows the long-term text.
        if(model.getIsLimitTime() == 1){
            holder.setText(R.id.tv_desc,DateUtils.formatShortDateTime(model.getStartTime())+" - "+DateUtils.formatShortDateTime(model.getEndTime()));
        }else {
            holder.setText(R.id.tv_desc, "长期有效，可持续参与");
        }

        // Types 0, 1 and 2 map to 未开始, 进行中 and 已结束; only type 1 sets a colour (#4DBB6D), so for 0
        // and 2 the label keeps its current text colour, and any other type leaves the label as it
        // was.
        if(model.getSpecialType() == 0){
            holder.setText(R.id.tv_state,"未开始");
        }else if(model.getSpecialType() == 1){
            holder.setText(R.id.tv_state,"进行中");
            ((TextView)holder.getView(R.id.tv_state)).setTextColor(Color.parseColor("#4DBB6D"));
        }else if(model.getSpecialType() == 2){
            holder.setText(R.id.tv_state,"已结束");
        }
    }


}
