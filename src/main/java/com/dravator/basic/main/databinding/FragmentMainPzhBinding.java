/*
 * Binds the views of the fragment_main_pzh layout to typed fields so that callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id and fails fast on the first one that is absent. The
 * resulting object only holds references and adds no behaviour of its own.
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

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class FragmentMainPzhBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final CpnViewPager viewPager;

    /**
     * Holds the same object as rootView. bind casts the root itself rather than looking up a
     * child, so both fields point at one view.
     */
    @NonNull
    public final RelativeLayout mainFragmentRoot;

    /**
     * Arguments come in a different order from the field declarations, with mainFragmentRoot
     * before viewPager. Callers must pass them in this parameter order, because both
     * RelativeLayout slots accept either view without a compile error.
     */
    public FragmentMainPzhBinding(@NonNull RelativeLayout rootView,
                                    @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView, @NonNull ImageView ivBg, @NonNull RelativeLayout mainFragmentRoot,@NonNull CpnViewPager viewPager) {
        this.rootView = rootView;
        this.customTitleBar = customTitleBar;
        this.emptyView = emptyView;
        this.ivBg = ivBg;
        this.mainFragmentRoot = mainFragmentRoot;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMainPzhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainPzhBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false lets parent supply only the layout params. Attaching
        // happens separately below, through addView, so the root is added at most once.
        View root = inflater.inflate(R.layout.fragment_main_pzh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainPzhBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before it searches, so a break out of this labelled block leaves id
        // holding the first view that was not found. The lines after the block then report exactly
        // that view.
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
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            // The root is cast, not searched for. A root that is not a RelativeLayout throws
            // ClassCastException here, not the missing-view error.
            RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

            id = R.id.view_pager;
            CpnViewPager viewPager = (CpnViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentMainPzhBinding((RelativeLayout) rootView, customTitleBar, emptyView, ivBg, mainFragmentRoot, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
