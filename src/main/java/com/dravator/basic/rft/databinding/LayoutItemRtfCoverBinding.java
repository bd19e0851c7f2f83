/*
 * Holds the views of the layout_item_rtf_cover layout: a RelativeLayout root with an RCImageView,
 * an ImageView and an RCRelativeLayout. Both inflate overloads end in bind, which finds the three
 * children by id in the order iv_img, iv_share, video_player_container. The binding is built only
 * when all three exist; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutItemRtfCoverBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final ImageView ivShare;

    /**
     * Typed as RCRelativeLayout, so the cast in bind requires video_player_container to be that
     * type or a subclass.
     */
    @NonNull
    public final RCRelativeLayout videoPlayerContainer;

    public LayoutItemRtfCoverBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImg,
            @NonNull ImageView ivShare, @NonNull RCRelativeLayout videoPlayerContainer) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivShare = ivShare;
        this.videoPlayerContainer = videoPlayerContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemRtfCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemRtfCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is consulted only for layout params; attaching happens below so this call
        // returns the item root rather than the parent.
        View root = inflater.inflate(R.layout.layout_item_rtf_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemRtfCoverBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_img;
            RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.video_player_container;
            RCRelativeLayout videoPlayerContainer = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerContainer == null) {
                break missingId;
            }

            return new LayoutItemRtfCoverBinding((RelativeLayout) rootView, ivImg, ivShare,
                    videoPlayerContainer);
        }
        // With iv_img present but iv_share absent, id holds R.id.iv_share, video_player_container
        // is never searched, and the message carries iv_share's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
