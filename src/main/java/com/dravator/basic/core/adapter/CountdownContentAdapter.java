/*
 * Shows each string in a single TextView at the text size given to the constructor, which
 * setTextSize takes as sp units.
 */
package com.dravator.basic.core.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;

public class CountdownContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final int textSize;

    public CountdownContentAdapter(int textSize) {
        super(R.layout.item_activity_countdown_content);
        this.textSize = textSize;
    }

    @Override
    public final void convert(BaseViewHolder helper, String item) {
        TextView viewById = helper.getView(R.id.tv_countdown_content);
        // The size is reapplied on every bind, so all rows share the one constructor value.
        viewById.setTextSize(textSize);
        viewById.setText(item);
    }
}
