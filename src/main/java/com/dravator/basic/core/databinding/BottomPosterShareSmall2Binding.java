/*
 * Binds the bottom_poster_share_small2 layout and exposes seventeen of its child views as typed
 * final fields on a FrameLayout root. The inflate overloads create the tree and pass it to bind.
 * bind checks each id in field order and casts each hit to its field type. It either hands all
 * views to the constructor or throws NullPointerException naming the first missing id. The binding
 * only holds references and sets no content on the views.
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

public final class BottomPosterShareSmall2Binding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root to that class; getRoot returns it.
     */
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clPoster;

    @NonNull
    public final ImageView erImg;

    /**
     * In this layout iv_poster_line must be an ImageView, whereas the heyi binding keeps the same
     * id as a plain View.
     */
    @NonNull
    public final ImageView ivPosterLine;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final ImageView posterAppLogo;

    @NonNull
    public final TextView posterAppName;

    /**
     * posterImg is an RCImageView here, so poster_img must map to that class in this layout; a
     * plain ImageView there would fail the cast in bind.
     */
    @NonNull
    public final RCImageView posterImg;

    @NonNull
    public final TextView posterTitle;

    /**
     * Named after its id, textView, which bind looks up through R.id.textView.
     */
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
     * A plain View here, found without a cast, unlike the ImageView field of the same name in the
     * heyi and small3 bindings.
     */
    @NonNull
    public final View viewFullScreen;

    /**
     * Assigns every argument unchecked; bind is the path that ensures all of them were found in
     * one tree, so direct callers must guarantee that themselves.
     */
    public BottomPosterShareSmall2Binding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg,
            @NonNull ImageView ivPosterLine, @NonNull ConstraintLayout layoutBottom,
            @NonNull ConstraintLayout layoutTop, @NonNull ImageView posterAppLogo,
            @NonNull TextView posterAppName, @NonNull RCImageView posterImg,
            @NonNull TextView posterTitle, @NonNull TextView textView, @NonNull TextView tvLine,
            @NonNull TextView tvPosterTimeDay, @NonNull TextView tvPosterTimeMonth,
            @NonNull TextView tvPosterTimeYear, @NonNull TextView tvSlogan,
            @NonNull View viewBackground, @NonNull View viewFullScreen) {
        this.rootView = rootView;
        this.clPoster = clPoster;
        this.erImg = erImg;
        this.ivPosterLine = ivPosterLine;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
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
        this.viewFullScreen = viewFullScreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPosterShareSmall2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPosterShareSmall2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater only borrows parent for layout params and the
        // attach happens once, below.
        View root = inflater.inflate(R.layout.bottom_poster_share_small2, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so the fields refer to the views now inside parent.
        return bind(root);
    }

    @NonNull
    public static BottomPosterShareSmall2Binding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            // Order matters for error reporting: if both layout_top and tv_slogan were missing,
            // the loop breaks at layout_top first and only that id is named.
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

            id = R.id.iv_poster_line;
            ImageView ivPosterLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPosterLine == null) {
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
            // The cast fails with ClassCastException if poster_img is not an RCImageView, which is
            // a separate error from a missing view.
            RCImageView posterImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterImg == null) {
                break missingId;
            }

            id = R.id.poster_title;
            TextView posterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (posterTitle == null) {
                break missingId;
            }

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
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            id = R.id.view_full_screen;
            // view_full_screen is fetched without a cast, so any view type is accepted for it.
            View viewFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (viewFullScreen == null) {
                break missingId;
            }

            // The root cast makes bind reject any tree whose top view is not a FrameLayout, even
            // after every child was found.
            return new BottomPosterShareSmall2Binding((FrameLayout) rootView, clPoster, erImg,
                    ivPosterLine, layoutBottom, layoutTop, posterAppLogo, posterAppName, posterImg,
                    posterTitle, textView, tvLine, tvPosterTimeDay, tvPosterTimeMonth,
                    tvPosterTimeYear, tvSlogan, viewBackground, viewFullScreen);
        }
        // Reached only by a break, with id left at the failed lookup; getResourceName turns it
        // into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so callers that handle it must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
