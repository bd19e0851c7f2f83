/*
 * Typed binding for the video_player_cover_default_view layout. bind looks up iv_big_start and
 * then iv_player_cover under the root, and if both exist it wraps them with the RelativeLayout
 * root in an instance whose fields are never null. The inflate overloads build the tree from the
 * same layout resource that VideoCoverView inflates and pass it through bind.
 */
package com.dravator.gsyplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.gsyplayer.R;

public final class VideoPlayerCoverDefaultViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBigStart;

    @NonNull
    public final ImageView ivPlayerCover;

    /**
     * The argument order is big start first, then cover. Both are ImageView, so swapping them in
     * the call from bind would still compile and quietly cross the two fields.
     */
    private VideoPlayerCoverDefaultViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBigStart, @NonNull ImageView ivPlayerCover) {
        this.rootView = rootView;
        this.ivBigStart = ivBigStart;
        this.ivPlayerCover = ivPlayerCover;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayerCoverDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayerCoverDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.video_player_cover_default_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayerCoverDefaultViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_big_start;
            ImageView ivBigStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            // If iv_big_start is missing, iv_player_cover is never looked up and the exception
            // names iv_big_start.
            if (ivBigStart == null) {
                break missingId;
            }

            id = R.id.iv_player_cover;
            ImageView ivPlayerCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerCover == null) {
                break missingId;
            }

            return new VideoPlayerCoverDefaultViewBinding((RelativeLayout) rootView, ivBigStart,
                    ivPlayerCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
