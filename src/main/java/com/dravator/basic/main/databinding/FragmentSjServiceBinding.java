/*
 * Binds the fragment_sj_service layout, rooted in a RelativeLayout, to seven typed child views: an
 * EmptyLayout, a FrameLayout, an RCImageView, an ImageView, a LinearLayout, a NestedScrollView and
 * a TextView. Both inflate overloads create the tree and pass it to bind. bind looks up each id,
 * then builds the binding or throws an error naming the first id it could not find.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentSjServiceBinding implements ViewBinding {
    /**
     * The root of the inflated tree, which getRoot hands back. bind supplies it by casting the
     * view it was given.
     */
    public final RelativeLayout rootView;

    /**
     * Typed as the EmptyLayout from the common widget package, so the view with id empty_view must
     * be that class or bind fails with ClassCastException.
     */
    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final FrameLayout flContainerFragment;

    @NonNull
    public final RCImageView ivHeadBg;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llToolBar;

    @NonNull
    public final NestedScrollView nestScrollView;

    @NonNull
    public final TextView tvTitle;

    public FragmentSjServiceBinding(RelativeLayout rootView, EmptyLayout emptyView,
            FrameLayout flContainerFragment, RCImageView ivHeadBg, ImageView ivSearch,
            LinearLayout llToolBar, NestedScrollView nestScrollView, TextView tvTitle) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flContainerFragment = flContainerFragment;
        this.ivHeadBg = ivHeadBg;
        this.ivSearch = ivSearch;
        this.llToolBar = llToolBar;
        this.nestScrollView = nestScrollView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSjServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root stays detached and is bound straight away.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSjServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever the caller asks, and attaching is done by addView
        // below. parent must therefore be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sj_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSjServiceBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so the error can name the missing view.
        int id;
        // Lookups run in alphabetical order of id name. The first null breaks out with id set to
        // that view's id and skips the remaining lookups.
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fl_container_fragment;
            FrameLayout flContainerFragment = ViewBindings.findChildViewById(rootView, id);
            if (flContainerFragment == null) {
                break missingId;
            }

            id = R.id.iv_head_bg;
            RCImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBg == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_tool_bar;
            LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
            if (llToolBar == null) {
                break missingId;
            }

            id = R.id.nest_scroll_view;
            NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestScrollView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all seven children are found, so a root that is not a
            // RelativeLayout throws ClassCastException here even when the children are complete.
            return new FragmentSjServiceBinding((RelativeLayout) rootView, emptyView,
                    flContainerFragment, ivHeadBg, ivSearch, llToolBar, nestScrollView, tvTitle);
        }
        // Example: a layout without tv_title passes the six earlier checks, leaving id as
        // R.id.tv_title. The exception message then ends with its resource name in the form
        // package:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
