/*
 * Holds typed references to the icon and label of the share_item_vertical layout and also exposes
 * the root LinearLayout as shareBtn. bind resolves the ids share_icon and share_name inside this
 * layout's tree, then calls the constructor. The inflate overloads only create that tree first.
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

public final class ShareItemVerticalBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * View from "share_item_vertical.xml".
     * @see ShareItemVerticalBinding#rootView
     * @see ShareItemVerticalBinding#getRoot()
     */
    @NonNull
    public final LinearLayout shareBtn;
    /**
     * View from "share_item_vertical.xml".
     */
    @NonNull
    public final ImageView shareIcon;
    /**
     * View from "share_item_vertical.xml".
     */
    @NonNull
    public final TextView shareName;

    /**
     * Parameter order is icon, root, shareBtn, label. Since shareBtn and rootView both receive the
     * root from bind, those two slots hold the same object, but the icon and label must stay in
     * their own positions.
     */
    public ShareItemVerticalBinding(@NonNull ImageView shareIcon, @NonNull LinearLayout rootView,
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
    public static ShareItemVerticalBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned inline inside each lookup call, so on a null result the break carries the
        // failed id to the throw. With both children absent, only share_icon is reported.
        missingId: {
            LinearLayout shareBtn = (LinearLayout) rootView;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id = R.id.share_icon);
            if (shareIcon == null) {
                break missingId;
            }

            TextView shareName = ViewBindings.findChildViewById(rootView, id = R.id.share_name);
            if (shareName == null) {
                break missingId;
            }

            return new ShareItemVerticalBinding(shareIcon, (LinearLayout) rootView, shareBtn, shareName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShareItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent for layout params but not attached; attachment
        // happens only through addView below.
        View root = inflater.inflate(R.layout.share_item_vertical, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
