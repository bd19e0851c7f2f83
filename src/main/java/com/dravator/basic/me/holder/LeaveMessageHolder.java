/*
 * Fills one LeaveMessageAdapter row from a LeaveMessageBean: the message content, a read-state
 * icon, and the creation time formatted by DateUtils.formatRelativeDateTime.
 */
package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.LeaveMessageAdapter;

public class LeaveMessageHolder extends RecyclerViewHolder<LeaveMessageAdapter, XYBaseViewHolder, LeaveMessageBean> {
    public LeaveMessageHolder(LeaveMessageAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LeaveMessageBean data, int position) {
        ((TextView) holder.itemView.findViewById(R.id.title_tv)).setText(data.getContent());
        // The icon shows only when getReadState() returns exactly 0. Any other value sets GONE, so
        // the icon frees its space and a reused row never keeps an earlier row's icon.
        holder.itemView.findViewById(R.id.readState_iv).setVisibility(data.getReadState() == 0 ? View.VISIBLE : View.GONE);
        ((TextView) holder.itemView.findViewById(R.id.date_tv)).setText(DateUtils.formatRelativeDateTime(data.getCreateTime(), false));
    }
}
