/*
 * Adapter over plain strings: each string becomes one item_rct_require row, with the string set as
 * the row's text.
 */
package com.dravator.basic.core.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;

/**
 * Requirement tags of a job posting, one text each.
 */
public class RctRequireAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RctRequireAdapter() {
        // No data list is passed, so the adapter starts empty until a list is set on it.
        super(R.layout.item_rct_require);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_require, item);
    }
}
