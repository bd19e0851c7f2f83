/*
 * Binds one regular exam card in the same way as the barrier card, except that answered exams can
 * also show a sample link and a max-score marker. Tapping the sample view runs the static
 * onSampleClick, which calls handleSampleClick, which opens the exam's sample URL through
 * ARouterUtils using the holder's context.
 */
package com.dravator.basic.me.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.user.ExamBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ExamListAdapter;

public class ExamListHolder extends RecyclerViewHolder<ExamListAdapter, XYBaseViewHolder, ExamBean> {
    public ExamListHolder(ExamListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ExamBean model, int position) {
        // The first card gets a 35dp top margin and the others 15dp, reset on each bind for
        // recycled holders; card_root's params must be RecyclerView.LayoutParams.
        int topMargin = DisplayUtil.dp2px(15.0F);
        if (position == 0) {
            topMargin = DisplayUtil.dp2px(35.0F);
        }
        RecyclerView.LayoutParams cardLp = (RecyclerView.LayoutParams) holder.getView(R.id.card_root).getLayoutParams();
        cardLp.topMargin = topMargin;

        holder.setText(R.id.tv_exam_name,model.getExamTitle());
        // A limit-time value of 1 shows the start and end times; anything else shows the long-term
        // text.
        if(model.getIsLimitTime() == 1){
            holder.setText(R.id.tv_desc,DateUtils.formatShortDateTime(model.getStartTime())+" - "+DateUtils.formatShortDateTime(model.getEndTime()));
        }else {
            holder.setText(R.id.tv_desc, "长期有效，可持续参与");
        }

        // Hidden first so only the answered branch re-shows them; any listener set on tv_sample by
        // an earlier bind stays attached while the view is gone.
        holder.setVisibility(R.id.tv_sample, View.GONE);
        holder.setVisibility(R.id.v_line, View.GONE);
        holder.setVisibility(R.id.tv_score, View.GONE);
        holder.setVisibility(R.id.tv_max_score, View.GONE);

        if(model.getIsAnswer() == 1){//已作答
            holder.setText(R.id.tv_state, "已作答");
            holder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));

            // The sample link and its divider appear only when sampleUrl is non-empty.
            if(!TextUtils.isEmpty(model.getSampleUrl())){
                //显示解析
                holder.setVisibility(R.id.tv_sample,View.VISIBLE);
                holder.setVisibility(R.id.v_line,View.VISIBLE);
                // The lambda captures this bind's model, so the click opens the URL of the item
                // now shown.
                holder.getView(R.id.tv_sample).setOnClickListener(v -> onSampleClick(holder, model, v));
            }
            //该状态显示积分和最大积分

            if(model.getIntegral() != 0){
                // An integral of 20 gives "+20积分"; an integral of 0 skips this block, so neither
                // score nor max marker shows.
                holder.setText(R.id.tv_score, String.format("+%d积分", model.getIntegral()));
                holder.setVisibility(R.id.tv_score,View.VISIBLE);
                // The max marker shows when the integral equals the isUpLimit value, for example
                // both 100.
                if(model.getIntegral() == model.getIsUpLimit()){
                    //最高分
                    holder.setVisibility(R.id.tv_max_score,View.VISIBLE);
                }
            }

        }else if(model.getExamType() == 1){//未作答
            // This state is reached only when isAnswer is not 1; examType values other than 0, 1
            // or 2 leave the label unchanged.
            holder.setText(R.id.tv_state, "未作答");
            holder.setTextColor(R.id.tv_state, Color.parseColor("#B99D85"));

        }else if(model.getExamType() == 0){//未开始
            holder.setTextColor(R.id.tv_state,Color.parseColor("#C6C6C6"));
            holder.setText(R.id.tv_state, "未开始");
        }else if(model.getExamType() == 2){//已结束
            holder.setTextColor(R.id.tv_state,Color.parseColor("#C6C6C6"));
            holder.setText(R.id.tv_state, "已结束");
        }
    }

    // Called from the sample view's click listener.
    public static void onSampleClick(XYBaseViewHolder holder, ExamBean model, View view) {
        handleSampleClick(holder,model,view);
    }

    /**
     * Static and stateless, so it needs the holder only for a context; an empty URL never reaches
     * here, because the link is shown only for non-empty URLs.
     */
    private static void handleSampleClick(XYBaseViewHolder holder, ExamBean model, View view) {
     ARouterUtils.openUrl(holder.getContext(),model.getSampleUrl());
    }
}
