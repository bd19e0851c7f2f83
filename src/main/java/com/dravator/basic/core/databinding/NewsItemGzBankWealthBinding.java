/*
 * Holds typed references to the views of the news_item_gz_bank_wealth layout, whose root is a
 * ConstraintLayout containing a title TextView, a top ConstraintLayout, a RecyclerView and a more
 * TextView. inflate creates the tree and passes it to bind. bind finds each child by id in order
 * and returns a binding, or throws naming the first id absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemGzBankWealthBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cssbtEleTitle;

    @NonNull
    public final ConstraintLayout layoutTop;

    /**
     * Only the RecyclerView reference is kept; this class sets neither an adapter nor a layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rlItemRoot;

    @NonNull
    public final TextView tvMore;

    public NewsItemGzBankWealthBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cssbtEleTitle, @NonNull ConstraintLayout layoutTop,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlItemRoot,
            @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.cssbtEleTitle = cssbtEleTitle;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
        this.rlItemRoot = rlItemRoot;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemGzBankWealthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemGzBankWealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from parent;
        // attaching then follows attachToParent and needs a non-null parent when it is true.
        View root = inflater.inflate(R.layout.news_item_gz_bank_wealth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemGzBankWealthBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cssbt_ele_title;
            TextView cssbtEleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cssbtEleTitle == null) {
                break missingId;
            }

            id = R.id.layout_top;
            ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root doubles as rlItemRoot; because no lookup is done for it, a root without
            // that id still binds, as long as it is a ConstraintLayout.
            ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

            id = R.id.tv_more;
            TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            return new NewsItemGzBankWealthBinding((ConstraintLayout) rootView, cssbtEleTitle,
                    layoutTop, recyclerView, rlItemRoot, tvMore);
        }
        // If tv_more is the missing view, id was last set to R.id.tv_more after the three earlier
        // lookups succeeded, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
