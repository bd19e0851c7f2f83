/*
 * Lists LabelBean labels using a single row type: type 1, the item_label_list layout, bound by
 * ShieldLabelItemHolder.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LabelBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.holder.ShieldLabelItemHolder;

public class ShieldLableListAdapter extends MultiItemRecyclerAdapter<LabelBean, XYBaseViewHolder> {


    public ShieldLableListAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.item_label_list, ShieldLabelItemHolder.class);
    }

    @Override
    public String getItemKey(LabelBean Item) {
        // Each item's key is its label string, so two beans with the same label share one key.
        return Item.getLabel();
    }

    @Override
    public int getItemType(LabelBean labelBean) {
        // Always returns 1, the only type registered in the constructor.
        return 1;
    }

}
