/*
 * Binds a service group row. It sets the group name, then builds a nested four-column grid with
 * its own adapter and click listener and fills it with the group's services.
 */
package com.dravator.basic.main.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dravator.basic.core.holder.HolderItemClickListener;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.ServiceItemAdapter;
import com.dravator.basic.main.adapter.ServiceListAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * One service group: its name over a grid of its services. A tap on a service opens it.
 */
public class ServiceListHolder extends RecyclerViewHolder<ServiceListAdapter, XYBaseViewHolder, ServiceGroupBean> {

    public ServiceListHolder(ServiceListAdapter adapter) {
        super(adapter);
    }

    /** The item must be a ServiceBean. */
    public static void onServiceClick(@NonNull XYBaseViewHolder holder, int position, @NonNull Object item, @NonNull View view) {
        // Casts without a check, so a non-ServiceBean item throws ClassCastException.
        ARouterUtils.openService(holder.getActivity(), (ServiceBean) item);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ServiceGroupBean item, int position) {
        holder.setText(R.id.tv_item_name, item.getGroupname());
        LRecyclerView recyclerView = (LRecyclerView) holder.getView(R.id.recyclerview_comment);
        ServiceItemAdapter adapter = new ServiceItemAdapter(holder.getContext());
        // A new inner adapter and listener are made on every bind, so a recycled row never keeps
        // the previous group's services.
        adapter.itemClickListener = new HolderItemClickListener(holder, 0);
        recyclerView.setLayoutManager(new GridLayoutManager(holder.getContext(), 4));
        // The nested grid shows the whole list at once, so pull-to-refresh and load-more are both
        // turned off.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        // True is passed for the replace flag, so each bind fills the grid with just this group's
        // list.
        adapter.replaceItems(item.getServiceList(), true);
    }
}
