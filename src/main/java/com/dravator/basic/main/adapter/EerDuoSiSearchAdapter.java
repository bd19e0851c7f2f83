/*
 * Shows a list of strings as rows, each with a title and a cancel icon that one flag shows or
 * hides for all rows.
 */
package com.dravator.basic.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.main.R;

public class EerDuoSiSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Read at bind time, so a change shows only on rows bound after it.
     */
    public boolean showCancelIcon = false;

    public EerDuoSiSearchAdapter() {
        super(R.layout.list_item_eeds_hot_search);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, String item) {
        String title = item;
        baseViewHolder.setText(R.id.tv_title, "" + title);
        ((ImageView) baseViewHolder.getView(R.id.iv_cancel)).setVisibility(this.showCancelIcon ? View.VISIBLE : View.GONE);
    }
}
