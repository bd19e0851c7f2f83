/*
 * Adapts GridItemDecoration to a list wrapped in LRecyclerViewAdapter. The wrapper's position is
 * translated to the inner data adapter's position before the grid math runs. Positions that are
 * not data items get an empty ColorDecoration, and any other adapter gets the plain grid
 * behaviour.
 */
package com.dravator.basic.common.widget.divider;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * 领导的列表分割线
 */
public class LeaderListDecoration extends GridItemDecoration {

    public LeaderListDecoration(int spacing, int dividerWidth) {
        super(spacing, dividerWidth);
    }

    @Override
    public final ColorDecoration createDecoration(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (!(adapter instanceof LRecyclerViewAdapter)) {
            return super.createDecoration(position, parent);
        }
        LRecyclerViewAdapter lRecyclerViewAdapter = (LRecyclerViewAdapter) adapter;
        RecyclerView.Adapter<?> dataAdapter = lRecyclerViewAdapter.getInnerAdapter();
        // Position 0, headers and footers get an empty decoration.
        if (position == 0 || lRecyclerViewAdapter.isHeader(position) || lRecyclerViewAdapter.isFooter(position)) {
            return new ColorDecoration();
        }

        // Replaces the wrapper's count with the inner data count, so the last-row tests in the
        // grid math ignore headers and footers. A missing data adapter gives 0, and every position
        // then returns empty.
        this.totalItemCount = dataAdapter == null ? 0 : dataAdapter.getItemCount();
        // For example, with 2 header views, position 3 maps to data position 3 - 2 - 1 = 0.
        int dataAdapterPosition = position - lRecyclerViewAdapter.getHeaderViews().size() - 1;
        if (dataAdapterPosition < 0 || dataAdapterPosition >= totalItemCount) {
            return new ColorDecoration();
        }
        return super.createDecoration(dataAdapterPosition, parent);
    }
}
