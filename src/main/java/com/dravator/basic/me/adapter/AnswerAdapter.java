/*
 * Shows AnswerBean items in a recycler list with one view type, 0, backed by the item_answer
 * layout and AnswerHolder.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.AnswerHolder;

public class AnswerAdapter extends MultiItemRecyclerAdapter<AnswerBean, XYBaseViewHolder> {
    public AnswerAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_answer, AnswerHolder.class);
    }

    /**
     * Items are keyed by their id.
     */
    @Override
    public final String getItemKey(AnswerBean dataBean) {
        return dataBean.getId();
    }

    /**
     * Returns 0 for every item, matching the only registered holder.
     */
    @Override
    public final int getItemType(AnswerBean dataBean) {
        return 0;
    }
}
