package com.dravator.basic.me.holder;

import android.view.View;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ChoiceTypeBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ChoiceCommonAdapter;

/**
 * One option row: its name, a check mark on the chosen option, and a divider under every row
 * but the last.
 */
public class ChoiceTypeHolder extends RecyclerViewHolder<ChoiceCommonAdapter, XYBaseViewHolder, ChoiceTypeBean> {
    public ChoiceTypeHolder(ChoiceCommonAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChoiceTypeBean item, int position) {
        holder.setText(R.id.tv_choice_name, item.getName());
        holder.setVisibility(R.id.iv_checked, item.isChecked() ? View.VISIBLE : View.INVISIBLE);
        holder.setVisibility(R.id.v_line, position < getAdapter().getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }
}
