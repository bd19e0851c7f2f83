/*
 * Lists city tree nodes by name in layout_item_deepth rows with the indicator always hidden. Every
 * row shows a divider except the last, which shows one only when showLastLine is set.
 */
package com.dravator.basic.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.others.CityTreeNode;
import com.dravator.basic.news.R;

public class CityPickListAdapter extends BaseQuickAdapter<Object, XYBaseViewHolder> {
    /**
     * Decides whether the last data row keeps its divider. It is read at bind time, so a change
     * needs a rebind to show.
     */
    public boolean showLastLine;

    public CityPickListAdapter() {
        super(R.layout.layout_item_deepth);
    }

    @Override
    public final void convert(XYBaseViewHolder baseViewHolder, Object item) {
        final CityTreeNode node = (CityTreeNode) item;
        TextView tvName = baseViewHolder.getView(R.id.name);
        tvName.setText(node.getTreeNodeName());
        ImageView indicatorFlag = baseViewHolder.getView(R.id.iv_indicator);
        indicatorFlag.setVisibility(View.GONE);
        View lineView = baseViewHolder.getView(R.id.line_view);
        // Subtracting the header count turns the adapter position into an index in getData(). For
        // example, with one header and five nodes, the last node sits at position 5, and 5 − 1 = 4
        // is its index.
        if (baseViewHolder.getItemPosition() - getHeaderLayoutCount() == getData().size() - 1) {
            if (showLastLine) {
                lineView.setVisibility(View.VISIBLE);
            } else {
                lineView.setVisibility(View.GONE);
            }
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
    }

}
