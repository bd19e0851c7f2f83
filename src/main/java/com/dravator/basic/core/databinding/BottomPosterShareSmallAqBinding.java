/*
 * Binds the views of the bottom_poster_share_small_aq layout to typed final fields. Either inflate
 * overload builds the view tree and passes its root to bind; bind can also be called directly on a
 * tree that was inflated elsewhere. bind looks up thirteen child views by id and hands them, with
 * the root cast to FrameLayout, to the constructor. After that the object only holds the
 * references and keeps no other state.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class BottomPosterShareSmallAqBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind fills it by casting the view it is
     * given, so the layout root must be a FrameLayout.
     */
    public final FrameLayout rootLayout;

    @NonNull
    public final ConstraintLayout clPoster;

    @NonNull
    public final ImageView erImg;

    @NonNull
    public final ImageView ivSlogan;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RCImageView posterImg;

    @NonNull
    public final TextView posterTitle;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvPosterTextOne;

    @NonNull
    public final TextView tvPosterTextTwo;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewBackground;

    @NonNull
    public final ImageView viewFullScreen;

    /**
     * Stores the given views without checking them. bind is the path that confirms each view
     * exists before calling this.
     */
    public BottomPosterShareSmallAqBinding(@NonNull FrameLayout rootView,
                                            @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg,
                                            @NonNull ImageView ivSlogan, @NonNull LinearLayout llTime,
                                            @NonNull RCImageView posterImg, @NonNull TextView posterTitle,
                                            @NonNull TextView tvDay, @NonNull TextView tvMonth,
                                            @NonNull TextView tvPosterTextOne, @NonNull TextView tvPosterTextTwo,
                                            @NonNull TextView tvTime, @NonNull View viewBackground,
                                            @NonNull ImageView viewFullScreen) {
        this.rootLayout = rootView;

        this.clPoster = clPoster;
        this.erImg = erImg;
        this.ivSlogan = ivSlogan;
        this.llTime = llTime;
        this.posterImg = posterImg;
        this.posterTitle = posterTitle;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvPosterTextOne = tvPosterTextOne;
        this.tvPosterTextTwo = tvPosterTextTwo;
        this.tvTime = tvTime;
        this.viewBackground = viewBackground;
        this.viewFullScreen = viewFullScreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static com.dravator.basic.core.databinding.BottomPosterShareSmallAqBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static com.dravator.basic.core.databinding.BottomPosterShareSmallAqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent still supplies layout params for the root,
        // while attaching is done by the check below.
        View root = inflater.inflate(R.layout.bottom_poster_share_small_aq, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static com.dravator.basic.core.databinding.BottomPosterShareSmallAqBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. When a lookup fails, the break leaves it set to
        // that id, and the code after the block reports it.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first absent view. For example, if
            // cl_poster is found but er_img is not, the break fires with id still equal to
            // R.id.er_img, and no later id is tried.
            id = R.id.cl_poster;
            ConstraintLayout clPoster = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPoster == null) {
                break missingId;
            }

            id = R.id.er_img;
            ImageView erImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (erImg == null) {
                break missingId;
            }

            id = R.id.iv_slogan;
            ImageView ivSlogan = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSlogan == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.poster_img;
            // A view with this id that is not an RCImageView makes the cast throw
            // ClassCastException instead of the missing-view error below.
            RCImageView posterImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterImg == null) {
                break missingId;
            }

            id = R.id.poster_title;
            TextView posterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (posterTitle == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_poster_text_one;
            TextView tvPosterTextOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPosterTextOne == null) {
                break missingId;
            }

            id = R.id.tv_poster_text_two;
            TextView tvPosterTextTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPosterTextTwo == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_background;
            // Kept as a plain View, so any view type with this id is accepted without a cast.
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            id = R.id.view_full_screen;
            ImageView viewFullScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewFullScreen == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. A root that is not a FrameLayout
            // fails here with ClassCastException.
            return new com.dravator.basic.core.databinding.BottomPosterShareSmallAqBinding((FrameLayout) rootView, clPoster, erImg, ivSlogan,
                    llTime, posterImg, posterTitle, tvDay, tvMonth, tvPosterTextOne, tvPosterTextTwo,
                    tvTime, viewBackground, viewFullScreen);
        }
        // getResourceName returns the package:type/entry name of the last id tried, so the
        // exception message names the exact view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
