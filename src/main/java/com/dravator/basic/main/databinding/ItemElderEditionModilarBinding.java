/*
 * Binds the item_elder_edition_modilar layout, a RelativeLayout root with one cover image of type
 * RCImageView. inflate creates the tree and hands it to bind. bind finds iv_cover, casts the root
 * and child, and returns the binding; a missing iv_cover ends in NullPointerException with its
 * resource name.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemElderEditionModilarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RCImageView ivCover;

    public ItemElderEditionModilarBinding(@NonNull RelativeLayout rootView,
            @NonNull RCImageView ivCover) {
        this.rootView = rootView;
        this.ivCover = ivCover;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemElderEditionModilarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemElderEditionModilarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root layout params suited to that
        // parent without adding it. The addView below adds it only on request and needs parent
        // non-null.
        View root = inflater.inflate(R.layout.item_elder_edition_modilar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemElderEditionModilarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_cover;
            RCImageView ivCover = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            return new ItemElderEditionModilarBinding((RelativeLayout) rootView, ivCover);
        }
        // Only a null lookup gets here, so id is R.id.iv_cover.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
