/*
 * Binds the fragment_main_qinlai layout, whose root is a FrameLayout, to typed fields for its
 * title bar, empty-state view and view pager. The inflate overloads create the tree and pass it to
 * bind. bind looks up those three children by id in a fixed order and throws on the first one that
 * is missing.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.HuiZhouHomeViewPager;

public final class FragmentMainQinlaiBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final HuiZhouHomeViewPager viewPager;

    public FragmentMainQinlaiBinding(@NonNull FrameLayout rootView,
                                      @NonNull CustomTitleBar customTitleBar,
                                      @NonNull EmptyLayout emptyView,
                                      @NonNull HuiZhouHomeViewPager viewPager) {
        this.rootView = rootView;
        this.customTitleBar = customTitleBar;
        this.emptyView = emptyView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMainQinlaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainQinlaiBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root its layout params without attaching it. Attachment happens
        // only through addView, and only when attachToParent is set.
        View root = inflater.inflate(R.layout.fragment_main_qinlai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainQinlaiBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: title bar, then empty view, then pager. A break leaves id at
        // the lookup that failed. For example, if only the pager is absent, both earlier checks
        // pass, id ends as R.id.view_pager, and the message names view_pager.
        missingId:
        {
            id = R.id.custom_title_bar;
            CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            HuiZhouHomeViewPager viewPager = (HuiZhouHomeViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root of any other type throws
            // ClassCastException here, not the NullPointerException below.
            return new FragmentMainQinlaiBinding((FrameLayout) rootView, customTitleBar, emptyView, viewPager);
        }
        // getResourceName turns the numeric id into its full package:type/name form, so the
        // message shows a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
