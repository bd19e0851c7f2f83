/*
 * Binds the bottom_poster_share_small3 layout and exposes sixteen of its child views as typed
 * final fields on a FrameLayout root. Both inflate overloads build the tree and pass it to bind.
 * bind looks up each id in field order, casts it and constructs the binding. If any view is
 * absent, it stops at the first one and throws NullPointerException with that id's resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class BottomPosterShareSmall3Binding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root to that class; getRoot returns it.
     */
    public final FrameLayout rootView;

    /**
     * Although named like the ConstraintLayout fields of the heyi and small2 bindings, cl_poster
     * must be an RCRelativeLayout in this layout, or the cast in bind fails.
     */
    @NonNull
    public final RCRelativeLayout clPoster;

    @NonNull
    public final ImageView erImg;

    @NonNull
    public final ImageView ivPosterLine;

    @NonNull
    public final ImageView ivSlogan;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutTop;

    /**
     * posterImg must be an RCImageView under poster_img in this layout for the cast in bind to
     * succeed.
     */
    @NonNull
    public final RCImageView posterImg;

    @NonNull
    public final TextView posterTitle;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvPosterTimeDay;

    @NonNull
    public final TextView tvPosterTimeMonth;

    @NonNull
    public final TextView tvPosterTimeYear;

    /**
     * Kept as a plain View, so v_bottom is found without any cast.
     */
    @NonNull
    public final View vBottom;

    /**
     * Also a plain View; any view type under v_poster_bg satisfies bind.
     */
    @NonNull
    public final View vPosterBg;

    @NonNull
    public final View viewBackground;

    /**
     * An ImageView here, so bind casts view_full_screen, unlike the small2 binding where the same
     * id is a plain View.
     */
    @NonNull
    public final ImageView viewFullScreen;

    /**
     * Stores each argument unchecked; only bind ensures they were all found under one root, so
     * direct callers must supply non-null views themselves.
     */
    public BottomPosterShareSmall3Binding(@NonNull FrameLayout rootView,
            @NonNull RCRelativeLayout clPoster, @NonNull ImageView erImg,
            @NonNull ImageView ivPosterLine, @NonNull ImageView ivSlogan,
            @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutTop,
            @NonNull RCImageView posterImg, @NonNull TextView posterTitle, @NonNull TextView tvLine,
            @NonNull TextView tvPosterTimeDay, @NonNull TextView tvPosterTimeMonth,
            @NonNull TextView tvPosterTimeYear, @NonNull View vBottom, @NonNull View vPosterBg,
            @NonNull View viewBackground, @NonNull ImageView viewFullScreen) {
        this.rootView = rootView;
        this.clPoster = clPoster;
        this.erImg = erImg;
        this.ivPosterLine = ivPosterLine;
        this.ivSlogan = ivSlogan;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.posterImg = posterImg;
        this.posterTitle = posterTitle;
        this.tvLine = tvLine;
        this.tvPosterTimeDay = tvPosterTimeDay;
        this.tvPosterTimeMonth = tvPosterTimeMonth;
        this.tvPosterTimeYear = tvPosterTimeYear;
        this.vBottom = vBottom;
        this.vPosterBg = vPosterBg;
        this.viewBackground = viewBackground;
        this.viewFullScreen = viewFullScreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPosterShareSmall3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPosterShareSmall3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent supply layout params without adding the root, so the
        // single attach happens in the next step.
        View root = inflater.inflate(R.layout.bottom_poster_share_small3, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so the fields refer to the views now inside parent.
        return bind(root);
    }

    @NonNull
    public static BottomPosterShareSmall3Binding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            // Lookups stop at the first miss in field order, so if er_img and v_bottom were both
            // absent, only er_img would appear in the error.
            id = R.id.cl_poster;
            // A view of another type under cl_poster throws ClassCastException here, which is
            // separate from the missing-view path.
            RCRelativeLayout clPoster = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPoster == null) {
                break missingId;
            }

            id = R.id.er_img;
            ImageView erImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (erImg == null) {
                break missingId;
            }

            id = R.id.iv_poster_line;
            ImageView ivPosterLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPosterLine == null) {
                break missingId;
            }

            id = R.id.iv_slogan;
            ImageView ivSlogan = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSlogan == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.poster_img;
            RCImageView posterImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterImg == null) {
                break missingId;
            }

            id = R.id.poster_title;
            TextView posterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (posterTitle == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_poster_time_day;
            TextView tvPosterTimeDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPosterTimeDay == null) {
                break missingId;
            }

            id = R.id.tv_poster_time_month;
            TextView tvPosterTimeMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPosterTimeMonth == null) {
                break missingId;
            }

            id = R.id.tv_poster_time_year;
            TextView tvPosterTimeYear = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPosterTimeYear == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_poster_bg;
            // v_poster_bg is taken without a cast, so any view type there is accepted.
            View vPosterBg = ViewBindings.findChildViewById(rootView, id);
            if (vPosterBg == null) {
                break missingId;
            }

            id = R.id.view_background;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            id = R.id.view_full_screen;
            ImageView viewFullScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewFullScreen == null) {
                break missingId;
            }

            // The root cast means bind accepts only a tree whose top view is a FrameLayout, even
            // when all sixteen children were found.
            return new BottomPosterShareSmall3Binding((FrameLayout) rootView, clPoster, erImg,
                    ivPosterLine, ivSlogan, layoutBottom, layoutTop, posterImg, posterTitle, tvLine,
                    tvPosterTimeDay, tvPosterTimeMonth, tvPosterTimeYear, vBottom, vPosterBg,
                    viewBackground, viewFullScreen);
        }
        // Reached only via a break, with id still set to the failed lookup; getResourceName gives
        // its package:id/name form, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, so code that wants to handle a missing view must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
