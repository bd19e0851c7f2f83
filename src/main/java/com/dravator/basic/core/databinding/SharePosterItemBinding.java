/*
 * Holds typed references to the icon and label views of the share_poster_item layout, with the
 * root LinearLayout stored as both rootView and shareBtn. inflate builds the tree and calls bind.
 * bind casts the root, checks share_icon then share_name, and throws NullPointerException naming
 * the first one missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class SharePosterItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * View from "share_poster_item.xml".
     * @see SharePosterItemBinding#rootView
     * @see SharePosterItemBinding#getRoot()
     */
    @NonNull
    public final LinearLayout shareBtn;
    /**
     * View from "share_poster_item.xml".
     */
    @NonNull
    public final ImageView shareIcon;
    /**
     * View from "share_poster_item.xml".
     */
    @NonNull
    public final TextView shareName;

    public SharePosterItemBinding(@NonNull ImageView shareIcon, @NonNull LinearLayout rootView,
                                  @NonNull LinearLayout shareBtn, @NonNull TextView shareName) {
        this.rootView = rootView;
        this.shareBtn = shareBtn;
        this.shareIcon = shareIcon;
        this.shareName = shareName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SharePosterItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting before any lookup means a non-LinearLayout root fails at once with
            // ClassCastException, not with the missing-view message.
            LinearLayout shareBtn = (LinearLayout) rootView;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id = R.id.share_icon);
            if (shareIcon == null) {
                break missingId;
            }

            TextView shareName = ViewBindings.findChildViewById(rootView, id = R.id.share_name);
            if (shareName == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once through the shareBtn local,
            // which holds the same object.
            return new SharePosterItemBinding(shareIcon, (LinearLayout) rootView, shareBtn, shareName);
        }
        // Reached only through a break, so id is always one of the two ids assigned in the block.
        // getResourceName then gives its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SharePosterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharePosterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // No attachment happens here even with a parent; a non-null parent is required when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.share_poster_item, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
