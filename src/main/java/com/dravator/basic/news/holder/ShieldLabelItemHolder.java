/*
 * Binds one LabelBean row of ShieldLableListAdapter by writing its label into tv_label; the
 * adapter is passed to the base holder.
 */
package com.dravator.basic.news.holder;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LabelBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.ShieldLableListAdapter;

/**
 * One row of the shield label list: shows the label text.
 */
public class ShieldLabelItemHolder extends RecyclerViewHolder<ShieldLableListAdapter, XYBaseViewHolder, LabelBean> {

    public ShieldLabelItemHolder(ShieldLableListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LabelBean item, int position) {
        // Only the label text is bound; no other LabelBean field reaches the row.
        holder.setText(R.id.tv_label, item.getLabel());
    }
}
