/*
 * Holds direct references to the views of the item_video_vertical layout, whose root is a
 * RelativeLayout containing nested Relative, Linear and Frame layouts, ImageViews, TextViews, a
 * SeekBar, a ProgressBar and an ENDownloadView. inflate builds the tree from the layout resource
 * and hands the root to bind, which resolves twenty-six child IDs one after another. bind stops at
 * the first ID it cannot find and throws an exception naming it. The root is exposed twice, as
 * root and as baseVideoLayout, and both refer to the same RelativeLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * Unlike the other fields, baseVideoLayout is not found by ID lookup; bind takes it from the root
 * itself.
 */
public final class ItemVideoVerticalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout audioThumb;
    @NonNull
    public final ImageView audioThumbImage;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView backTiny;
    @NonNull
    public final RelativeLayout baseVideoLayout;
    @NonNull
    public final ProgressBar bottomProgressbar;
    @NonNull
    public final TextView current;
    @NonNull
    public final ImageView fullscreen;
    @NonNull
    public final ImageView ivNetState;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final ENDownloadView loading;
    @NonNull
    public final ImageView lockScreen;
    @NonNull
    public final FrameLayout payLayout;
    @NonNull
    public final SeekBar progress;
    @NonNull
    public final RelativeLayout rlNetError;
    @NonNull
    public final ImageView share;
    @NonNull
    public final ImageView smallClose;
    @NonNull
    public final ImageView start;
    @NonNull
    public final RelativeLayout surfaceContainer;
    @NonNull
    public final RelativeLayout thumb;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView tvNetState;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView videoPayBtn;
    /**
     * Returned by getRoot; bind sets it to the same object as baseVideoLayout.
     */
    public final RelativeLayout root;

    /**
     * rootView and baseVideoLayout are separate parameters, and bind passes the same view for
     * both; a direct caller passing two different views would make getRoot and baseVideoLayout
     * refer to different objects.
     */
    public ItemVideoVerticalBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout audioThumb, @NonNull ImageView audioThumbImage, @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull RelativeLayout baseVideoLayout, @NonNull ProgressBar bottomProgressbar, @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull ImageView ivNetState, @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull FrameLayout payLayout, @NonNull SeekBar progress, @NonNull RelativeLayout rlNetError, @NonNull ImageView share, @NonNull ImageView smallClose, @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total, @NonNull TextView tvNetState, @NonNull TextView tvTotalTime, @NonNull TextView videoPayBtn) {
        this.root = rootView;
        this.audioThumb = audioThumb;
        this.audioThumbImage = audioThumbImage;
        this.back = back;
        this.backTiny = backTiny;
        this.baseVideoLayout = baseVideoLayout;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.fullscreen = fullscreen;
        this.ivNetState = ivNetState;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.payLayout = payLayout;
        this.progress = progress;
        this.rlNetError = rlNetError;
        this.share = share;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
        this.tvNetState = tvNetState;
        this.tvTotalTime = tvTotalTime;
        this.videoPayBtn = videoPayBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater builds no layout params for the root until it
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to create layout params of the parent's type; attach is kept false
        // so that inflate returns the inflated RelativeLayout, which bind casts and searches,
        // instead of the parent.
        View root = inflater.inflate(R.layout.item_video_vertical, parent, false);
        // A non-null parent is required whenever attachToParent is true, because addView is called
        // on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoVerticalBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the exception below can name the missing view.
        int id;
        // A miss in any lookup breaks out of this labeled block to the throw after it; the return
        // at its end runs only when every lookup found its view.
        missingId: {
            // The assignment to id comes before each lookup, so at a break id names exactly the
            // view that was not found.
            id = R.id.audio_thumb;
            RelativeLayout audioThumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (audioThumb == null) {
                break missingId;
            }

            id = R.id.audio_thumbImage;
            ImageView audioThumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (audioThumbImage == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backTiny == null) {
                break missingId;
            }

            // Obtained by casting rootView rather than by ID lookup, so it can never cause the
            // missing-view error; a root that is not a RelativeLayout throws ClassCastException
            // here, after the first four lookups but before the rest.
            RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.iv_net_state;
            ImageView ivNetState = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNetState == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            // The cast requires the view with this ID to be an ENDownloadView or a subclass; any
            // other type throws ClassCastException instead of reaching the missing-view path.
            ENDownloadView loading = (ENDownloadView) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockScreen == null) {
                break missingId;
            }

            id = R.id.pay_layout;
            FrameLayout payLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (payLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            // progress must be a SeekBar while bottomProgressbar only needs to be a ProgressBar;
            // each cast has to match the type the layout declares for its ID.
            SeekBar progress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rl_net_error;
            RelativeLayout rlNetError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlNetError == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            RelativeLayout surfaceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.thumbImage;
            ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.tv_net_state;
            TextView tvNetState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNetState == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = R.id.video_pay_btn;
            TextView videoPayBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoPayBtn == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups succeeded; rootView is passed twice, once
            // cast as the root and once as baseVideoLayout.
            return new ItemVideoVerticalBinding((RelativeLayout) rootView, audioThumb, audioThumbImage, back, backTiny, baseVideoLayout, bottomProgressbar, current, fullscreen, ivNetState, layoutBottom, layoutTop, loading, lockScreen, payLayout, progress, rlNetError, share, smallClose, start, surfaceContainer, thumb, thumbImage, title, total, tvNetState, tvTotalTime, videoPayBtn);
        }
        // If layout_top is absent while every earlier lookup succeeded, id equals R.id.layout_top
        // and the message ends with its full name in package:id/layout_top form; the views found
        // before the miss are simply dropped, and nothing has been changed.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so a caller that wants to handle a
        // missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
