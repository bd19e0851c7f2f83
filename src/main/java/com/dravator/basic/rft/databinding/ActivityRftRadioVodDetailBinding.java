/*
 * Holds typed references to the RelativeLayout root of activity_rft_radio_vod_detail and its five
 * required children: two ImageViews, a LinearLayout, a TabLayout and a ViewPager2. The inflate
 * overloads load the layout and hand the root to bind. bind resolves the children by id in a fixed
 * order and constructs the binding only if every one is found; the first absent id is reported by
 * name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.rft.R;

public final class ActivityRftRadioVodDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llTitleBar;
    /**
     * The tabs and the pager are stored separately; nothing here links them, so tab selection and
     * paging stay independent until callers connect them.
     */
    @NonNull
    public final TabLayout tlTabs;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * No checks are made; bind is what guarantees each argument is non-null.
     */
    public ActivityRftRadioVodDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                                            @NonNull ImageView ivShare, @NonNull LinearLayout llTitleBar,
                                            @NonNull TabLayout tlTabs, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.llTitleBar = llTitleBar;
        this.tlTabs = tlTabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRftRadioVodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the view is returned detached, and the layout root's layout_ attributes get
        // no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRftRadioVodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root bind expects; attaching
        // is done by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_rft_radio_vod_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRftRadioVodDetailBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first one missing is reported by its id.
        int id;
        // break skips the return and reaches the throw with id at the failing lookup; if iv_share
        // and tl_tabs are both missing, only iv_share is named.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_title_bar;
            LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBar == null) {
                break missingId;
            }

            id = R.id.tl_tabs;
            TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
            if (tlTabs == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityRftRadioVodDetailBinding((RelativeLayout) rootView, ivBack, ivShare,
                    llTitleBar, tlTabs, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
