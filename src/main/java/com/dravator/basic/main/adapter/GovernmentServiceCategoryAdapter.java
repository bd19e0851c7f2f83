/*
 * Binds each ServiceGroupBean row: its name, a nested four-column grid filled by
 * GovernmentServiceListAdapter, and an expand/put-away toggle. The collapsed flag is read from the
 * group bean on every bind, so a recycled row shows the state the bean holds.
 * ServiceGroupToggleListener is given the bean, both toggle views, the grid adapter and both
 * lists, so it can switch between them. Taps on services go through a CallbackDispatcher tied to
 * this adapter.
 */
package com.dravator.basic.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.widget.CallbackDispatcher;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Government-service groups: the group's name over a grid of its services, four to a row. A group
 * with more than two rows shows two rows while collapsed and a button that expands or puts it away.
 * A tap on a service opens it.
 */
public class GovernmentServiceCategoryAdapter extends BaseQuickAdapter<ServiceGroupBean, BaseViewHolder> {
    private static final int COLUMNS = 4;
    /**
     * 8: two full rows of four columns.
     */
    private static final int COLLAPSED_COUNT = COLUMNS * 2;

    public GovernmentServiceCategoryAdapter() {
        super(R.layout.list_item_government_service_sort);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ServiceGroupBean group) {
        holder.setText(R.id.tv_service_category_name, group.getGroupname());
        // A null service list is treated as empty, so the row shows no grid items and no toggle.
        List<ServiceBean> services = group.getServiceList() != null ? group.getServiceList() : new ArrayList<>();
        // With 11 services, shortList is a copy of the first 8 (two rows). With 8 or fewer, it is
        // the same list object as services.
        List<ServiceBean> shortList = services.size() > COLLAPSED_COUNT ? new ArrayList<>(services.subList(0, COLLAPSED_COUNT)) : services;

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // A new layout manager and adapter are made on every bind. Nested scrolling is off so the
        // grid moves with the outer list instead of scrolling on its own.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
        recyclerView.setNestedScrollingEnabled(false);
        GovernmentServiceListAdapter listAdapter = new GovernmentServiceListAdapter();
        listAdapter.setOnItemClickListener(new CallbackDispatcher(4, this));
        recyclerView.setAdapter(listAdapter);

        TextView toggleText = holder.getView(R.id.tv_expand_or_collapse);
        ImageView toggleIcon = holder.getView(R.id.iv_expand_or_collapse);
        boolean collapsible = services.size() > COLLAPSED_COUNT;
        toggleText.setVisibility(collapsible ? View.VISIBLE : View.GONE);
        toggleIcon.setVisibility(collapsible ? View.VISIBLE : View.GONE);
        // A group that is not collapsible always shows its full list. With 5 services the toggle
        // views are hidden and all 5 appear, whatever isCollapse says.
        if (collapsible && group.isCollapse()) {
            toggleText.setText(getContext().getString(R.string.expand));
            toggleIcon.setImageResource(R.drawable.ic_expand_36);
            listAdapter.setList(shortList);
        } else {
            toggleText.setText(getContext().getString(R.string.put_away));
            toggleIcon.setImageResource(R.drawable.ic_collapse_36);
            listAdapter.setList(services);
        }
        // The listener is rebuilt on each bind, so it always holds this bind's views and lists.
        ServiceGroupToggleListener toggle = new ServiceGroupToggleListener(this, group, toggleText, toggleIcon, listAdapter, shortList, services);
        toggleText.setOnClickListener(toggle);
        toggleIcon.setOnClickListener(toggle);
    }
}
