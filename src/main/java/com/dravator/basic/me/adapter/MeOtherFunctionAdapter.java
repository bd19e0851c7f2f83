/*
 * Lists the extra-function entries as an icon and a name in recycler_item_me_other_function cells.
 * It is a single-type BaseRecyclerAdapter.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.me.R;

import java.util.List;

public class MeOtherFunctionAdapter extends BaseRecyclerAdapter<MeItemBean, XYBaseViewHolder> {

    public MeOtherFunctionAdapter(Context context, List<MeItemBean> data) {
        super(context, data);
    }

    @Override
    public final int resolveViewType(int position) {
        // Every position reports type 0, so all rows use the one layout returned below.
        return 0;
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.recycler_item_me_other_function;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, MeItemBean item, int position) {
        // item_pic is passed straight through as a drawable resource id.
        holder.setImgViewResource(R.id.iv_img, item.getItem_pic());
        holder.setText(R.id.tv_name, item.getItem_txt());
    }
}
