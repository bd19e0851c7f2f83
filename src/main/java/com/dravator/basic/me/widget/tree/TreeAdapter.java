/*
 * Renders a flat list of TreeNode objects as an indented, collapsible tree, with an optional text
 * filter. The caller supplies the full list and an id-to-node map, and filter() rebuilds
 * filteredNodes from the matches, their ancestors and the children listed after matched nodes.
 * While filterText is non-empty, getCount and getItem read filteredNodes, otherwise nodes. Both
 * skip any node with a collapsed or missing ancestor in that list. getView indents each row by its
 * depth, highlights the first match in red and toggles expanded from the switch icon.
 */
package com.dravator.basic.me.widget.tree;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 树形结构Adapter
 */
public class TreeAdapter extends BaseAdapter {

    public final List<TreeNode> nodes;
    public final BaseTitleActivity activity;   
    /**
     * Nodes kept by the last non-empty filter, rebuilt on each filter() call and read only while
     * filterText is non-empty.
     */
    public final ArrayList<TreeNode> filteredNodes = new ArrayList<>();

    public @interface Mode {
    }

    /**
     * Lowercased filter text; the empty string means the full list is shown.
     */
    public String filterText = "";
    public interface ICheckListener {
    }
    
    /**
     * Map的作用是尽量避免递归查询
     */
    public HashMap<Long, TreeNode> nodeMap = new HashMap<>();    
    /**
     * Ids already in filteredNodes, so an ancestor shared by several matches is inserted only
     * once.
     */
    public final HashMap<Long, TreeNode> filteredNodeMap = new HashMap<>();
    /**
     * Ids of matches and collected children that have children; a later node whose parent id is
     * here is kept too, so the subtree below a match appears.
     */
    public final HashSet<Long> matchedIds = new HashSet<>();
    public final int themeColor;
    public final int indentWidth;
    public final int rightPadding;
    public final int leftPadding;

    public class ViewHolder {
        public ImageView switchIcon;
        public AppCompatCheckBox checkBox;
        public TextView title;
    }

    public TreeAdapter(BaseTitleActivity activity,
            List<TreeNode> nodes, HashMap<Long, TreeNode> nodeMap ) {
        super();
        this.activity = activity;
        this.nodes = nodes;
        this.nodeMap = nodeMap;
        
        themeColor = AppThemeInstance.getInstance().getAppThemeColor();
       
        // Spacing comes from a 3dp unit converted to pixels: 18dp indent per level, 6dp right
        // padding and 15dp left padding.
        int unit = (int) DeviceUtils.dpToPx(activity, 3.0F);
        indentWidth = unit * 6;
        rightPadding = unit * 2;
        leftPadding = unit * 5;
    }

    /**
     * Node can map the position, because Node is variable size.
     * @return Node index
     */
    public static int positionToNodeIndex(List<TreeNode> nodes, int position) {
        // Maps a list position to an index in nodes by counting only visible nodes. A node is
        // visible when it is a root (parentId 0) or every ancestor is in the same list and
        // expanded. Returns 0 when position is past the last visible node.
        int count = 0;
        for (int i = 0; i < nodes.size(); ++i) {
            long pid = nodes.get(i).parentId;
            boolean isExpanded = true;

            if (pid != 0) {
                // A child is visible only when every ancestor is present and expanded
                isExpanded = isVisible(nodes, pid);
            }

            if(isExpanded) ++count; // Only count expanded parent
            // Example: for [A root expanded, B child of A, C root] and position 2, count becomes
            // 1, 2, 3 and index 2 (C) is returned; a hidden node never raises count, so it is
            // never returned.
            if (position == (count - 1)) {
                return i; // Found index by flag
            }
        }

        return 0;
    }

    /**
     * Each ancestor is found by a linear search of this list. The result is false as soon as one
     * is collapsed or absent, which hides filtered nodes whose ancestors were not kept, and true
     * on reaching parent id 0.
     */
    private static boolean isVisible(List<TreeNode> nodes, long pid) {
        while (pid != 0) {
            TreeNode parent = null;
            for (TreeNode node : nodes) {
                if (pid == node.id) {
                    parent = node; break;
                }
            }
            if (parent == null || !parent.expanded) return false;
            pid = parent.parentId;
        }
        return true;
    }
    
    /**
     * 递归展开：过滤
     * @param pos
     * @param pid 0:root
     */    
    public final void expandAncestors(int pos, long pid) {
        // Every ancestor goes in at the same index, pushing earlier ones down, so the chain ends
        // root first. Example: match C appended at 5, with parent B and root A, gives B at 5, then
        // A at 5, leaving A, B, C. The climb stops at an ancestor already added or at an id absent
        // from nodeMap. The expanded flag set here stays on the shared node after the filter is
        // cleared.
        if (filteredNodeMap.get(pid) == null) { // Only if not added yet
            TreeNode node = nodeMap.get(pid);
            if (node == null) return;
            node.expanded = true; // Expand node
            int index = Math.max(pos, 0);
            filteredNodes.add(index, node);
            filteredNodeMap.put(node.id, node);
            // 递归
            expandAncestors(pos, node.parentId);
        }
    }
    
    /**
     * 过滤
     * @param filter 
     */    
    public final void filter(String filter) {                    
    	// filter must be non-null because it is lowercased before the empty check; an empty filter
    	// leaves the filtered collections empty and the refresh shows the full list.
    	filterText = filter.toLowerCase();

        filteredNodes.clear();
        filteredNodeMap.clear();
        matchedIds.clear();
        
        if (!TextUtils.isEmpty(filter)) {
            for (TreeNode node : this.nodes) {
                if(TextUtils.isEmpty(node.name)) continue;
        	
                long pid = node.parentId;
                long nodeId = node.id;   
                String text = node.name.toLowerCase();
                if (text.contains(filterText)) { // Found the node
                    if (node.hasChildren) { // Have child, expand
                        node.expanded = true;        
                        matchedIds.add(nodeId); // Add matched node id
                    }
                    filteredNodes.add(node);
                    filteredNodeMap.put(nodeId, node);
                    // Also add parent's parent...
                    expandAncestors(Math.max(filteredNodes.size() - 1, 0), pid);
                } else if (matchedIds.contains(pid)) { // Collect the children of matched nodes
                    if (node.hasChildren) {
                        matchedIds.add(nodeId);
                    }
                    // A non-matching node is kept only when its parent is a match or an already
                    // collected child; its ancestors need no insertion because that parent is
                    // already listed.
                    filteredNodes.add(node);
                    filteredNodeMap.put(nodeId, node);
                }
            }
        }
        
        notifyDataSetChanged();
    }

    /**
     * 重载getCount函数，根据每个组节点中expand的值来判断该目录树是被展开还是折叠
     */    
    @Override
    public final int getCount() {         
        // Example without a filter: [A root collapsed, B child of A, C root] counts 2, since B has
        // a collapsed ancestor.
        List<TreeNode> temp = filteredNodes;
        
        if (TextUtils.isEmpty(filterText)) { 
        	temp = nodes;
        }        
        
        int count = 0;
        for (TreeNode node : temp) {
            long pid = node.parentId;
            boolean isExpanded = true;

            if (pid != 0) { // child
                isExpanded = false;
                // 注意由子节点算起的
                List<TreeNode> group = temp;
                
                if(TextUtils.isEmpty(filterText)) {
                    group = nodes;
                }         
                
                isExpanded = isVisible(group, pid);
            }

            if(isExpanded) ++count;
        }         

        return count;
    }

    /**
     * 重载getItem函数，用于返回指定的Node对象
     */
    @Override
    public final Object getItem(int position) {
        if(!TextUtils.isEmpty(filterText)) {
            return filteredNodes.get(positionToNodeIndex(filteredNodes, position));
        }
        return nodes.get(positionToNodeIndex(nodes, position));
    }

    /**
     * 重载getItemId，根据索引值返回该索引在数组中的位置
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * 重载getView()方法，自定义树形图样式
     */
    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;  
        
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.list_item_tree_node, null);

            holder = new ViewHolder();
            holder.title = (TextView) view.findViewById(R.id.tv_name);
            holder.switchIcon = (ImageView) view.findViewById(R.id.iv_switch);
            holder.checkBox = (AppCompatCheckBox) view.findViewById(R.id.checkbox);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The node comes from the same list getCount used, but its depth is counted through
        // nodeMap, so indentation follows the full tree even while filtering.
        TreeNode node = (TreeNode) getItem(position);
        // 依次循环，找到根节点（注意由子节点算起的）
        int level = TreeUtils.getDepth(node, nodeMap);

        // 如果存在目录分支，则控件赋予其图标
        if (node.hasChildren) {
            // 控制缩进大小
            holder.switchIcon.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind, so a recycled row toggles the node it now
            // shows.
            holder.switchIcon.setOnClickListener(v -> { node.expanded = !node.expanded; notifyDataSetChanged(); });

            if (!node.expanded) { // Collapse
                holder.switchIcon.setImageResource(R.mipmap.ic_tree_expand);
            } else {
                holder.switchIcon.setImageResource(R.mipmap.ic_tree_collapse);          
            }
            // Example: at depth 2 the left padding is 2 × 18dp + 15dp = 51dp, one indent right of
            // its parent.
            holder.switchIcon.setPadding(level * indentWidth + leftPadding, 0, rightPadding, 0);

        } else {
            holder.switchIcon.setImageResource(0);
            // INVISIBLE rather than GONE keeps the icon's space, so leaf titles line up with
            // siblings that show a switch; root-level leaves drop the right padding.
            holder.switchIcon.setVisibility(View.INVISIBLE);           
            holder.switchIcon.setPadding(level * indentWidth + leftPadding, 0, level == 0 ? 0 : rightPadding, 0);
        }
        
        holder.checkBox.setVisibility(View.GONE);

        final String trimStr = node.name;

        if (filterText != null && !"".equals(filterText)) {
            if (trimStr.toLowerCase().contains(filterText)) {
                int startIndex = trimStr.toLowerCase().indexOf(filterText);
                int len = filterText.length();
                // Each piece is HTML-escaped before the match is wrapped in a red font tag, so
                // markup characters in names show as text; only the first occurrence is
                // highlighted.
                Spanned highlightText = Html.fromHtml(TextUtils.htmlEncode(trimStr.substring(0, startIndex)) + "<font color=#FF0000>"
                        + TextUtils.htmlEncode(trimStr.substring(startIndex, startIndex + len)) + "</font>" + TextUtils.htmlEncode(trimStr.substring(startIndex + len)));

                holder.title.setText(highlightText);
            } else {
                holder.title.setText(trimStr);
            }
        } else {
            holder.title.setText(trimStr);
        }
        
        return view;
    }

}
