/*
 * Binds the fragment_main layout, a RelativeLayout root holding a title bar, an empty-state view,
 * a background image and a pager, to typed fields. Inflate creates the view tree and passes its
 * root to bind, which fetches the children by id and builds the binding only when each one is
 * present. The root is exposed twice: through getRoot and as mainFragmentRoot.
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

public final class FragmentMainBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RelativeLayout mainFragmentRoot;

    @NonNull
    public final CpnViewPager viewPager;

    public FragmentMainBinding(RelativeLayout rootView, CustomTitleBar customTitleBar,
                               EmptyLayout emptyView, ImageView ivBg,
                               RelativeLayout mainFragmentRoot, CpnViewPager viewPager) {
        this.rootView = rootView;
        this.customTitleBar = customTitleBar;
        this.emptyView = emptyView;
        this.ivBg = ivBg;
        this.mainFragmentRoot = mainFragmentRoot;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false here returns the inflated root instead of parent, which bind needs; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id and throws below.
        int id;
        missingId:
        {
            id = R.id.custom_title_bar;
            // Lookups run in a fixed order, and that order decides which id is named when several
            // are missing.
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

            // Taken from the root directly, with no lookup or null check, so it is the same object
            // getRoot returns; id is left at R.id.iv_bg while this runs.
            RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

            id = R.id.view_pager;
            CpnViewPager viewPager = (CpnViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast twice, here and above, to the same RelativeLayout object, filling
            // both rootView and mainFragmentRoot.
            return new FragmentMainBinding((RelativeLayout) rootView, customTitleBar, emptyView, ivBg,
                mainFragmentRoot, viewPager);
        }
        // For example, a layout without view_pager leaves id at R.id.view_pager, and the message
        // ends with a name of the form package:id/view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
