package com.dravator.basic.me.holder;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.integral.IntegralTaskBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.IntegralAdapter;

/**
 * Binds one daily points task: its name with the points it gives, the done/total count, and
 * whether it is finished.
 */
public class IntegralTaskHolder extends RecyclerViewHolder<IntegralAdapter, XYBaseViewHolder, IntegralTaskBean> {
    public IntegralTaskHolder(IntegralAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, IntegralTaskBean task, int position) {
        holder.setText(R.id.tv_task, task.getName() + " +" + task.getIntegral() + "积分");
        holder.setText(R.id.tv_task_completion, task.getFinishCount() + "/" + task.getTotalCount());
        holder.setText(R.id.tv_status, task.getFinishCount() >= task.getTotalCount() ? "已完成" : "未完成");
    }
}
