/*
 * Feeds an ExpandableListView from an AuthGroupListBean: each entry of getList() is a group headed
 * by its name, and each entry of that group's getGroups() is a selectable child row. Group rows
 * show an expand or collapse arrow, and child rows show a name, a check view and a divider line.
 * The selection lives in selectedGroups, a list of MediaInfoGroupsBean shared with
 * ChildSelectClickListener, and each child bind rebuilds the check state from that list by id so
 * recycled views do not keep another row's check.
 */
package com.dravator.certification.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.modle_media_certification.R;

import java.util.ArrayList;

public class GroupExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Maps group position to the indicator ImageView last bound for it; entries are overwritten on
     * each bind and never removed.
     */
    public final SparseArray groupIndicators;

    public final AuthGroupListBean authGroupList;
    /**
     * Chosen child beans, readable by callers as the result; membership is tested by id, not by
     * object identity.
     */
    public ArrayList selectedGroups = new ArrayList<MediaInfoGroupsBean>();

    public GroupExpandableListAdapter(AuthGroupListBean authGroupListBeanList) {
        this.authGroupList = authGroupListBeanList;
        groupIndicators = new SparseArray();
    }

    @Override
    public int getGroupCount() {
        return authGroupList.getList().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return authGroupList.getList().get(groupPosition).getGroups().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return authGroupList.getList().get(groupPosition).getName();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((authGroupList.getList().get(groupPosition)).getGroups().get(childPosition)).getName();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are bare positions: group 2 has id 2, and the third child of any group also has id
        // 2, so child ids repeat across groups.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        // On first use a holder is created and cached in the view tag; recycled views take it back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_group_indicator, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.labelView = (TextView) convertView.findViewById(R.id.label_group_indicator);
            groupViewHolder.indicatorView = (ImageView) convertView.findViewById(R.id.iv_indicator);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.labelView.setText(authGroupList.getList().get(groupPosition).getName());
        // The icon is set through the map entry just stored, so it matches isExpanded for this
        // bind: ic_expand_less when open, ic_expand_more when closed.
        groupIndicators.put(groupPosition, groupViewHolder.indicatorView);
        if (isExpanded) {
            ((ImageView) groupIndicators.get(groupPosition)).setImageResource(R.drawable.ic_expand_less);
        } else {
            ((ImageView) groupIndicators.get(groupPosition)).setImageResource(R.drawable.ic_expand_more);
        }
        return convertView;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // 展开
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        // 收起

    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_child, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.labelView = (TextView) convertView.findViewById(R.id.label_expand_child);
            childViewHolder.childItemView = convertView.findViewById(R.id.child_item);
            childViewHolder.selectedView = convertView.findViewById(R.id.iv_selected);
            childViewHolder.lineView = convertView.findViewById(R.id.line);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Margins are set on every bind because a recycled row may come from a different child
        // position.
        setLayoutParams(childPosition, childViewHolder);

        //清除选中
        childViewHolder.selectedView.setSelected(false);

        // After the reset, the check is set again only if this child's id appears in
        // selectedGroups, and the loop stops at the first match.
        for (Object mediaGroupsBean : selectedGroups) {
            if (((MediaInfoGroupsBean) mediaGroupsBean).getId().equals(((authGroupList.getList().get(groupPosition)).getGroups().get(childPosition)).getId())) {
                childViewHolder.selectedView.setSelected(true);
                break;
            }
        }

        // A new listener is attached on each bind so the click acts on this holder and these
        // positions, not those of the row that used the view before.
        childViewHolder.childItemView.setOnClickListener(new ChildSelectClickListener(this,childViewHolder, groupPosition, childPosition));

        childViewHolder.labelView.setText(((authGroupList.getList().get(groupPosition)).getGroups().get(childPosition)).getName());
        return convertView;
    }

    private void setLayoutParams(int childPosition, ChildViewHolder childViewHolder) {
        // The first child's divider spans the full width with zero margins; every other child's is
        // inset 23dp on the left and 15dp on the right, converted to pixels by DisplayUtil.dp2px.
        if (childPosition == 0) {
            // The cast requires the line view's parent in item_expand_child to be a
            // ConstraintLayout; any other parent's params would throw ClassCastException.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) childViewHolder.lineView.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            childViewHolder.lineView.setLayoutParams(params);
        } else {
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) childViewHolder.lineView.getLayoutParams();
            params1.leftMargin = DisplayUtil.dp2px(23.0F);
            params1.rightMargin = DisplayUtil.dp2px(15.0F);
            childViewHolder.lineView.setLayoutParams(params1);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * View references cached per group row through the view tag.
     */
    public static class GroupViewHolder {
        public TextView  labelView;
        public ImageView indicatorView;
    }

    /**
     * View references cached per child row; the selected flag of selectedView is the visible check
     * mark.
     */
    public static class ChildViewHolder {
        public TextView labelView;
        public View     childItemView;
        public View selectedView;
        public View lineView;
    }
}
