/*
 * Binds the item_splash_ad_video layout: a FrameLayout root holding a media3 PlayerView, a
 * RelativeLayout background and an ImageView named voiceControl. inflate builds the tree, and bind
 * looks up the three children by id, returning the holder only when all are present.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemSplashAdVideoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * A media3 PlayerView. bind casts to it, so the view under R.id.player must be that class or a
     * subclass.
     */
    @NonNull
    public final PlayerView player;

    @NonNull
    public final RelativeLayout rlVideoBg;

    @NonNull
    public final ImageView voiceControl;

    public ItemSplashAdVideoBinding(@NonNull FrameLayout rootView, @NonNull PlayerView player,
            @NonNull RelativeLayout rlVideoBg, @NonNull ImageView voiceControl) {
        this.rootView = rootView;
        this.player = player;
        this.rlVideoBg = rlVideoBg;
        this.voiceControl = voiceControl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSplashAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: no layout params come from a container, and the root is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSplashAdVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_splash_ad_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSplashAdVideoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run player, rl_video_bg, voice_control, and id is set before each. With player
        // present and rl_video_bg missing, id stays at rl_video_bg, voice_control is skipped, and
        // rl_video_bg is reported.
        missingId: {
            id = R.id.player;
            PlayerView player = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            id = R.id.rl_video_bg;
            RelativeLayout rlVideoBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlVideoBg == null) {
                break missingId;
            }

            id = R.id.voice_control;
            ImageView voiceControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (voiceControl == null) {
                break missingId;
            }

            // rootView is cast once more for the constructor, so the holder keeps the exact view
            // passed to bind.
            return new ItemSplashAdVideoBinding((FrameLayout) rootView, player, rlVideoBg,
                    voiceControl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
