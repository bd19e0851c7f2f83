/*
 * Binds one barrier-style exam card: the card's top margin, the title, a validity line, a status
 * label with its colour, and, for answered exams, earned points and the highest barrier reached;
 * the cover image is loaded last. The status is taken first from isAnswer and only then from
 * examType.
 */
package com.dravator.basic.me.holder;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ExamBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ExamListAdapter;

public class ExamBarrierListHolder extends RecyclerViewHolder<ExamListAdapter, XYBaseViewHolder, ExamBean> {
    public ExamBarrierListHolder(ExamListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ExamBean model, int position) {
        // The first card gets a 35dp top margin and every other card 15dp; the margin is set on
        // each bind because a recycled holder can move between position 0 and later positions.
        int topMargin = DisplayUtil.dp2px(15.0F);
        if (position == 0) {
            topMargin = DisplayUtil.dp2px(35.0F);
        }
        // The cast requires card_root's layout params to be RecyclerView.LayoutParams; any other
        // type throws ClassCastException.
        RecyclerView.LayoutParams cardLp = (RecyclerView.LayoutParams) holder.getView(R.id.card_root).getLayoutParams();
        cardLp.topMargin = topMargin;

        holder.setText(R.id.tv_exam_name,model.getExamTitle());
        // A limit-time value of 1 shows "start - end" in the short date format; any other value
        // shows the long-term text.
        if(model.getIsLimitTime() == 1){
            holder.setText(R.id.tv_desc,DateUtils.formatShortDateTime(model.getStartTime())+" - "+DateUtils.formatShortDateTime(model.getEndTime()));
        }else {
            holder.setText(R.id.tv_desc, "长期有效，可持续参与");
        }

        // The optional views are hidden first, so that only the branches below make them visible
        // again and a recycled card shows no stale score or barrier.
        holder.setVisibility(R.id.tv_sample, View.GONE);
        holder.setVisibility(R.id.v_line, View.GONE);
        holder.setVisibility(R.id.tv_score, View.GONE);
        holder.setVisibility(R.id.tv_max_barrier, View.GONE);

        // isAnswer 1 takes priority over examType; for example, isAnswer 1 with examType 2 still
        // shows 已作答.
        if(model.getIsAnswer() == 1){//已作答
            holder.setText(R.id.tv_state, "已作答");
            holder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));

            //该状态显示积分和最高闯关
            if(model.getIntegral() != 0){
                // An integral of 5 gives "+5积分"; an integral of 0 leaves the score view hidden.
                holder.setText(R.id.tv_score, String.format("+%d积分", model.getIntegral()));
                holder.setVisibility(R.id.tv_score,View.VISIBLE);
            }
            // A max barrier of 3 gives "最高闯关：3"; 0 keeps the view hidden.
            if(model.getMaxBarrier() != 0){
                holder.setText(R.id.tv_max_barrier,String.format("最高闯关：%d",model.getMaxBarrier()));
                holder.setVisibility(R.id.tv_max_barrier,View.VISIBLE);
            }
        }else if(model.getExamType() == 1){//未作答
            holder.setText(R.id.tv_state, "未作答");
            holder.setTextColor(R.id.tv_state, Color.parseColor("#B99D85"));

        }else if(model.getExamType() == 0){//未开始
            holder.setTextColor(R.id.tv_state,Color.parseColor("#C6C6C6"));
            holder.setText(R.id.tv_state, "未开始");
        }else if(model.getExamType() == 2){//已结束
            holder.setTextColor(R.id.tv_state,Color.parseColor("#C6C6C6"));
            holder.setText(R.id.tv_state, "已结束");
        }

        //封面
        ImageLoaderUtils.load(0, holder.getContext(), holder.getImageView(R.id.iv_cover), model.getCoverImg());
    }

}
