/*
 * Shows NewsItemBean rows in a multi-type recycler adapter. Every row uses view type 1, which is
 * bound to SubscribeItemHolder with the item_subs_more layout and keyed by the bean's id.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.SubscribeItemHolder;

public class SubscribesAdapter extends MultiItemRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {

    public String subscribeKey;


    /**
     * The viewType argument is not read, so every instance registers only type 1.
     */
    public SubscribesAdapter(Context context, int viewType) {
        super(context);
        registerHolder(1, R.layout.item_subs_more, SubscribeItemHolder.class);
    }

    @Override
    public final int getItemType(NewsItemBean t) {
        NewsItemBean itemBean = t;
        // Every item maps to the single registered type 1, whatever its content.
        return 1;
    }

    @Override
    public final String getItemKey(NewsItemBean t) {
        NewsItemBean itemBean = t;
        // The row key is the bean id, so two beans with the same id share a key.
        return itemBean.getId();
    }

}
