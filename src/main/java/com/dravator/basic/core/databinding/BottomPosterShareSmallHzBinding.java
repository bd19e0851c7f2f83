/*
 * Binds the bottom_poster_share_small_hz layout's eleven required child views, plus its
 * FrameLayout root, to typed final fields. Both inflate overloads create the view tree and end in
 * bind. bind resolves every id in turn and constructs the object only if all views are present;
 * otherwise it throws naming the first missing one. The instance holds nothing besides these
 * references.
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

public final class BottomPosterShareSmallHzBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is set from bind's argument through a cast, so the layout root must
     * be a FrameLayout.
     */
    public final FrameLayout rootLayout;

    @NonNull
    public final ConstraintLayout clPoster;

    @NonNull
    public final ImageView erImg;

    @NonNull
    public final View ivDevider;

    @NonNull
    public final LinearLayout llSlogan;

    @NonNull
    public final ImageView posterAppLogo;

    @NonNull
    public final RCImageView posterImg;

    @NonNull
    public final ImageView posterLogo;

    @NonNull
    public final TextView posterTitle;

    @NonNull
    public final TextView tvPosterName;

    @NonNull
    public final TextView tvSlogan;

    @NonNull
    public final View viewBackground;

    /**
     * Plain assignment with no validation. bind guarantees that each argument was found before
     * calling.
     */
    public BottomPosterShareSmallHzBinding(@NonNull FrameLayout rootView,
                                            @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg,
                                            @NonNull View ivDevider, @NonNull LinearLayout llSlogan,
                                            @NonNull ImageView posterAppLogo, @NonNull RCImageView posterImg,
                                            @NonNull ImageView posterLogo, @NonNull TextView posterTitle,
                                            @NonNull TextView tvPosterName, @NonNull TextView tvSlogan,
                                            @NonNull View viewBackground) {
        this.rootLayout = rootView;
        this.clPoster = clPoster;
        this.erImg = erImg;
        this.ivDevider = ivDevider;
        this.llSlogan = llSlogan;
        this.posterAppLogo = posterAppLogo;
        this.posterImg = posterImg;
        this.posterLogo = posterLogo;
        this.posterTitle = posterTitle;
        this.tvPosterName = tvPosterName;
        this.tvSlogan = tvSlogan;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BottomPosterShareSmallHzBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPosterShareSmallHzBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that attaching is decided by the flag below. A non-null
        // parent still produces the root's layout params.
        View root = inflater.inflate(R.layout.bottom_poster_share_small_hz, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPosterShareSmallHzBinding bind(@NonNull View rootView) {
        // Holds the id being resolved. A failed lookup breaks out with this value intact, and it
        // becomes the reported resource name.
        int id;
        missingId: {
            // Views are resolved in field order, and the first absence ends the block. For
            // instance, if ll_slogan is missing, cl_poster, er_img and iv_devider are found, then
            // the break leaves id at R.id.ll_slogan.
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

            id = R.id.iv_devider;
            // No cast is applied, so any View type under this id is accepted.
            View ivDevider = ViewBindings.findChildViewById(rootView, id);
            if (ivDevider == null) {
                break missingId;
            }

            id = R.id.ll_slogan;
            LinearLayout llSlogan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSlogan == null) {
                break missingId;
            }

            id = R.id.poster_app_logo;
            ImageView posterAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterAppLogo == null) {
                break missingId;
            }

            id = R.id.poster_img;
            // A view with this id that is not an RCImageView throws ClassCastException here
            // instead of the missing-view error.
            RCImageView posterImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterImg == null) {
                break missingId;
            }

            id = R.id.poster_logo;
            ImageView posterLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterLogo == null) {
                break missingId;
            }

            id = R.id.poster_title;
            TextView posterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (posterTitle == null) {
                break missingId;
            }

            id = R.id.tv_poster_name;
            TextView tvPosterName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPosterName == null) {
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

            // Runs only after all eleven views were found. A non-FrameLayout root still throws
            // ClassCastException at this cast.
            return new BottomPosterShareSmallHzBinding((FrameLayout) rootView, clPoster, erImg,
                    ivDevider, llSlogan, posterAppLogo, posterImg, posterLogo, posterTitle,
                    tvPosterName, tvSlogan, viewBackground);
        }
        // Maps the id left by the break to its package:type/entry name, so the thrown message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
