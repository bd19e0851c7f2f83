/*
 * Keeps direct references to the views of the item_service_second layout. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up each required child by id, casts
 * it and constructs the holder. bind can also wrap a view inflated elsewhere. All fields are final
 * and set once.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemServiceSecondBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the one root view into both.
     */
    @NonNull
    public final ConstraintLayout itemLive;

    @NonNull
    public final ImageView ivAddImg;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final TextView tvName;

    public ItemServiceSecondBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemLive, @NonNull ImageView ivAddImg,
            @NonNull RCImageView ivImg, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.itemLive = itemLive;
        this.ivAddImg = ivAddImg;
        this.ivImg = ivImg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the root still picks up layout params from parent.
        // Attaching happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_service_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceSecondBinding bind(@NonNull View rootView) {
        ConstraintLayout itemLive = (ConstraintLayout) rootView;

        int id;
        // id always holds the last id tried, so a break reports the first missing view in lookup
        // order. If iv_add_img is found but iv_img is not, the message names iv_img and tv_name is
        // never searched.
        missingId: {
            id = R.id.iv_add_img;
            ImageView ivAddImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAddImg == null) {
                break missingId;
            }

            id = R.id.iv_img;
            RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemServiceSecondBinding((ConstraintLayout) rootView, itemLive, ivAddImg,
                    ivImg, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
