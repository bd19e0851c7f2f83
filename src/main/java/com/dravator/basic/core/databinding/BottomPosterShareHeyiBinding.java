/*
 * Wraps the inflated bottom_poster_share_heyi layout so callers reach fourteen of its child views
 * through typed final fields instead of repeated lookups. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing tree to bind. Both paths end in
 * bind, which finds every child by id, casts it to its field type and passes all of them, with the
 * root, to the constructor. Instances share no state, and each one keeps fixed references into a
 * single view tree.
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

public final class BottomPosterShareHeyiBinding implements ViewBinding {
    /**
     * Root of the tree that bind received, typed as FrameLayout because bind casts it to that
     * class; getRoot returns it.
     */
    public final FrameLayout rootView;

    @NonNull
    public final ImageView appImg;

    @NonNull
    public final ConstraintLayout clPoster;

    @NonNull
    public final ConstraintLayout clPosterCard;

    @NonNull
    public final ImageView erImg;

    @NonNull
    public final ImageView ivPosterArrow;

    /**
     * Kept as a plain View, so bind applies no cast for iv_poster_line and accepts any view type
     * under that id.
     */
    @NonNull
    public final View ivPosterLine;

    @NonNull
    public final ImageView ivQrHint;

    @NonNull
    public final ImageView ivSlogan;

    @NonNull
    public final ImageView posterImg;

    @NonNull
    public final TextView posterTitle;

    /**
     * Holds an ImageView despite its tv prefix, because bind casts the view under tv_slogan to
     * ImageView; the layout must keep an image view at that id.
     */
    @NonNull
    public final ImageView tvSlogan;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewBackground;

    @NonNull
    public final ImageView viewFullScreen;

    /**
     * Stores the views exactly as given and checks nothing; only bind ensures that each argument
     * was found, so direct callers must supply non-null views from one tree themselves.
     */
    public BottomPosterShareHeyiBinding(@NonNull FrameLayout rootView, @NonNull ImageView appImg,
            @NonNull ConstraintLayout clPoster, @NonNull ConstraintLayout clPosterCard,
            @NonNull ImageView erImg, @NonNull ImageView ivPosterArrow, @NonNull View ivPosterLine,
            @NonNull ImageView ivQrHint, @NonNull ImageView ivSlogan, @NonNull ImageView posterImg,
            @NonNull TextView posterTitle, @NonNull ImageView tvSlogan, @NonNull TextView tvTime,
            @NonNull View viewBackground, @NonNull ImageView viewFullScreen) {
        this.rootView = rootView;
        this.appImg = appImg;
        this.clPoster = clPoster;
        this.clPosterCard = clPosterCard;
        this.erImg = erImg;
        this.ivPosterArrow = ivPosterArrow;
        this.ivPosterLine = ivPosterLine;
        this.ivQrHint = ivQrHint;
        this.ivSlogan = ivSlogan;
        this.posterImg = posterImg;
        this.posterTitle = posterTitle;
        this.tvSlogan = tvSlogan;
        this.tvTime = tvTime;
        this.viewBackground = viewBackground;
        this.viewFullScreen = viewFullScreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPosterShareHeyiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPosterShareHeyiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // but leaves the adding to the next step, so the root is attached at most once.
        View root = inflater.inflate(R.layout.bottom_poster_share_heyi, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so the returned fields point at the same views that now
        // sit in parent.
        return bind(root);
    }

    @NonNull
    public static BottomPosterShareHeyiBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss, so if both app_img and
            // tv_time were absent, only app_img would be reported.
            id = R.id.app_img;
            // A view of another type under this id makes the cast throw ClassCastException, which
            // is separate from the missing-view error below.
            ImageView appImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (appImg == null) {
                break missingId;
            }

            id = R.id.cl_poster;
            ConstraintLayout clPoster = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPoster == null) {
                break missingId;
            }

            id = R.id.cl_poster_card;
            ConstraintLayout clPosterCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPosterCard == null) {
                break missingId;
            }

            id = R.id.er_img;
            ImageView erImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (erImg == null) {
                break missingId;
            }

            id = R.id.iv_poster_arrow;
            ImageView ivPosterArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPosterArrow == null) {
                break missingId;
            }

            id = R.id.iv_poster_line;
            View ivPosterLine = ViewBindings.findChildViewById(rootView, id);
            if (ivPosterLine == null) {
                break missingId;
            }

            id = R.id.iv_qr_hint;
            ImageView ivQrHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivQrHint == null) {
                break missingId;
            }

            id = R.id.iv_slogan;
            ImageView ivSlogan = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSlogan == null) {
                break missingId;
            }

            id = R.id.poster_img;
            ImageView posterImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterImg == null) {
                break missingId;
            }

            id = R.id.poster_title;
            TextView posterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (posterTitle == null) {
                break missingId;
            }

            id = R.id.tv_slogan;
            ImageView tvSlogan = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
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

            // Casting the root means bind only accepts a tree whose top view is a FrameLayout; any
            // other root fails here even when every child was found.
            return new BottomPosterShareHeyiBinding((FrameLayout) rootView, appImg, clPoster,
                    clPosterCard, erImg, ivPosterArrow, ivPosterLine, ivQrHint, ivSlogan, posterImg,
                    posterTitle, tvSlogan, tvTime, viewBackground, viewFullScreen);
        }
        // Reached only through a break, with id still holding the failed lookup; getResourceName
        // turns that number into a name of the form package:id/tv_time, so the message names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so code that wants to handle it must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
