/*
 * View binding for the short video detail layout: inflate builds the view tree and bind looks up
 * six required children by ID under a RelativeLayout root, storing them in final fields. Binding
 * either succeeds with every child present or throws naming the first missing ID, so callers never
 * receive a partly filled binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class ActivityShortVideoDetailMediaBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout, so a root of another type throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final FrameLayout layoutTop;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView share;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * bind calls this only after checking every view for null; direct callers must give the same
     * guarantee.
     */
    public ActivityShortVideoDetailMediaBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull ImageView back, @NonNull EmptyLayout emptyView, @NonNull FrameLayout layoutTop,
                                                 @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView share,
                                                 @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.back = back;
        this.emptyView = emptyView;
        this.layoutTop = layoutTop;
        this.refreshLayout = refreshLayout;
        this.share = share;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShortVideoDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShortVideoDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so bind receives the inflated root; with attach true
        // LayoutInflater would return the parent instead, so attachment is done by addView below.
        View root = inflater.inflate(R.layout.activity_short_video_detail_media, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShortVideoDetailMediaBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view not found;
        // lookups run in this order, so the first missing one is reported.
        missingId:
        {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.layout_top;
            FrameLayout layoutTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityShortVideoDetailMediaBinding((RelativeLayout) rootView, back, emptyView,
                    layoutTop, refreshLayout, share, viewPager);
        }
        // Converts the numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
