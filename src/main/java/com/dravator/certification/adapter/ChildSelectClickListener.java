/*
 * Toggles whether one child row of GroupExpandableListAdapter is chosen. It reads the row's
 * selected state, adds or removes the matching MediaInfoGroupsBean in the adapter's shared
 * selectedGroups list by comparing ids, and flips the row's selected view. The group and child
 * positions captured at bind time locate the bean in authGroupList.
 */
package com.dravator.certification.adapter;

import android.view.View;

import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;

public final class ChildSelectClickListener implements View.OnClickListener {


    public final GroupExpandableListAdapter adapter;
    public final GroupExpandableListAdapter.ChildViewHolder childViewHolder;
    public final int groupPosition;
    public final int childPosition;


    public ChildSelectClickListener(GroupExpandableListAdapter adapter, GroupExpandableListAdapter.ChildViewHolder childViewHolder, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.childViewHolder = childViewHolder;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;

    }

    @Override
    public void onClick(View view) {

        // A selected row should have its bean in selectedGroups, so the first entry with the same
        // id is removed and the view flipped to unselected. Returning at once keeps the for-each
        // loop from advancing after remove, which would throw ConcurrentModificationException.
        if (childViewHolder.selectedView.isSelected()) {
            for (Object listBean : adapter.selectedGroups) {
                if (((MediaInfoGroupsBean) listBean).getId().equals(adapter.authGroupList.getList().get(groupPosition).getGroups().get(childPosition).getId())) {
                    adapter.selectedGroups.remove(listBean);
                    //清除选中
                    childViewHolder.selectedView.setSelected(!childViewHolder.selectedView.isSelected());
                    return;
                }
            }
        } else {

            // If the row looked unselected but its id is already in the list, it is only marked
            // selected, so no duplicate entry is added.
            for (Object listBean : adapter.selectedGroups) {
                if (((MediaInfoGroupsBean) listBean).getId().equals(adapter.authGroupList.getList().get(groupPosition).getGroups().get(childPosition).getId())) {
                    childViewHolder.selectedView.setSelected(!childViewHolder.selectedView.isSelected());
                    return;
                }
            }
            adapter.selectedGroups.add(((MediaInfoGroupsBean) adapter.authGroupList.getList().get(groupPosition).getGroups().get(childPosition)));
        }
        // Reached after an add, or when a selected row had no matching entry; in both cases only
        // the view state flips.
        childViewHolder.selectedView.setSelected(!childViewHolder.selectedView.isSelected());
    }
}
