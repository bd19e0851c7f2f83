/*
 * Shows CollectionBean entries in the item_collection layout with one view type, keyed by id.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.CollectionHolder;

public class CollectionAdapter extends MultiItemRecyclerAdapter<CollectionBean, XYBaseViewHolder> {
    /**
     * Public state for delete handling: a listener that takes the CollectionBean to delete, and an
     * editable flag that starts false.
     */
    public OnItemDeleteClickListener deleteListener;
    public boolean editable = false;

    public CollectionAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_collection, CollectionHolder.class);

    }

    @Override
    public final int getItemType(CollectionBean dataBean) {
        return 0;
    }

    @Override
    public final String getItemKey(CollectionBean dataBean) {
        return dataBean.getId();
    }

    /**
     * Callback contract that carries the single item chosen for deletion.
     */
    public interface OnItemDeleteClickListener {

        void onItemDelete(CollectionBean dataBean);
    }
}
