/*
 * Maps the item_sgy_xwm_news_carousel layout, a ConstraintLayout root holding an RCImageView and a
 * title TextView. inflate builds the tree and hands it to bind, which finds both children by id
 * and constructs the holder, or throws naming the missing id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSgyXwmNewsCarouselBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final TextView tvTitle;

    public ItemSgyXwmNewsCarouselBinding(@NonNull ConstraintLayout rootView,
            @NonNull RCImageView ivImg, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSgyXwmNewsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSgyXwmNewsCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null. When it is false, parent only
        // supplies layout params for the new root and may be null.
        View root = inflater.inflate(R.layout.item_sgy_xwm_news_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSgyXwmNewsCarouselBinding bind(@NonNull View rootView) {
        int id;
        // iv_img is checked before tv_title. If both are absent, only iv_img is reported, because
        // the break happens before id changes.
        missingId: {
            id = R.id.iv_img;
            RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSgyXwmNewsCarouselBinding((ConstraintLayout) rootView, ivImg, tvTitle);
        }
        // The resource name comes from the root's own Resources, giving a message that ends in the
        // missing entry, such as id/iv_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
