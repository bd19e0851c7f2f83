/*
 * Holds typed references to the views of the fragment_rft_listener_radio layout so callers can
 * reach them without repeated lookups. inflate inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up ten children by id in a fixed order. The first
 * one missing ends the chain with a NullPointerException naming its id. When all are found, the
 * root is cast to RelativeLayout and stored with the children in final fields.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.media.XYRadioPlayer;
import com.dravator.basic.rft.R;

public final class FragmentRftListenerRadioBinding implements ViewBinding {
    /**
     * Root of the inflated layout; the same object given to bind and returned by getRoot.
     */
    public final RelativeLayout rootView;
    @NonNull
    public final XYRadioPlayer audioPlayer;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ImageView ivAllChannel;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llChannelContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tlTabs;
    /**
     * Kept as a plain View, so any view type with the v_divider id satisfies bind.
     */
    @NonNull
    public final View vDivider;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores each argument in the matching field as given, with no null or type checks.
     */
    public FragmentRftListenerRadioBinding(RelativeLayout rootView, XYRadioPlayer audioPlayer, ConstraintLayout clContainer, ImageView ivAllChannel, ImageView ivShare, LinearLayout llChannelContainer, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TabLayout tlTabs, View vDivider, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.audioPlayer = audioPlayer;
        this.clContainer = clContainer;
        this.ivAllChannel = ivAllChannel;
        this.ivShare = ivShare;
        this.llChannelContainer = llChannelContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tlTabs = tlTabs;
        this.vDivider = vDivider;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentRftListenerRadioBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attachment, leaving the caller to add getRoot() to a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentRftListenerRadioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the layout's own root, not the parent, comes back for bind;
        // viewGroup still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_rft_listener_radio, viewGroup, false);
        // A true attachToParent needs a non-null viewGroup, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentRftListenerRadioBinding bind(@NonNull View view) {
        // id is set before each lookup so that, on failure, the throw at the end names the id that
        // was missing.
        int id = R.id.audio_player;
        // findChildViewById looks only below the root and returns null when the id is absent; the
        // cast throws ClassCastException if the found view is another type.
        XYRadioPlayer audioPlayer = (XYRadioPlayer) ViewBindings.findChildViewById(view, id);
        if (audioPlayer != null) {
            id = R.id.cl_container;
            ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clContainer != null) {
                id = R.id.iv_all_channel;
                ImageView ivAllChannel = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivAllChannel != null) {
                    id = R.id.iv_share;
                    ImageView ivShare = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivShare != null) {
                        id = R.id.ll_channel_container;
                        LinearLayout llChannelContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (llChannelContainer != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.refreshLayout;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                                if (refreshLayout != null) {
                                    id = R.id.tl_tabs;
                                    TabLayout tlTabs = (TabLayout) ViewBindings.findChildViewById(view, id);
                                    if (tlTabs != null) {
                                        id = R.id.v_divider;
                                        // No cast here, matching the plain View field, so only
                                        // presence is checked.
                                        View vDivider = ViewBindings.findChildViewById(view, id);
                                        if (vDivider != null) {
                                            id = R.id.view_pager;
                                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                            if (viewPager != null) {
                                                // Reached only after all ten lookups succeed; the
                                                // root cast throws ClassCastException if the top
                                                // element is not a RelativeLayout.
                                                return new FragmentRftListenerRadioBinding((RelativeLayout) view, audioPlayer, clContainer, ivAllChannel, ivShare, llChannelContainer, recyclerView, refreshLayout, tlTabs, vDivider, viewPager);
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
        // Example: if every lookup through tl_tabs succeeds but v_divider is absent, id holds
        // R.id.v_divider, and getResourceName expands it to package:id/name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
