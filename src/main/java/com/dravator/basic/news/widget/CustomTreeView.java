/*
 * Renders one city row for an AndroidTreeView tree: the name and divider are indented by level,
 * and an arrow appears only for nodes with children. Taps on the arrow go to toggleListener with
 * the row's node. The tree calls toggle to switch the arrow between right and down. toggle updates
 * the indicator stored by createNodeView, so createNodeView must run first.
 */
package com.dravator.basic.news.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;
import com.dravator.basic.dao.model.others.CityTreeNode;
import com.dravator.basic.news.R;
import com.dravator.basic.news.activity.CityPickerActivity;
import com.dravator.xinhuasdk.utils.DeviceUtils;

public class CustomTreeView extends TreeNode.BaseNodeViewHolder<CityTreeNode>
{
    public TextView nameView;
    public ImageView indicatorView;
    /**
     * Starts false. toggle sets it, and createNodeView reads it to pick the initial arrow.
     */
    public boolean expanded=false;
    public final LayoutInflater inflater;
    public final CityPickerActivity activity;
    public View lineView;

    public CustomTreeView(CityPickerActivity context)
    {
        super(context);
        this.activity=context;
        inflater=LayoutInflater.from(context);

    }






    public interface OnClickToggleImageListener{
        void onToggleClicked(TreeNode node);
    }
    /**
     * May be null; arrow taps then do nothing.
     */
    public OnClickToggleImageListener toggleListener;

    @Override
    public final View createNodeView(final TreeNode node, CityTreeNode item)
    {
        // The casts below require name and line_view to sit directly inside a RelativeLayout in
        // layout_item_deepth.
        View view = inflater.inflate(R.layout.layout_item_deepth, null, false);
        nameView=view.findViewById(R.id.name);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
        // Name and divider share the same indent, derived through DeviceUtils.dp2px from 15 for
        // top-level nodes and 30 for every deeper level.
        layoutParams.leftMargin = (int) DeviceUtils.dp2px(activity,(item.getLevel() == 0 ? 15: 30));
        nameView.setLayoutParams(layoutParams);
        nameView.setText(item.getTreeNodeName());

        lineView= view.findViewById(R.id.line_view);
        RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) lineView.getLayoutParams();
        lineLayoutParams.leftMargin = (int) DeviceUtils.dp2px(activity,(item.getLevel() == 0 ? 15: 30));
        lineView.setLayoutParams(lineLayoutParams);
        indicatorView=view.findViewById(R.id.iv_indicator);
        // The lambda captures node, so the callback knows which tree node's arrow was tapped.
        indicatorView.setOnClickListener(v -> { if (toggleListener != null) toggleListener.onToggleClicked(node); });

        // GONE instead of INVISIBLE, so leaf rows keep no space for the arrow.
        if (item.isHasSubTree()) {
            indicatorView.setVisibility(View.VISIBLE);
        } else {
            indicatorView.setVisibility(View.GONE);
        }
        // The arrow reflects expanded as it is when the row is built. Later changes go through toggle.
        int indicatorResId = R.drawable.ic_right_arrow_city;
        if (expanded) {
            indicatorResId = R.drawable.ic_down_arrow_city;
        }
        indicatorView.setImageResource(indicatorResId);
        return view;
    }



    /**
     * Records the new state and swaps the arrow: down when expanded, right otherwise.
     */
    @Override
    public final void toggle(boolean b)
    {
        expanded=b;
        int indicatorResId = R.drawable.ic_right_arrow_city;
        if (expanded) {
            indicatorResId = R.drawable.ic_down_arrow_city;
        }
        indicatorView.setImageResource(indicatorResId);

    }
}
