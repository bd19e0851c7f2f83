/*
 * Lists RTFLiveBean items as live entries. Every item uses type 1, which is bound by RftLiveHolder
 * on rft_live_item, and each item is keyed by its id.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftLiveHolder;

public class RftLiveAdapter extends MultiItemRecyclerAdapter<RTFLiveBean, XYBaseViewHolder> {

    public RftLiveAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.rft_live_item, RftLiveHolder.class);
    }

    @Override
    public final int getItemType(RTFLiveBean rtfLiveBean) {
        return 1;
    }

    @Override
    public final String getItemKey(RTFLiveBean rtfLiveBean) {
        return rtfLiveBean.getId();
    }
}
