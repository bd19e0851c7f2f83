/*
 * Gives typed access to the item_splash_ad_image layout, a FrameLayout root with a single
 * ImageView. inflate creates the view tree, and bind finds iv_img, casts it and builds the holder,
 * throwing when it is absent.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemSplashAdImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivImg;

    public ItemSplashAdImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSplashAdImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSplashAdImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_splash_ad_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSplashAdImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_img;
            // Cast to ImageView, so any ImageView subclass placed under iv_img is accepted; a
            // non-image view fails with ClassCastException.
            ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after the child is found; a root of another
            // type fails here.
            return new ItemSplashAdImageBinding((FrameLayout) rootView, ivImg);
        }
        // Reached only after the break, so id is always R.id.iv_img and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
