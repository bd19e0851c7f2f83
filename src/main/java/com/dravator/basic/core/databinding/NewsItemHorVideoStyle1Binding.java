/*
 * Holds typed references to the views of the news_item_hor_video_style_1 layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes it to bind. bind finds eight children in a
 * fixed order and either returns a binding holding them with the root or throws naming the first
 * id it could not find. There is no separate item-root field; the root is reached only through
 * rootView and getRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemHorVideoStyle1Binding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final RCRelativeLayout container;

    @NonNull
    public final ImageView ivSubscribeLogo;

    @NonNull
    public final ImageView ivV;

    @NonNull
    public final LinearLayout llSubscribeInfo;

    /**
     * Declared and cast as a TextView, so the view with id rl_small_cover must be a TextView or
     * bind throws ClassCastException.
     */
    @NonNull
    public final TextView rlSmallCover;

    @NonNull
    public final TextView tvNewsTitle;

    @NonNull
    public final TextView tvSubscribeName;

    /**
     * This class only stores the player reference and calls nothing on it.
     */
    @NonNull
    public final XYVideoPlayer videoView;

    public NewsItemHorVideoStyle1Binding(@NonNull RelativeLayout rootView,
            @NonNull RCRelativeLayout container, @NonNull ImageView ivSubscribeLogo,
            @NonNull ImageView ivV, @NonNull LinearLayout llSubscribeInfo,
            @NonNull TextView rlSmallCover, @NonNull TextView tvNewsTitle,
            @NonNull TextView tvSubscribeName, @NonNull XYVideoPlayer videoView) {
        this.rootView = rootView;
        this.container = container;
        this.ivSubscribeLogo = ivSubscribeLogo;
        this.ivV = ivV;
        this.llSubscribeInfo = llSubscribeInfo;
        this.rlSmallCover = rlSmallCover;
        this.tvNewsTitle = tvNewsTitle;
        this.tvSubscribeName = tvSubscribeName;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemHorVideoStyle1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemHorVideoStyle1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout params during inflation; the root is added to it only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.news_item_hor_video_style_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemHorVideoStyle1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order runs container, logo, ivV, info row, rl_small_cover, title, name and
        // video_view, so with both rl_small_cover and video_view missing the message names
        // rl_small_cover and video_view is never looked up.
        missingId: {
            id = R.id.container;
            RCRelativeLayout container = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_subscribe_logo;
            ImageView ivSubscribeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSubscribeLogo == null) {
                break missingId;
            }

            id = R.id.iv_v;
            ImageView ivV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivV == null) {
                break missingId;
            }

            id = R.id.ll_subscribe_info;
            LinearLayout llSubscribeInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSubscribeInfo == null) {
                break missingId;
            }

            id = R.id.rl_small_cover;
            TextView rlSmallCover = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rlSmallCover == null) {
                break missingId;
            }

            id = R.id.tv_news_title;
            TextView tvNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            id = R.id.tv_subscribe_name;
            TextView tvSubscribeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeName == null) {
                break missingId;
            }

            id = R.id.video_view;
            XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all eight lookups, so a root of
            // another type throws ClassCastException instead of the missing-view
            // NullPointerException.
            return new NewsItemHorVideoStyle1Binding((RelativeLayout) rootView, container,
                    ivSubscribeLogo, ivV, llSubscribeInfo, rlSmallCover, tvNewsTitle,
                    tvSubscribeName, videoView);
        }
        // getResourceName returns the package-qualified name of the id, which is appended to the
        // fixed message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
