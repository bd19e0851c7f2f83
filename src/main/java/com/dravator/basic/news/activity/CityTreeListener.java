/*
 * Forwards two tree events to the city picker: a node click passes the node and its value, cast to
 * CityTreeNode, to the selection handler, and a toggle-image click passes the node to the
 * expansion toggle.
 */
package com.dravator.basic.news.activity;

import com.unnamed.b.atv.model.TreeNode;
import com.dravator.basic.dao.model.others.CityTreeNode;
import com.dravator.basic.news.widget.CustomTreeView;

public final class CityTreeListener implements TreeNode.TreeNodeClickListener, CustomTreeView.OnClickToggleImageListener {
    public final CityPickerActivity activity;

    public CityTreeListener(CityPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(TreeNode node, Object cityNode) {
        // The cast throws ClassCastException if a clicked node's value is not a CityTreeNode.
        this.activity.handleTreeSelection(node, (CityTreeNode) cityNode);
    }

    @Override
    public void onToggleClicked(TreeNode node) {
        this.activity.toggleNodeExpansion(node);
    }
}
