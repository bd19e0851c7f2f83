/*
 * Holds typed references to the views of the fragment_rft_layout so callers can reach them without
 * repeated lookups. inflate inflates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up ten children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The root itself fills both rootView and
 * rlContainer, so those two fields refer to one view. All fields are final and set once by the
 * constructor.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class FragmentRftBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; after bind it is the same object
     * as rlContainer.
     */
    public final RelativeLayout rootView;
    @NonNull
    public final EmptyLayout emptyView;
    @NonNull
    public final RecyclerView liveRecyclerview;
    @NonNull
    public final LinearLayout llVodFootView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Holds the root view again rather than a separate child, so anything done through rlContainer
     * also affects rootView.
     */
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final CustomerScrollView scrollView;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvVodName;
    @NonNull
    public final EmptyLayout vodEmptyView;
    @NonNull
    public final TextView vodMore;
    @NonNull
    public final RecyclerView vodRecyclerview;

    /**
     * Takes the root and rlContainer as separate parameters and stores both as given; bind passes
     * the same view for each.
     */
    public FragmentRftBinding(RelativeLayout rootView, EmptyLayout emptyView, RecyclerView liveRecyclerview, LinearLayout llVodFootView, SmartRefreshLayout refreshLayout, RelativeLayout rlContainer, CustomerScrollView scrollView, TextView tvItemName, TextView tvVodName, EmptyLayout vodEmptyView, TextView vodMore, RecyclerView vodRecyclerview) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.liveRecyclerview = liveRecyclerview;
        this.llVodFootView = llVodFootView;
        this.refreshLayout = refreshLayout;
        this.rlContainer = rlContainer;
        this.scrollView = scrollView;
        this.tvItemName = tvItemName;
        this.tvVodName = tvVodName;
        this.vodEmptyView = vodEmptyView;
        this.vodMore = vodMore;
        this.vodRecyclerview = vodRecyclerview;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentRftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attachment, leaving the caller to add getRoot() to a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentRftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned value as the layout's own root,
        // which bind needs; viewGroup still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_rft, viewGroup, false);
        // Requires a non-null viewGroup when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentRftBinding bind(@NonNull View view) {
        // id is updated before each lookup so the message at the end names whichever lookup failed
        // first.
        int id = R.id.empty_view;
        EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(view, id);
        if (emptyView != null) {
            id = R.id.live_recyclerview;
            RecyclerView liveRecyclerview = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (liveRecyclerview != null) {
                id = R.id.ll_vod_foot_view;
                LinearLayout llVodFootView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llVodFootView != null) {
                    id = R.id.refreshLayout;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                    // The first four lookups must succeed before the root cast below runs; that
                    // cast throws ClassCastException if the root is not a RelativeLayout.
                    if (refreshLayout != null) {
                        // The root view itself is the rl_container layout
                        RelativeLayout rlContainer = (RelativeLayout) view;
                        // No lookup is made for rl_container, because findChildViewById skips the
                        // root itself; id moves straight on to scrollView.
                        id = R.id.scrollView;
                        CustomerScrollView scrollView = (CustomerScrollView) ViewBindings.findChildViewById(view, id);
                        if (scrollView != null) {
                            id = R.id.tv_item_name;
                            TextView tvItemName = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvItemName != null) {
                                id = R.id.tv_vod_name;
                                TextView tvVodName = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvVodName != null) {
                                    id = R.id.vod_empty_view;
                                    EmptyLayout vodEmptyView = (EmptyLayout) ViewBindings.findChildViewById(view, id);
                                    if (vodEmptyView != null) {
                                        id = R.id.vod_more;
                                        TextView vodMore = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (vodMore != null) {
                                            id = R.id.vod_recyclerview;
                                            RecyclerView vodRecyclerview = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                            if (vodRecyclerview != null) {
                                                // rlContainer is passed twice, once as rootView and
                                                // once as the rlContainer field.
                                                return new FragmentRftBinding(rlContainer, emptyView, liveRecyclerview, llVodFootView, refreshLayout, rlContainer, scrollView, tvItemName, tvVodName, vodEmptyView, vodMore, vodRecyclerview);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through vod_empty_view is found but vod_more is not, id holds
        // R.id.vod_more, and getResourceName expands it to package:id/name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
