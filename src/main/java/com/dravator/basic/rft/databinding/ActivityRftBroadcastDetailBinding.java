/*
 * Gives typed, final references to the views of the activity_rft_broadcast_detail layout, so
 * callers use fields instead of repeated id lookups. Both inflate overloads load the layout and
 * pass its root to bind. bind resolves all eleven required child views by id and only then calls
 * the constructor; the first missing child aborts with a NullPointerException naming its id. The
 * layout root must be a RelativeLayout, and getRoot hands that same instance back. The references
 * are captured once, so the binding reflects the hierarchy as it stood when bind ran.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ActivityRftBroadcastDetailBinding implements ViewBinding {
    /**
     * Layout root; unlike the other fields it is not looked up by id but is the view passed to
     * bind, cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout flPlayer;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final FrameLayout flTitleBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBlurBg;
    @NonNull
    public final RCImageView ivImg;
    @NonNull
    public final ImageView ivVideoShare;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final MarqueeTextView tvTitle;
    @NonNull
    public final ProgressBar volumeProgressbar;
    @NonNull
    public final LinearLayout volumeView;

    public ActivityRftBroadcastDetailBinding(@NonNull RelativeLayout rootView,
                                             @NonNull FrameLayout flPlayer, @NonNull FrameLayout flTitle,
                                             @NonNull FrameLayout flTitleBar, @NonNull ImageView ivBack,
                                             @NonNull ImageView ivBlurBg, @NonNull RCImageView ivImg,
                                             @NonNull ImageView ivVideoShare, @NonNull TextView tvState,
                                             @NonNull MarqueeTextView tvTitle, @NonNull ProgressBar volumeProgressbar,
                                             @NonNull LinearLayout volumeView) {
        this.rootView = rootView;
        this.flPlayer = flPlayer;
        this.flTitle = flTitle;
        this.flTitleBar = flTitleBar;
        this.ivBack = ivBack;
        this.ivBlurBg = ivBlurBg;
        this.ivImg = ivImg;
        this.ivVideoShare = ivVideoShare;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
        this.volumeProgressbar = volumeProgressbar;
        this.volumeView = volumeView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRftBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent leaves the view detached, and the layout root's layout_
        // attributes get no LayoutParams from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRftBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root rather than the
        // parent; the parent, when given, only supplies matching LayoutParams, and attaching
        // happens below. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_rft_broadcast_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRftBroadcastDetailBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first one missing is reported by its id.
        int id;
        // Each break exits this labelled block with id still holding the id that failed, skipping
        // the return and landing on the throw. Example: if fl_title and iv_back are both absent,
        // fl_title is checked first, so it alone is named.
        missingId:
        {
            id = R.id.flPlayer;
            // findChildViewById searches the children of rootView and their descendants, never
            // rootView itself.
            FrameLayout flPlayer = ViewBindings.findChildViewById(rootView, id);
            if (flPlayer == null) {
                break missingId;
            }

            id = R.id.fl_title;
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.fl_title_bar;
            FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (flTitleBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_blur_bg;
            ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBlurBg == null) {
                break missingId;
            }

            id = R.id.iv_img;
            RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_video_share;
            ImageView ivVideoShare = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoShare == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.volume_progressbar;
            ProgressBar volumeProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (volumeProgressbar == null) {
                break missingId;
            }

            id = R.id.volume_view;
            LinearLayout volumeView = ViewBindings.findChildViewById(rootView, id);
            if (volumeView == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the layout root is not a RelativeLayout.
            return new ActivityRftBroadcastDetailBinding((RelativeLayout) rootView, flPlayer, flTitle,
                    flTitleBar, ivBack, ivBlurBg, ivImg, ivVideoShare, tvState, tvTitle,
                    volumeProgressbar, volumeView);
        }
        // getResourceName returns the full name in package:id/entry form, so a missing fl_title is
        // reported by its name rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
