/*
 * Shows ChoiceTypeBean entries in the item_change_choice_content layout with a single view type,
 * 0, optionally seeded with an initial list.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ChoiceTypeBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.ChoiceTypeHolder;

import java.util.List;

public class ChoiceCommonAdapter extends MultiItemRecyclerAdapter<ChoiceTypeBean, XYBaseViewHolder> {
    public ChoiceCommonAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_change_choice_content, ChoiceTypeHolder.class);

    }

    public ChoiceCommonAdapter(Context context, List<ChoiceTypeBean> data) {
        super(context);
        // The initial list is copied into the adapter's data before the holder is registered. A
        // null list throws here, because addAll is called on it.
        getData().addAll(data);
        registerHolder(0, R.layout.item_change_choice_content, ChoiceTypeHolder.class);
    }

    @Override
    public final int getItemType(ChoiceTypeBean dataBean) {
        return 0;
    }

    @Override
    public final String getItemKey(ChoiceTypeBean dataBean) {
        return null;
    }

    /**
     * Top insertions are routed through addData.
     */
    @Override
    public final void addItemToTop(ChoiceTypeBean newData) {
        addData(newData);
    }
}
