/*
 * Holds typed references to the views of the fragment_rft_eerduos layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up twelve children by id in a fixed order; the
 * first one missing ends the chain with a NullPointerException naming its id. When all are found,
 * the root is cast to RelativeLayout and passed with the children to the constructor. All fields
 * are final, so a built binding is fixed.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;
import com.dravator.carousel.CarouselView2;

public final class FragmentRftEerduosBinding implements ViewBinding {
    /**
     * Root of the inflated layout; the same object given to bind and returned by getRoot.
     */
    public final RelativeLayout rootView;
    @NonNull
    public final CarouselView2 carousel;
    @NonNull
    public final RecyclerView channelRecyclerview;
    @NonNull
    public final EmptyLayout emptyView;
    /**
     * One of three RecyclerView fields, so a mix-up between channelRecyclerview,
     * programRecyclerview and recyclerView would still compile; only the id each is looked up by
     * tells them apart.
     */
    @NonNull
    public final RecyclerView programRecyclerview;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlChannelContainer;
    /**
     * Typed as RelativeLayout here, while FragmentRftAywBinding binds the same id as a TextView;
     * each layout's element must match its own binding's cast.
     */
    @NonNull
    public final RelativeLayout rlFeaturedPrograms;
    /**
     * Bound as a NestedScrollView, so the scrollView element in this layout must be one, or the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvCurrentProgramName;
    @NonNull
    public final TextView tvFeaturedProgramsMore;
    @NonNull
    public final TextView tvProgramGuides;

    /**
     * Assigns each argument to the field of the same name with no checks; argument order must
     * match the parameter list because several parameters share a type.
     */
    public FragmentRftEerduosBinding(RelativeLayout rootView, CarouselView2 carousel, RecyclerView channelRecyclerview, EmptyLayout emptyView, RecyclerView programRecyclerview, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlChannelContainer, RelativeLayout rlFeaturedPrograms, NestedScrollView scrollView, TextView tvCurrentProgramName, TextView tvFeaturedProgramsMore, TextView tvProgramGuides) {
        this.rootView = rootView;
        this.carousel = carousel;
        this.channelRecyclerview = channelRecyclerview;
        this.emptyView = emptyView;
        this.programRecyclerview = programRecyclerview;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlChannelContainer = rlChannelContainer;
        this.rlFeaturedPrograms = rlFeaturedPrograms;
        this.scrollView = scrollView;
        this.tvCurrentProgramName = tvCurrentProgramName;
        this.tvFeaturedProgramsMore = tvFeaturedProgramsMore;
        this.tvProgramGuides = tvProgramGuides;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentRftEerduosBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attachment, so the caller adds getRoot() to a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentRftEerduosBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, which bind needs;
        // viewGroup, if given, still shapes its layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_rft_eerduos, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentRftEerduosBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the throw at the end reports the first id not
        // found.
        int id = R.id.carousel;
        // findChildViewById searches below the root, not the root itself, and returns null when no
        // descendant has the id.
        CarouselView2 carousel = (CarouselView2) ViewBindings.findChildViewById(view, id);
        if (carousel != null) {
            id = R.id.channel_recyclerview;
            RecyclerView channelRecyclerview = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (channelRecyclerview != null) {
                id = R.id.empty_view;
                EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(view, id);
                if (emptyView != null) {
                    // program_recyclerview and the following recyclerView lookup are both cast to
                    // RecyclerView; only their ids differ.
                    id = R.id.program_recyclerview;
                    RecyclerView programRecyclerview = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (programRecyclerview != null) {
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
                                    RelativeLayout rlFeaturedPrograms = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (rlFeaturedPrograms != null) {
                                        id = R.id.scrollView;
                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                        if (scrollView != null) {
                                            id = R.id.tv_current_program_name;
                                            TextView tvCurrentProgramName = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvCurrentProgramName != null) {
                                                id = R.id.tv_featured_programs_more;
                                                TextView tvFeaturedProgramsMore = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvFeaturedProgramsMore != null) {
                                                    id = R.id.tv_program_guides;
                                                    TextView tvProgramGuides = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvProgramGuides != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // the root cast throws ClassCastException if the top
                                                        // element is not a RelativeLayout.
                                                        return new FragmentRftEerduosBinding((RelativeLayout) view, carousel, channelRecyclerview, emptyView, programRecyclerview, recyclerView, refreshLayout, rlChannelContainer, rlFeaturedPrograms, scrollView, tvCurrentProgramName, tvFeaturedProgramsMore, tvProgramGuides);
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
            }
        }
        // Example: if lookups succeed up to tv_current_program_name but tv_featured_programs_more
        // is absent, id holds R.id.tv_featured_programs_more and getResourceName gives its
        // package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
