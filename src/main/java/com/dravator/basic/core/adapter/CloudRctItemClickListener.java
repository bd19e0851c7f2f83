/*
 * Forwards a click from an inner quick-adapter list to the CloudRctAdapter's own item click
 * listener, so that a tap inside a nested list is reported as a click on the outer row. The
 * adapter, the holder and the bean are captured at construction. The inner adapter, view and
 * position given to onItemClick are ignored.
 */
package com.dravator.basic.core.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CloudRctBean;

public final class CloudRctItemClickListener implements OnItemClickListener {
    public final CloudRctAdapter       adapter;
    public final XYBaseViewHolder      holder;
    public final CloudRctBean          bean;

    public CloudRctItemClickListener(CloudRctAdapter cloudRctAdapter, XYBaseViewHolder xYBaseViewHolder, CloudRctBean cloudRctBean) {
        this.adapter = cloudRctAdapter;
        this.holder = xYBaseViewHolder;
        this.bean = cloudRctBean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CloudRctAdapter cloudRctAdapter = this.adapter;
        // The outer listener is optional, and with none set the click is dropped. The position is
        // looked up from the bean when the click happens, so it reflects where the bean sits in
        // the data at that moment.
        if (cloudRctAdapter.getOnItemClickListener() != null) {
            cloudRctAdapter.getOnItemClickListener().onItemClick(cloudRctAdapter, this.holder.itemView,
                                                                 cloudRctAdapter.getItemPosition(this.bean));
        }
    }
}
