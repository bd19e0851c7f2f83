/*
 * Holds typed references to the icon, title and description views of the service_style_card_item
 * layout, whose root is a RelativeLayout. The inflate overloads create the tree and pass it to
 * bind. bind looks up the three children, stops at the first one missing, and only then casts the
 * root and builds the binding. Only rootView refers to the root itself.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ServiceStyleCardItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * View from "service_style_card_item.xml".
     */
    @NonNull
    public final RCImageView ivServiceItemIcon;
    /**
     * View from "service_style_card_item.xml".
     */
    @NonNull
    public final TextView tvServiceItemDescription;
    /**
     * View from "service_style_card_item.xml".
     */
    @NonNull
    public final TextView tvServiceItemTitle;

    public ServiceStyleCardItemBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RCImageView ivServiceItemIcon, @NonNull TextView tvServiceItemDescription,
                                       @NonNull TextView tvServiceItemTitle) {
        this.rootView = rootView;
        this.ivServiceItemIcon = ivServiceItemIcon;
        this.tvServiceItemDescription = tvServiceItemDescription;
        this.tvServiceItemTitle = tvServiceItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceStyleCardItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the shared throw, with id
        // still holding the id that failed. When all three children are found, the return inside
        // the block means the throw is never reached.
        missingId: {
            id = R.id.iv_service_item_icon;
            RCImageView ivServiceItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceItemIcon == null) {
                break missingId;
            }

            id = R.id.tv_service_item_description;
            TextView tvServiceItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceItemDescription == null) {
                break missingId;
            }

            id = R.id.tv_service_item_title;
            TextView tvServiceItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceItemTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed, so a root that is not a
            // RelativeLayout fails with ClassCastException rather than the missing-view message.
            return new ServiceStyleCardItemBinding((RelativeLayout) rootView, ivServiceItemIcon,
                    tvServiceItemDescription, tvServiceItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ServiceStyleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceStyleCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and leaves attaching to the check below, which needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.service_style_card_item, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
