/*
 * Holds typed references to the icon and label views of the share_item layout, whose root
 * LinearLayout is also exposed as shareBtn. The inflate overloads build the tree and hand it to
 * bind, which finds both children and throws if either is missing.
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

public final class ShareItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * View from "share_item.xml".
     * @see ShareItemBinding#rootView
     * @see ShareItemBinding#getRoot()
     */
    @NonNull
    public final LinearLayout shareBtn;
    /**
     * View from "share_item.xml".
     */
    @NonNull
    public final ImageView shareIcon;
    /**
     * View from "share_item.xml".
     */
    @NonNull
    public final TextView shareName;

    /**
     * The icon comes first in the parameter list, ahead of the root, unlike the field order. bind
     * passes the root for both rootView and shareBtn.
     */
    public ShareItemBinding(@NonNull ImageView shareIcon, @NonNull LinearLayout rootView,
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
    public static ShareItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast first, so a root that is not a LinearLayout throws
            // ClassCastException before any child is looked up.
            LinearLayout shareBtn = (LinearLayout) rootView;
            // The assignment inside the call records share_icon in id before the lookup, so the
            // throw below names it if the lookup returns null.
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id = R.id.share_icon);
            if (shareIcon == null) {
                break missingId;
            }

            TextView shareName = ViewBindings.findChildViewById(rootView, id = R.id.share_name);
            if (shareName == null) {
                break missingId;
            }

            return new ShareItemBinding(shareIcon, (LinearLayout) rootView, shareBtn, shareName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.share_item, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
