package com.dravator.basic.dao.model.others;

import android.os.Parcelable;

import java.util.List;

/**
 * A node of the city picker's tree: id, name, children and its depth in the tree. A node has a
 * subtree when its list of children is not empty.
 */
public interface CityTreeNode<T> extends Parcelable {

    String getTreeNodeId();

    String getTreeNodeName();

    List<T> getSubTree();

    int getLevel();

    void setLevel(int level);

    default boolean isHasSubTree() {
        List<T> subTree = getSubTree();
        return subTree != null && !subTree.isEmpty();
    }
}
