package com.dravator.basic.me.widget.tree;

import java.util.HashMap;

/**
 * A helper class to make tree more easy.
 */
public class TreeUtils {

    /**
     * @param node
     * @return level
     */
    public static int getDepth(TreeNode node, HashMap<Long, TreeNode> nodeMap) {
        // Counts parent links up to a parentId of 0; a parent absent from nodeMap still adds one
        // level. For a chain A (root) ← B ← C, C has depth 2.
        if(node == null) return 0;
        long pid = node.parentId;
        if (pid == 0) {
            return 0;
        }
        
        TreeNode parent = nodeMap.containsKey(pid) ? nodeMap.get(pid) : null;
        return getDepth(parent, nodeMap) + 1;
    }
}
