/*
 * Recycler adapter for ServiceBean entries with a single view type. Every item maps to
 * ParkMainServiceItemType, registered with the service_list_child_item layout and
 * ServiceItemHolder, so binding happens in that holder.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ServiceItemHolder;

public class ServiceItemAdapter extends MultiItemRecyclerAdapter<ServiceBean, XYBaseViewHolder> {

    public ServiceItemAdapter(Context context) {
        super(context);
        registerHolder(ParkItemType.ParkMainServiceItemType, R.layout.service_list_child_item, ServiceItemHolder.class);
    }

    @Override
    public String getItemKey(ServiceBean serviceBean) {
        return null;
    }

    @Override
    public int getItemType(ServiceBean serviceBean) {
        return ParkItemType.ParkMainServiceItemType;
    }


    /**
     * The constant is private, yet the adapter can read it because Java lets an outer class access
     * private members of its nested class.
     */
    protected static class ParkItemType {
        private static final int ParkMainServiceItemType = 0;// 服务item类型

    }
}
