/*
 * Binds the item_dq_home_mid_nav layout, a LinearLayout root with an RCImageView and a title text.
 * Both inflate overloads create the tree and return bind's result. bind finds iv_image and then
 * tv_title, and constructs the binding only when both exist; otherwise it throws naming the first
 * id not found.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemDqHomeMidNavBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RCImageView ivImage;

    @NonNull
    public final TextView tvTitle;

    public ItemDqHomeMidNavBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivImage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDqHomeMidNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDqHomeMidNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; when attachToParent is true the root is added by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dq_home_mid_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDqHomeMidNavBinding bind(@NonNull View rootView) {
        int id;
        // If iv_image is missing, tv_title is never searched and the message names iv_image. If
        // only tv_title is missing, id was set to tv_title before the failed lookup.
        missingId: {
            id = R.id.iv_image;
            RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new ItemDqHomeMidNavBinding((LinearLayout) rootView, ivImage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
