/*
 * Holds references to the views of the item_service_title layout: a FrameLayout root containing an
 * RCRelativeLayout background, two images and a title text. inflate creates the views, and bind
 * resolves all four children by id in a fixed order. It builds the holder only when every one is
 * found; otherwise it throws, naming the first absent id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ItemServiceTitleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed as RCRelativeLayout. bind casts to it, so the view under fl_bg must be that class or a
     * subclass.
     */
    @NonNull
    public final RCRelativeLayout flBg;

    @NonNull
    public final ImageView ivServiceCover;

    @NonNull
    public final ImageView ivServiceTitle;

    @NonNull
    public final TextView tvServiceTitle;

    public ItemServiceTitleBinding(@NonNull FrameLayout rootView,
            @NonNull RCRelativeLayout flBg, @NonNull ImageView ivServiceCover,
            @NonNull ImageView ivServiceTitle, @NonNull TextView tvServiceTitle) {
        this.rootView = rootView;
        this.flBg = flBg;
        this.ivServiceCover = ivServiceCover;
        this.ivServiceTitle = ivServiceTitle;
        this.tvServiceTitle = tvServiceTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned root is the new view; attaching is left to the
        // check below.
        View root = inflater.inflate(R.layout.item_service_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceTitleBinding bind(@NonNull View rootView) {
        int id;
        // Order is fl_bg, iv_service_cover, iv_service_title, tv_service_title. If the first two
        // exist and iv_service_title is absent, id is left at that id and tv_service_title is not
        // searched.
        missingId: {
            id = R.id.fl_bg;
            RCRelativeLayout flBg = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBg == null) {
                break missingId;
            }

            id = R.id.iv_service_cover;
            ImageView ivServiceCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivServiceCover == null) {
                break missingId;
            }

            id = R.id.iv_service_title;
            ImageView ivServiceTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivServiceTitle == null) {
                break missingId;
            }

            id = R.id.tv_service_title;
            TextView tvServiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTitle == null) {
                break missingId;
            }

            // The root cast happens last, so a wrong root type is reported only after all four
            // children were found.
            return new ItemServiceTitleBinding((FrameLayout) rootView, flBg, ivServiceCover,
                    ivServiceTitle, tvServiceTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
