/*
 * Lists ProgramBean items as channel choices. Every item uses type 1, which is bound by
 * RftChoiceChannelHolder on rft_choice_channel_item, and each item is keyed by its id.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftChoiceChannelHolder;

public class RftChoiceChannelAdapter extends MultiItemRecyclerAdapter<ProgramBean, XYBaseViewHolder> {

    public RftChoiceChannelAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.rft_choice_channel_item, RftChoiceChannelHolder.class);
    }

    @Override
    public final int getItemType(ProgramBean cacheNewsBean) {
        return 1;
    }

    @Override
    public final String getItemKey(ProgramBean cacheNewsBean) {
        return cacheNewsBean.getId();
    }
}
