/*
 * Shows CollectBean items in the item_collection layout with a single view type, 0.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;
import android.view.View;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CollectBean;
import com.dravator.basic.me.R;

public class CollectionListAdapter extends BaseRecyclerAdapter<CollectBean, XYBaseViewHolder> {

    public CollectionListAdapter(Context context) {
        super(context);
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.item_collection;
    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }

    /**
     * Writes the title into tv_content and the publish time into tv_date, and hides iv_del on
     * every bind, so iv_del never shows in these rows.
     */
    @Override
    public final void convertItem(XYBaseViewHolder helper, CollectBean item, int viewType) {
        helper.setText(R.id.tv_content, item.getTitle());
        helper.setText(R.id.tv_date, item.getPublishTime());
        helper.setVisibility(R.id.iv_del, View.GONE);
    }
}
