/*
 * Binds the fragment_substation layout, rooted in a RelativeLayout, to an EmptyLayout, two
 * ImageViews, an RCImageView, a SlidingTabLayout and a ViewPager. Either inflate overload builds
 * the tree, optionally adds it to a parent, then calls bind. bind checks all six ids before
 * building the binding and throws on the first one missing.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentSubstationBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * This EmptyLayout comes from the xinhuasdk widget package, not the common one
     * FragmentSjServiceBinding uses. The view with id emptyLayout must be this class or bind
     * throws ClassCastException.
     */
    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RCImageView ivMainColumnBg;

    @NonNull
    public final ImageView ivSearch;

    /**
     * slidingTab and viewPager are stored as separate fields, and the binding does not connect
     * them, so any linking is left to the caller.
     */
    @NonNull
    public final SlidingTabLayout slidingTab;

    @NonNull
    public final ViewPager viewPager;

    public FragmentSubstationBinding(RelativeLayout rootView, EmptyLayout emptyLayout,
            ImageView ivBack, RCImageView ivMainColumnBg, ImageView ivSearch,
            SlidingTabLayout slidingTab, ViewPager viewPager) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.ivBack = ivBack;
        this.ivMainColumnBg = ivMainColumnBg;
        this.ivSearch = ivSearch;
        this.slidingTab = slidingTab;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubstationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubstationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater parent with attachToRoot false lets the root take layout params from
        // parent without being added. addView below does the adding when asked, and it needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_substation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubstationBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so the error can name the missing view.
        int id;
        // The six lookups run in alphabetical order of id name. Each failure jumps past the return
        // to the error code, with id naming the view that failed.
        missingId: {
            id = R.id.emptyLayout;
            EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_main_column_bg;
            RCImageView ivMainColumnBg = ViewBindings.findChildViewById(rootView, id);
            if (ivMainColumnBg == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.sliding_tab;
            SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
            if (slidingTab == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout last, so a root of another type throws
            // ClassCastException even when all six children are present.
            return new FragmentSubstationBinding((RelativeLayout) rootView, emptyLayout, ivBack,
                    ivMainColumnBg, ivSearch, slidingTab, viewPager);
        }
        // Example: with sliding_tab missing, the first four lookups succeed and id is
        // R.id.sliding_tab. The message then ends with its name in the form
        // package:id/sliding_tab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
