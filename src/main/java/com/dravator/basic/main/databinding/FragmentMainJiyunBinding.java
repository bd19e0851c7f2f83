/*
 * Binds the fragment_main_jiyun layout to one object that holds its root and six views found
 * inside it. The inflate methods create the root, and bind finds each child by ID and builds the
 * object only when all six are present. getRoot returns the root as a RelativeLayout.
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

/**
 * fragment_main_jiyun.xml根为RelativeLayout
 */
public final class FragmentMainJiyunBinding implements ViewBinding {

    /**
     * Cast from the view bind receives. A root of any other class makes bind throw
     * ClassCastException, but only after all six children are found.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final EmptyLayout emptyView;
    @NonNull
    public final ImageView ivBlurBg;
    /**
     * titleBarBg and vGradientShadow are plain View, so a view of any class with those IDs is
     * accepted without a cast.
     */
    @NonNull
    public final View titleBarBg;
    @NonNull
    public final View vGradientShadow;
    @NonNull
    public final CpnViewPager viewPager;

    /**
     * Only stores the given views and performs no lookup or validation.
     */
    public FragmentMainJiyunBinding(@NonNull RelativeLayout rootView,
                                    @NonNull CustomTitleBar customTitleBar,
                                    @NonNull EmptyLayout emptyView,
                                    @NonNull ImageView ivBlurBg,
                                    @NonNull View titleBarBg,
                                    @NonNull View vGradientShadow,
                                    @NonNull CpnViewPager viewPager) {
        this.rootView = rootView;
        this.customTitleBar = customTitleBar;
        this.emptyView = emptyView;
        this.ivBlurBg = ivBlurBg;
        this.titleBarBg = titleBarBg;
        this.vGradientShadow = vGradientShadow;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainJiyunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainJiyunBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by the addView below, so
        // it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_main_jiyun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainJiyunBinding bind(@NonNull View rootView) {
        int id = R.id.custom_title_bar;
        CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
        if (customTitleBar != null) {
            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView != null) {
                id = R.id.iv_blur_bg;
                ImageView ivBlurBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivBlurBg != null) {
                    id = R.id.title_bar_bg;
                    View titleBarBg = ViewBindings.findChildViewById(rootView, id);
                    if (titleBarBg != null) {
                        id = R.id.v_gradient_shadow;
                        View vGradientShadow = ViewBindings.findChildViewById(rootView, id);
                        if (vGradientShadow != null) {
                            id = R.id.view_pager;
                            CpnViewPager viewPager = (CpnViewPager) ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                // The root is cast to RelativeLayout only at this point, after
                                // every child lookup has succeeded.
                                return new FragmentMainJiyunBinding(
                                        (RelativeLayout) rootView,
                                        customTitleBar,
                                        emptyView,
                                        ivBlurBg,
                                        titleBarBg,
                                        vGradientShadow,
                                        viewPager);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int ID into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
