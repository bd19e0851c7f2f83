/*
 * Binds the eight required child views of the bottom_poster_share_small_bjrm layout to typed
 * fields. inflate creates the tree and forwards its root to bind. bind resolves each id, stops
 * with an exception at the first one missing, and otherwise passes all views to the constructor
 * together with the root cast to FrameLayout.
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

public final class BottomPosterShareSmallBjrmBinding implements ViewBinding {
    /**
     * Root view exposed by getRoot. bind obtains it by casting, which requires a FrameLayout at
     * the top of the layout.
     */
    public final FrameLayout rootLayout;

    @NonNull
    public final ConstraintLayout clPoster;

    @NonNull
    public final ConstraintLayout clPosterContent;

    @NonNull
    public final ImageView erImg;

    @NonNull
    public final ImageView posterAppLogo;

    @NonNull
    public final RCImageView posterImg;

    @NonNull
    public final TextView posterTitle;

    @NonNull
    public final TextView tvPosterTime;

    @NonNull
    public final View viewBackground;

    /**
     * Keeps references only. bind has already verified that each argument was found.
     */
    public BottomPosterShareSmallBjrmBinding(@NonNull FrameLayout rootView,
                                              @NonNull ConstraintLayout clPoster,
                                              @NonNull ConstraintLayout clPosterContent,
                                              @NonNull ImageView erImg, @NonNull ImageView posterAppLogo,
                                              @NonNull RCImageView posterImg, @NonNull TextView posterTitle,
                                              @NonNull TextView tvPosterTime, @NonNull View viewBackground) {
        this.rootLayout = rootView;
        this.clPoster = clPoster;
        this.clPosterContent = clPosterContent;
        this.erImg = erImg;
        this.posterAppLogo = posterAppLogo;
        this.posterImg = posterImg;
        this.posterTitle = posterTitle;
        this.tvPosterTime = tvPosterTime;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BottomPosterShareSmallBjrmBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPosterShareSmallBjrmBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent shapes the root's layout params here even though attaching is deferred
        // to the check below.
        View root = inflater.inflate(R.layout.bottom_poster_share_small_bjrm, parent, false);
        // A true attachToParent needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPosterShareSmallBjrmBinding bind(@NonNull View rootView) {
        // The id of the current lookup. It is left in place by a failed lookup so the message
        // after the block can name that view.
        int id;
        missingId: {
            // Lookups follow field order and end at the first null. If only cl_poster_content is
            // absent, cl_poster is found first and then the block exits with id equal to
            // R.id.cl_poster_content.
            id = R.id.cl_poster;
            ConstraintLayout clPoster = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPoster == null) {
                break missingId;
            }

            id = R.id.cl_poster_content;
            // Resolved from rootView like every other view, not from clPoster.
            ConstraintLayout clPosterContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPosterContent == null) {
                break missingId;
            }

            id = R.id.er_img;
            ImageView erImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (erImg == null) {
                break missingId;
            }

            id = R.id.poster_app_logo;
            ImageView posterAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterAppLogo == null) {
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

            id = R.id.tv_poster_time;
            TextView tvPosterTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPosterTime == null) {
                break missingId;
            }

            id = R.id.view_background;
            // Returned as a plain View, so its type in the layout is not constrained.
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            // All eight lookups succeeded. The FrameLayout cast of the root is the last thing that
            // can fail, with ClassCastException.
            return new BottomPosterShareSmallBjrmBinding((FrameLayout) rootView, clPoster,
                    clPosterContent, erImg, posterAppLogo, posterImg, posterTitle, tvPosterTime,
                    viewBackground);
        }
        // Converts the failing id to its package:type/entry name and throws, so no instance is
        // built from an incomplete layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
