/*
 * Binds the fragment_main_huizhou layout to one object that holds its root FrameLayout and sixteen
 * views found inside it. Both inflate methods pass their result to bind, which finds each child by
 * ID in a fixed order and builds the object only when all of them are present. The root is stored
 * twice, in root and rootView, and getRoot returns root. All fields are final and are set only by
 * the constructor, so a binding keeps pointing at the tree it was made from.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.HuiZhouHomeViewPager;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainHuizhouBinding implements ViewBinding {

    /**
     * This is the field getRoot returns. bind fills it by casting the rootView it receives, so it
     * holds the same object as rootView.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ConstraintLayout clHomeBottomAd;
    @NonNull
    public final EmptyLayout emptyView;
    @NonNull
    public final ImageView icWeather;
    @NonNull
    public final RCImageView ivHomeBottomAd;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final FrameLayout layoutHeaderWeather;
    @NonNull
    public final ConstraintLayout layoutHomeHeader;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final FrameLayout rootView;   // 与root同
    @NonNull
    public final TextView tvHeaderDateDivider;
    @NonNull
    public final TextView tvHeaderDay;
    @NonNull
    public final TextView tvHeaderLunar;
    @NonNull
    public final TextView tvHeaderMonth;
    @NonNull
    public final TextView tvHeaderWeek;
    /**
     * Typed as plain View, so bind accepts a view of any class under the vHomeBottomClose ID and
     * no cast is done.
     */
    @NonNull
    public final View vHomeBottomClose;
    @NonNull
    public final ViewFlipper vfTimeWeather;
    @NonNull
    public final HuiZhouHomeViewPager viewPager;

    /**
     * Stores its arguments without any check. root and rootView are separate parameters, so a
     * direct caller could pass two different views, while bind passes one object for both.
     */
    public FragmentMainHuizhouBinding(@NonNull FrameLayout root,
                                      @NonNull ConstraintLayout clHomeBottomAd,
                                      @NonNull EmptyLayout emptyView,
                                      @NonNull ImageView icWeather,
                                      @NonNull RCImageView ivHomeBottomAd,
                                      @NonNull ImageView ivSearch,
                                      @NonNull FrameLayout layoutHeaderWeather,
                                      @NonNull ConstraintLayout layoutHomeHeader,
                                      @NonNull MagicIndicator magicIndicator,
                                      @NonNull FrameLayout rootView,
                                      @NonNull android.widget.TextView tvHeaderDateDivider,
                                      @NonNull android.widget.TextView tvHeaderDay,
                                      @NonNull android.widget.TextView tvHeaderLunar,
                                      @NonNull android.widget.TextView tvHeaderMonth,
                                      @NonNull android.widget.TextView tvHeaderWeek,
                                      @NonNull View vHomeBottomClose,
                                      @NonNull android.widget.ViewFlipper vfTimeWeather,
                                      @NonNull HuiZhouHomeViewPager viewPager) {
        this.root = root;
        this.clHomeBottomAd = clHomeBottomAd;
        this.emptyView = emptyView;
        this.icWeather = icWeather;
        this.ivHomeBottomAd = ivHomeBottomAd;
        this.ivSearch = ivSearch;
        this.layoutHeaderWeather = layoutHeaderWeather;
        this.layoutHomeHeader = layoutHomeHeader;
        this.magicIndicator = magicIndicator;
        this.rootView = rootView;
        this.tvHeaderDateDivider = tvHeaderDateDivider;
        this.tvHeaderDay = tvHeaderDay;
        this.tvHeaderLunar = tvHeaderLunar;
        this.tvHeaderMonth = tvHeaderMonth;
        this.tvHeaderWeek = tvHeaderWeek;
        this.vHomeBottomClose = vHomeBottomClose;
        this.vfTimeWeather = vfTimeWeather;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMainHuizhouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainHuizhouBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is off here, so the addView below is the only place the root joins the parent,
        // and bind sees the same root either way.
        View root = inflater.inflate(R.layout.fragment_main_huizhou, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainHuizhouBinding bind(@NonNull View rootView) {
        int id = R.id.clHomeBottomAd;
        // findChildViewById searches the descendants of rootView. A view with the right ID but a
        // different class makes the cast throw ClassCastException, not the missing-view exception.
        ConstraintLayout clHomeBottomAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clHomeBottomAd != null) {
            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView != null) {
                id = R.id.ic_weather;
                ImageView icWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icWeather != null) {
                    id = R.id.ivHomeBottomAd;
                    RCImageView ivHomeBottomAd = (RCImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivHomeBottomAd != null) {
                        id = R.id.iv_search;
                        ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivSearch != null) {
                            id = R.id.layout_header_weather;
                            FrameLayout layoutHeaderWeather = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layoutHeaderWeather != null) {
                                id = R.id.layout_home_header;
                                ConstraintLayout layoutHomeHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutHomeHeader != null) {
                                    id = R.id.magicIndicator;
                                    MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
                                    if (magicIndicator != null) {
                                        // The root is cast here, after the first eight lookups
                                        // succeed and before the text views are checked. A root
                                        // that is not a FrameLayout therefore throws
                                        // ClassCastException at this point. A missing view among
                                        // the first eight is still reported by ID first.
                                        FrameLayout rootView2 = (FrameLayout) rootView;
                                        id = R.id.tv_header_date_divider;
                                        // The lookups still search through rootView, not
                                        // rootView2. Both names refer to one object, so the search
                                        // result is the same.
                                        android.widget.TextView tvHeaderDateDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvHeaderDateDivider != null) {
                                            id = R.id.tv_header_day;
                                            android.widget.TextView tvHeaderDay = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvHeaderDay != null) {
                                                id = R.id.tv_header_lunar;
                                                android.widget.TextView tvHeaderLunar = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvHeaderLunar != null) {
                                                    id = R.id.tv_header_month;
                                                    android.widget.TextView tvHeaderMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvHeaderMonth != null) {
                                                        id = R.id.tv_header_week;
                                                        android.widget.TextView tvHeaderWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvHeaderWeek != null) {
                                                            id = R.id.vHomeBottomClose;
                                                            // No cast is needed because the field type is View,
                                                            // so the only failure here is a missing ID.
                                                            View vHomeBottomClose = ViewBindings.findChildViewById(rootView, id);
                                                            if (vHomeBottomClose != null) {
                                                                id = R.id.vf_time_weather;
                                                                android.widget.ViewFlipper vfTimeWeather = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
                                                                if (vfTimeWeather != null) {
                                                                    id = R.id.view_pager;
                                                                    HuiZhouHomeViewPager viewPager = (HuiZhouHomeViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewPager != null) {
                                                                        // The first argument casts rootView again and the
                                                                        // tenth passes rootView2, which is the same object.
                                                                        // This is how root and rootView receive one view.
                                                                        return new FragmentMainHuizhouBinding(
                                                                                (FrameLayout) rootView,
                                                                                clHomeBottomAd,
                                                                                emptyView,
                                                                                icWeather,
                                                                                ivHomeBottomAd,
                                                                                ivSearch,
                                                                                layoutHeaderWeather,
                                                                                layoutHomeHeader,
                                                                                magicIndicator,
                                                                                rootView2,
                                                                                tvHeaderDateDivider,
                                                                                tvHeaderDay,
                                                                                tvHeaderLunar,
                                                                                tvHeaderMonth,
                                                                                tvHeaderWeek,
                                                                                vHomeBottomClose,
                                                                                vfTimeWeather,
                                                                                viewPager);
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
