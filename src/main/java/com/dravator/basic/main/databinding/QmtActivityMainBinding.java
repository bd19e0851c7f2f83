/*
 * Binds the main activity layout to typed fields for its eight required children: a container, a
 * MagicIndicator tab bar, a NoScrollViewPager and several image and plain views. The root
 * DrawerLayout is also exposed as drawerLayout. inflate inflates qmt_activity_main without
 * attaching it, optionally adds the root to the parent, then delegates to bind, which looks up
 * each child by ID in a fixed order. A binding is built only when every child is present;
 * otherwise a NullPointerException carrying the resource name of the first missing ID is thrown.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.NoScrollViewPager;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class QmtActivityMainBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout flFastHome;
    @NonNull
    public final MagicIndicator magicIndicatorMain;
    @NonNull
    public final View tabGradientDivider;
    @NonNull
    public final ImageView viewAcr;
    @NonNull
    public final ImageView viewAcrEerduosi;
    @NonNull
    public final View viewAcrShadow;
    @NonNull
    public final View viewAcrShadowEerduosi;
    @NonNull
    public final NoScrollViewPager viewPagerMain;
    /**
     * Same object as drawerLayout; getRoot returns it under the ViewBinding contract.
     */
    public final DrawerLayout rootView;

    public QmtActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flFastHome, @NonNull MagicIndicator magicIndicatorMain, @NonNull View tabGradientDivider, @NonNull ImageView viewAcr, @NonNull ImageView viewAcrEerduosi, @NonNull View viewAcrShadow, @NonNull View viewAcrShadowEerduosi, @NonNull NoScrollViewPager viewPagerMain) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.flFastHome = flFastHome;
        this.magicIndicatorMain = magicIndicatorMain;
        this.tabGradientDivider = tabGradientDivider;
        this.viewAcr = viewAcr;
        this.viewAcrEerduosi = viewAcrEerduosi;
        this.viewAcrShadow = viewAcrShadow;
        this.viewAcrShadowEerduosi = viewAcrShadowEerduosi;
        this.viewPagerMain = viewPagerMain;
    }

    @NonNull
    public static QmtActivityMainBinding bind(@NonNull View rootView) {
        // The root must itself be a DrawerLayout; it is cast, not searched for, and a different
        // root type throws ClassCastException.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        // i is overwritten before each lookup, so when a check fails it still holds the failing ID
        // for the message below. Lookups run flFastHome, magic_indicator_main,
        // tab_gradient_divider, view_acr, view_acr_eerduosi, view_acr_shadow,
        // view_acr_shadow_eerduosi, view_pager_main; if the first two exist and
        // tab_gradient_divider does not, only tab_gradient_divider is reported.
        int i = R.id.flFastHome;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (frameLayout != null) {
            i = R.id.magic_indicator_main;
            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, i);
            if (magicIndicator != null) {
                i = R.id.tab_gradient_divider;
                // Plain View lookups have no cast, so a view of any type with this ID is accepted.
                View tabGradientDivider = ViewBindings.findChildViewById(rootView, i);
                if (tabGradientDivider != null) {
                    i = R.id.view_acr;
                    ImageView viewAcr = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (viewAcr != null) {
                        i = R.id.view_acr_eerduosi;
                        ImageView viewAcrEerduosi = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (viewAcrEerduosi != null) {
                            i = R.id.view_acr_shadow;
                            View viewAcrShadow = ViewBindings.findChildViewById(rootView, i);
                            if (viewAcrShadow != null) {
                                i = R.id.view_acr_shadow_eerduosi;
                                View viewAcrShadowEerduosi = ViewBindings.findChildViewById(rootView, i);
                                if (viewAcrShadowEerduosi != null) {
                                    i = R.id.view_pager_main;
                                    NoScrollViewPager noScrollViewPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, i);
                                    if (noScrollViewPager != null) {
                                        // drawerLayout is passed twice, as both rootView and the
                                        // drawerLayout field.
                                        return new QmtActivityMainBinding(drawerLayout, drawerLayout, frameLayout, magicIndicator, tabGradientDivider, viewAcr, viewAcrEerduosi, viewAcrShadow, viewAcrShadowEerduosi, noScrollViewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling through any failed null check; getResourceName turns the int ID into
        // its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static QmtActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflation with no parent, so the root gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QmtActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Passing parent with false lets the inflater build layout params suited to parent for the
        // root without adding it.
        View root = inflater.inflate(R.layout.qmt_activity_main, parent, false);

        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootView;
    }
}
