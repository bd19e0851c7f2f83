/*
 * View binding for the video cover selection layout: a FrameLayout root with nine required
 * children, among them preview and track containers, a TextureView for video preview, a loading
 * overlay, and cancel, save and album text views. bind finds each by ID in a fixed order and
 * throws naming the first one missing, so a returned binding has every field set.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ActivityVideoCoverSelectBinding implements ViewBinding {
    /**
     * The same view passed to bind, cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flPreviewContainer;

    @NonNull
    public final FrameLayout flTrackContainer;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final LinearLayout llLoadingOverlay;

    @NonNull
    public final RelativeLayout rlTopBar;

    @NonNull
    public final TextureView textureVideoPreview;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSelectAlbum;

    /**
     * Arguments follow the field order; bind passes them after its null checks, so callers
     * building one directly must supply non-null views themselves.
     */
    public ActivityVideoCoverSelectBinding(@NonNull FrameLayout rootView,
                                            @NonNull FrameLayout flPreviewContainer, @NonNull FrameLayout flTrackContainer,
                                            @NonNull ImageView ivPreview, @NonNull LinearLayout llLoadingOverlay,
                                            @NonNull RelativeLayout rlTopBar, @NonNull TextureView textureVideoPreview,
                                            @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvSelectAlbum) {
        this.rootView = rootView;
        this.flPreviewContainer = flPreviewContainer;
        this.flTrackContainer = flTrackContainer;
        this.ivPreview = ivPreview;
        this.llLoadingOverlay = llLoadingOverlay;
        this.rlTopBar = rlTopBar;
        this.textureVideoPreview = textureVideoPreview;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvSelectAlbum = tvSelectAlbum;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach, so the caller adds the root to a
        // container later if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the addView below gives the same placement while letting bind
        // start from the inflated root instead of the parent, which inflate returns when
        // attaching.
        View root = inflater.inflate(R.layout.activity_video_cover_select, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoCoverSelectBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first; a null result breaks here with id unchanged, so the message
        // below names the missing view. Example: if iv_preview is absent, the two container
        // lookups succeed and the exception names iv_preview.
        missingId:
        {
            id = R.id.fl_preview_container;
            FrameLayout flPreviewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flPreviewContainer == null) {
                break missingId;
            }

            id = R.id.fl_track_container;
            FrameLayout flTrackContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flTrackContainer == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.ll_loading_overlay;
            LinearLayout llLoadingOverlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLoadingOverlay == null) {
                break missingId;
            }

            id = R.id.rl_top_bar;
            RelativeLayout rlTopBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTopBar == null) {
                break missingId;
            }

            id = R.id.texture_video_preview;
            // A view of a different class under this ID throws ClassCastException at the cast
            // rather than failing the null check.
            TextureView textureVideoPreview = (TextureView) ViewBindings.findChildViewById(rootView, id);
            if (textureVideoPreview == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_select_album;
            TextView tvSelectAlbum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAlbum == null) {
                break missingId;
            }

            // Reached only when all nine lookups found their view; the root cast requires a
            // FrameLayout.
            return new ActivityVideoCoverSelectBinding((FrameLayout) rootView, flPreviewContainer,
                    flTrackContainer, ivPreview, llLoadingOverlay, rlTopBar, textureVideoPreview,
                    tvCancel, tvSave, tvSelectAlbum);
        }
        // Looks up the ID's resource name, which the message joins to a fixed prefix via concat.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
