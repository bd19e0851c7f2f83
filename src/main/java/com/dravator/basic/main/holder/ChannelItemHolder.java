package com.dravator.basic.main.holder;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.ChannelAdapter;

/**
 * One selectable channel: shows its name. The tap is handled by the adapter's item click listener.
 */
public class ChannelItemHolder extends RecyclerViewHolder<ChannelAdapter, XYBaseViewHolder, ChannelBean> {

    public ChannelItemHolder(ChannelAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelBean dataBean, int position) {
        holder.setText(R.id.tv_name, dataBean.getName());
    }
}
