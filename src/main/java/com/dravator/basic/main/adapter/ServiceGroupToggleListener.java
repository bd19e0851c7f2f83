/*
 * Toggles one service group between collapsed and expanded when its header is tapped. It flips the
 * collapse flag stored on the group bean, swaps the header's label and arrow icon to match, and
 * hands one of two prepared service lists to the list adapter.
 */
package com.dravator.basic.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;

import java.util.List;

public final class ServiceGroupToggleListener implements View.OnClickListener {
    public final GovernmentServiceCategoryAdapter categoryAdapter;
    public final ServiceGroupBean group;
    public final TextView toggleText;
    public final ImageView toggleIcon;
    public final GovernmentServiceListAdapter listAdapter;
    public final List expandedList;
    public final List collapsedList;

    public ServiceGroupToggleListener(GovernmentServiceCategoryAdapter categoryAdapter, ServiceGroupBean group, TextView toggleText, ImageView toggleIcon, GovernmentServiceListAdapter listAdapter, List expandedList, List collapsedList) {
        this.categoryAdapter = categoryAdapter;
        this.group = group;
        this.toggleText = toggleText;
        this.toggleIcon = toggleIcon;
        this.listAdapter = listAdapter;
        this.expandedList = expandedList;
        this.collapsedList = collapsedList;
    }

    @Override
    public final void onClick(View view) {
        // The flag is flipped first, so both checks below read the new state. A collapsed group
        // shows the expand label and icon, and an open group shows the put-away label and collapse
        // icon.
        group.setCollapse(!group.isCollapse());
        if (group.isCollapse()) {
            toggleText.setText(categoryAdapter.getContext().getString(R.string.expand));
            toggleIcon.setImageResource(R.drawable.ic_expand_36);
        } else {
            toggleText.setText(categoryAdapter.getContext().getString(R.string.put_away));
            toggleIcon.setImageResource(R.drawable.ic_collapse_36);
        }
        // When the group is now collapsed, the adapter receives the list passed in as
        // expandedList; otherwise it receives collapsedList, and each tap alternates between them.
        if (group.isCollapse()) {
            listAdapter.setList(expandedList);
            return;
        }
        listAdapter.setList(collapsedList);
    }
}
