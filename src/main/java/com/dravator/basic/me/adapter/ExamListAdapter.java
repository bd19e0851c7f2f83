/*
 * Shows one kind of examination list at a time. Each item gets the view type stored in
 * defaultType, and items have no keys.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.ExamBarrierListHolder;
import com.dravator.basic.me.holder.ExamListHolder;
import com.dravator.basic.me.holder.ExamScoreListHolder;
import com.dravator.basic.me.holder.ExamSpecialListHolder;

public class ExamListAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {

    /**
     * Selects the holder and layout for every item. 0 is ExamListHolder and 1 is
     * ExamSpecialListHolder, both on item_examination_list. 2 is the score list and 3 the barrier
     * list. It starts at 0.
     */
    public int defaultType;

    public ExamListAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_examination_list, ExamListHolder.class);
        registerHolder(3, R.layout.item_examination_barrier_list, ExamBarrierListHolder.class);
        registerHolder(1, R.layout.item_examination_list, ExamSpecialListHolder.class);
        registerHolder(2, R.layout.item_examination_score_list, ExamScoreListHolder.class);
    }

    @Override
    public final int getItemType(T t) {
        return defaultType;
    }

    @Override
    public final String getItemKey(T t) {
        // Every item maps to a null key.
        return null;
    }
}
