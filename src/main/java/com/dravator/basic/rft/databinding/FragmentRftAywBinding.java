/*
 * Holds typed references to the views of the fragment_rft_ayw layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates that layout, optionally adds it to a
 * parent, and hands the new root to bind. bind looks up each required child by id in a fixed
 * order. The first lookup that finds nothing ends the chain with a NullPointerException naming
 * that id. When all ten are found, the root is cast to RelativeLayout and every view goes to the
 * constructor; all fields are final, so a built binding never changes.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dravator.carousel.CarouselView2;

public final class FragmentRftAywBinding implements ViewBinding {
    /**
     * Root of the inflated layout: the same object given to bind, and the value getRoot returns.
     */
    public final RelativeLayout rootView;
    @NonNull
    public final CarouselView2 carousel;
    @NonNull
    public final RecyclerView channelRecyclerview;
    @NonNull
    public final EmptyLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlChannelContainer;
    /**
     * Declared as a TextView, so the view carrying rl_featured_programs in this layout must be a
     * TextView or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final TextView rlFeaturedPrograms;
    @NonNull
    public final CustomerScrollView scrollView;
    @NonNull
    public final TextView tvCurrentProgramName;
    @NonNull
    public final TextView tvProgramGuides;

    /**
     * Stores the given views exactly as passed, with no null or type checks; bind is what confirms
     * each one was found.
     */
    public FragmentRftAywBinding(RelativeLayout rootView, CarouselView2 carousel, RecyclerView channelRecyclerview, EmptyLayout emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlChannelContainer, TextView rlFeaturedPrograms, CustomerScrollView scrollView, TextView tvCurrentProgramName, TextView tvProgramGuides) {
        this.rootView = rootView;
        this.carousel = carousel;
        this.channelRecyclerview = channelRecyclerview;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlChannelContainer = rlChannelContainer;
        this.rlFeaturedPrograms = rlFeaturedPrograms;
        this.scrollView = scrollView;
        this.tvCurrentProgramName = tvCurrentProgramName;
        this.tvProgramGuides = tvProgramGuides;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentRftAywBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentRftAywBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false while still supplying the parent lets LayoutInflater build layout params
        // from viewGroup, yet return the inflated root rather than the parent; bind needs that
        // root.
        View inflate = layoutInflater.inflate(R.layout.fragment_rft_ayw, viewGroup, false);
        // A true attachToParent with a null viewGroup throws NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentRftAywBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so when one fails it still holds the missing id
        // for the message at the end.
        int id = R.id.carousel;
        // findChildViewById searches the root's descendants but not the root itself, and yields
        // null when the id is absent.
        CarouselView2 carousel = (CarouselView2) ViewBindings.findChildViewById(view, id);
        if (carousel != null) {
            id = R.id.channel_recyclerview;
            RecyclerView channelRecyclerview = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (channelRecyclerview != null) {
                id = R.id.empty_view;
                EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(view, id);
                if (emptyView != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                        if (refreshLayout != null) {
                            id = R.id.rl_channel_container;
                            RelativeLayout rlChannelContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (rlChannelContainer != null) {
                                id = R.id.rl_featured_programs;
                                TextView rlFeaturedPrograms = (TextView) ViewBindings.findChildViewById(view, id);
                                if (rlFeaturedPrograms != null) {
                                    id = R.id.scrollView;
                                    CustomerScrollView scrollView = (CustomerScrollView) ViewBindings.findChildViewById(view, id);
                                    if (scrollView != null) {
                                        id = R.id.tv_current_program_name;
                                        TextView tvCurrentProgramName = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvCurrentProgramName != null) {
                                            id = R.id.tv_program_guides;
                                            TextView tvProgramGuides = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvProgramGuides != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root cast throws ClassCastException if the
                                                // layout's top element is not a RelativeLayout.
                                                return new FragmentRftAywBinding((RelativeLayout) view, carousel, channelRecyclerview, emptyView, recyclerView, refreshLayout, rlChannelContainer, rlFeaturedPrograms, scrollView, tvCurrentProgramName, tvProgramGuides);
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
        // Example: if carousel and channel_recyclerview are found but empty_view is not, id still
        // equals R.id.empty_view, and getResourceName expands it to its full package:id/name form
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
