/*
 * Binds the views of the bottom_poster_share_small layout to typed final fields. inflate creates
 * the view tree and passes its root to bind, which resolves thirteen required child views by id
 * and builds the object from them. A caller that already has the inflated tree can call bind
 * directly. A missing view stops construction with an exception, so every field of a returned
 * instance refers to a found view.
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

public final class BottomPosterShareSmallBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot. It comes from casting bind's argument, so the layout's
     * top-level element has to be a FrameLayout.
     */
    public final FrameLayout rootLayout;

    @NonNull
    public final ConstraintLayout clPoster;

    @NonNull
    public final ImageView erImg;

    @NonNull
    public final ImageView posterAppLogo;

    @NonNull
    public final TextView posterAppName;

    @NonNull
    public final RCImageView posterImg;

    @NonNull
    public final TextView posterTitle;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvPosterTimeDay;

    @NonNull
    public final TextView tvPosterTimeMonth;

    @NonNull
    public final TextView tvPosterTimeYear;

    @NonNull
    public final TextView tvSlogan;

    @NonNull
    public final View viewBackground;

    /**
     * Assigns each view as given. The presence checks live in bind, which is the normal caller.
     */
    public BottomPosterShareSmallBinding(@NonNull FrameLayout rootView,
                                          @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg,
                                          @NonNull ImageView posterAppLogo, @NonNull TextView posterAppName,
                                          @NonNull RCImageView posterImg, @NonNull TextView posterTitle,
                                          @NonNull TextView textView, @NonNull TextView tvLine,
                                          @NonNull TextView tvPosterTimeDay, @NonNull TextView tvPosterTimeMonth,
                                          @NonNull TextView tvPosterTimeYear, @NonNull TextView tvSlogan,
                                          @NonNull View viewBackground) {
        this.rootLayout = rootView;
        this.clPoster = clPoster;
        this.erImg = erImg;
        this.posterAppLogo = posterAppLogo;
        this.posterAppName = posterAppName;
        this.posterImg = posterImg;
        this.posterTitle = posterTitle;
        this.textView = textView;
        this.tvLine = tvLine;
        this.tvPosterTimeDay = tvPosterTimeDay;
        this.tvPosterTimeMonth = tvPosterTimeMonth;
        this.tvPosterTimeYear = tvPosterTimeYear;
        this.tvSlogan = tvSlogan;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BottomPosterShareSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching. The root therefore has
        // no container layout params yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPosterShareSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only provides layout params.
        // Adding the view happens in the branch below.
        View root = inflater.inflate(R.layout.bottom_poster_share_small, parent, false);
        // parent must not be null when attachToParent is true, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPosterShareSmallBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress. A failed lookup breaks out with this still set,
        // and the code after the block uses it to build the message.
        int id;
        missingId: {
            // Each id is resolved in the order of the fields, and the block exits at the first
            // miss. If poster_img is absent, for example, the earlier five views are found but
            // discarded, and the error names poster_img.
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

            id = R.id.poster_app_logo;
            ImageView posterAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterAppLogo == null) {
                break missingId;
            }

            id = R.id.poster_app_name;
            TextView posterAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (posterAppName == null) {
                break missingId;
            }

            id = R.id.poster_img;
            // If this id belongs to a view that is not an RCImageView, the cast throws
            // ClassCastException rather than reaching the missing-view path.
            RCImageView posterImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterImg == null) {
                break missingId;
            }

            id = R.id.poster_title;
            TextView posterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (posterTitle == null) {
                break missingId;
            }

            // The id is used exactly as the layout names it.
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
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

            id = R.id.tv_slogan;
            TextView tvSlogan = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }

            id = R.id.view_background;
            // No cast is applied, so the layout may use any View subclass under this id.
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            // Only reached after all thirteen views were found. The root cast throws
            // ClassCastException if the inflated root is not a FrameLayout.
            return new BottomPosterShareSmallBinding((FrameLayout) rootView, clPoster, erImg,
                    posterAppLogo, posterAppName, posterImg, posterTitle, textView, tvLine,
                    tvPosterTimeDay, tvPosterTimeMonth, tvPosterTimeYear, tvSlogan, viewBackground);
        }
        // Turns the numeric id into its full package:type/entry resource name, so the
        // NullPointerException says which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
