/*
 * Wraps the list_item_sign_in_past layout, whose RelativeLayout root contains an RCImageView and a
 * date TextView. The two inflate overloads produce the layout's root view and hand it to bind.
 * bind resolves iv_img and then tv_date. It constructs the binding only if both resolve; otherwise
 * it raises an exception naming the missing id, so callers never get an instance with an absent
 * view.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ListItemSignInPastBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final TextView tvDate;

    public ListItemSignInPastBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImg,
            @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSignInPastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSignInPastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes the inflater return the item's own root rather than
        // parent, which bind needs to cast and search.
        View root = inflater.inflate(R.layout.list_item_sign_in_past, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSignInPastBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The block exits early on the first failed lookup; id then still holds that lookup's id,
        // which is turned into a resource name after the block.
        missingId: {
            id = R.id.iv_img;
            RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout or this cast throws ClassCastException.
            return new ListItemSignInPastBinding((RelativeLayout) rootView, ivImg, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For a missing tv_date, the message reads "Missing required view with ID: " followed by
        // that id's package:id/tv_date name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
