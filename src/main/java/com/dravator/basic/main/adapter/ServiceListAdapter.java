/*
 * Recycler adapter for ServiceGroupBean groups with a single view type. Every group maps to
 * ServiceListType, registered with the service_list_item layout and ServiceListHolder, so
 * rendering of each group happens in that holder.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ServiceListHolder;

public class ServiceListAdapter extends MultiItemRecyclerAdapter<ServiceGroupBean, XYBaseViewHolder> {

    public ServiceListAdapter(Context context) {
        super(context);
        registerHolder(ParkItemType.ServiceListType, R.layout.service_list_item, ServiceListHolder.class);
    }

    @Override
    public String getItemKey(ServiceGroupBean serviceGroupBean) {
        return null;
    }

    @Override
    public int getItemType(ServiceGroupBean serviceGroupBean) {
        return ParkItemType.ServiceListType;
    }


    /**
     * The constant is private, yet the adapter can read it because Java lets an outer class access
     * private members of its nested class.
     */
    protected static class ParkItemType {
        private static final int ServiceListType = 0;
    }
}
