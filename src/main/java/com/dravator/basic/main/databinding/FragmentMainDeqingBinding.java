/*
 * Binds the fragment_main_deqing layout to one object that holds its root FrameLayout and eight
 * views found inside it. Callers can inflate the layout through either inflate method, or pass a
 * root that is already inflated to bind. Both paths end in bind, which finds every child by ID and
 * calls the constructor only once all of them are present. All fields are final and set once, so
 * each binding stays tied to the one view tree it was built from.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.carousel.ScrollableViewPager;

public final class FragmentMainDeqingBinding implements ViewBinding {

    /**
     * This is the view bind was given, not a looked-up child, and getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final CustomTitleBar customTitleBarForChannel;
    @NonNull
    public final EmptyLayout emptyView;
    @NonNull
    public final ImageView ivHuizhouBgHomeTop;
    @NonNull
    public final RecyclerView rvChannel;
    @NonNull
    public final CoordinatorLayout viewCoordinatorlayout;
    @NonNull
    public final ScrollableViewPager viewPager;

    /**
     * Only stores the given views and does no lookup or checking. bind is the path that finds them
     * in the inflated layout.
     */
    public FragmentMainDeqingBinding(@NonNull FrameLayout rootView,
                                     @NonNull AppBarLayout appBar,
                                     @NonNull CustomTitleBar customTitleBar,
                                     @NonNull CustomTitleBar customTitleBarForChannel,
                                     @NonNull EmptyLayout emptyView,
                                     @NonNull ImageView ivHuizhouBgHomeTop,
                                     @NonNull RecyclerView rvChannel,
                                     @NonNull CoordinatorLayout viewCoordinatorlayout,
                                     @NonNull ScrollableViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.customTitleBar = customTitleBar;
        this.customTitleBarForChannel = customTitleBarForChannel;
        this.emptyView = emptyView;
        this.ivHuizhouBgHomeTop = ivHuizhouBgHomeTop;
        this.rvChannel = rvChannel;
        this.viewCoordinatorlayout = viewCoordinatorlayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainDeqingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainDeqingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is off here and done by the addView below, so bind receives the same root
        // either way.
        View root = inflater.inflate(R.layout.fragment_main_deqing, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainDeqingBinding bind(@NonNull View rootView) {
        int id = R.id.app_bar;
        // findChildViewById searches the descendants of rootView. Each cast throws
        // ClassCastException if the view with that ID has a different class.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.custom_title_bar;
            CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar != null) {
                id = R.id.custom_title_bar_for_channel;
                CustomTitleBar customTitleBarForChannel = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
                if (customTitleBarForChannel != null) {
                    id = R.id.empty_view;
                    EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
                    if (emptyView != null) {
                        id = R.id.iv_huizhou_bg_home_top;
                        ImageView ivHuizhouBgHomeTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivHuizhouBgHomeTop != null) {
                            id = R.id.rv_channel;
                            RecyclerView rvChannel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (rvChannel != null) {
                                id = R.id.view_coordinatorlayout;
                                CoordinatorLayout viewCoordinatorlayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                                if (viewCoordinatorlayout != null) {
                                    id = R.id.view_pager;
                                    ScrollableViewPager viewPager = (ScrollableViewPager) ViewBindings.findChildViewById(rootView, id);
                                    if (viewPager != null) {
                                        // rootView is cast only here, after all eight children are
                                        // found. A root that is not a FrameLayout therefore fails
                                        // with ClassCastException rather than the missing-view
                                        // exception.
                                        return new FragmentMainDeqingBinding(
                                                (FrameLayout) rootView,
                                                appBar,
                                                customTitleBar,
                                                customTitleBarForChannel,
                                                emptyView,
                                                ivHuizhouBgHomeTop,
                                                rvChannel,
                                                viewCoordinatorlayout,
                                                viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
