/*
 * Binds the item_bh_policy_mid_nav layout: a FrameLayout root around one RCImageView. inflate
 * creates the tree and delegates to bind. bind finds iv_image, casts it to RCImageView, and
 * returns the binding, or throws with the resource name of the missing id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemBhPolicyMidNavBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RCImageView ivImage;

    public ItemBhPolicyMidNavBinding(@NonNull FrameLayout rootView,
            @NonNull RCImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBhPolicyMidNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBhPolicyMidNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes the root's layout params; the root is attached only
        // through the addView below.
        View root = inflater.inflate(R.layout.item_bh_policy_mid_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBhPolicyMidNavBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_image;
            // A view with id iv_image that is not an RCImageView fails this cast with
            // ClassCastException rather than reaching the missing-view error.
            RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            return new ItemBhPolicyMidNavBinding((FrameLayout) rootView, ivImage);
        }
        // This is reached only when a lookup returned null, and id still holds iv_image at that
        // point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
