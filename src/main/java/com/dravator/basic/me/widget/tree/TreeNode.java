package com.dravator.basic.me.widget.tree;

/**
 * One entry of the tree list: its id and its parent's (0 for a top-level entry), its text, its
 * place in the list it was built from, and whether it has children and shows them.
 */
public class TreeNode {
    public final int index;
    public final long id;
    public long parentId;
    public final String name;
    public boolean hasChildren;
    public boolean expanded;

    public TreeNode(int index, long id, String name) {
        this.index = index;
        this.id = id;
        this.name = name;
    }
}
