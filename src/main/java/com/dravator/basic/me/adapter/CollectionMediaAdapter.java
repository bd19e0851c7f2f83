/*
 * Shows CollectionMediaBean entries with one view type, 0, reusing the item_collection layout but
 * binding through CollectionMediaHolder. Items are keyed by id.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.CollectionMediaHolder;

public class CollectionMediaAdapter extends MultiItemRecyclerAdapter<CollectionMediaBean, XYBaseViewHolder> {

    /**
     * Public delete listener and editable flag. The flag stays false until it is set from outside.
     */
    public OnItemDeleteClickListener deleteListener;
    public boolean editable = false;

    public CollectionMediaAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_collection, CollectionMediaHolder.class);
    }

    @Override
    public final int getItemType(CollectionMediaBean dataBean) {
        return 0;
    }

    @Override
    public final String getItemKey(CollectionMediaBean dataBean) {
        return dataBean.getId();
    }


    /**
     * Callback contract that receives the one media item chosen for deletion.
     */
    public interface OnItemDeleteClickListener {

        void onItemDelete(CollectionMediaBean dataBean);
    }
}
