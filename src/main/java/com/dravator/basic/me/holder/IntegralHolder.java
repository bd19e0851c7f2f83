/*
 * Fills one IntegralAdapter row from an IntegralDetailResponse: the rule name, the integral value
 * with a fixed text suffix appended, and the creation time formatted by
 * DateUtils.formatRelativeDateTime.
 */
package com.dravator.basic.me.holder;

import android.widget.TextView;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.IntegralAdapter;

public class IntegralHolder extends RecyclerViewHolder<IntegralAdapter, XYBaseViewHolder, IntegralDetailResponse> {
    public IntegralHolder(IntegralAdapter adapter) {
        super(adapter);
    }

    /**
     * Each view is looked up by id on every bind rather than cached. getIntegral() is joined to
     * the suffix by string concatenation, so the value appears exactly as its string form.
     */
    @Override
    public void bindData(XYBaseViewHolder holder, IntegralDetailResponse response, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_integral_title)).setText(response.getRuleName());
        ((TextView) holder.itemView.findViewById(R.id.tv_integral)).setText(response.getIntegral() + "积分");
        ((TextView) holder.itemView.findViewById(R.id.tv_date)).setText(DateUtils.formatRelativeDateTime(response.getCreateTime(), true));
    }
}
