/*
 * Ties the prize screen's layout to typed view references. inflate builds
 * R.layout.activity_my_prize and passes the root to bind. bind finds the background image, the
 * included toolbar and the rounded fragment container by id, then stores them in final fields.
 * Whether a caller inflates fresh views or binds a tree it already has, a missing view ends in a
 * NullPointerException that names its id, so no binding is ever returned with null fields.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ActivityMyPrizeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView background;
    /**
     * Holds a nested binding for the included toolbar layout rather than a plain View, so the
     * toolbar's own children are reached through this object.
     */
    @NonNull
    public final ToolbarCommonBinding commonToolbar;
    @NonNull
    public final RCRelativeLayout fragmentContainer;

    public ActivityMyPrizeBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView background,
                                  @NonNull ToolbarCommonBinding commonToolbar,
                                  @NonNull RCRelativeLayout fragmentContainer) {
        this.rootView = rootView;
        this.background = background;
        this.commonToolbar = commonToolbar;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can supply layout params, but with attachment off; the view
        // is then attached by hand only when asked. If attachToParent is true and parent is null,
        // addView throws.
        View root = inflater.inflate(R.layout.activity_my_prize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyPrizeBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup breaks out of this block with id still set to that view's id.
        // Later views are never looked up, so only the first missing view is reported.
        missingId:
        {
            id = R.id.background;
            ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // Reached only after the toolbar view was found, so the nested bind always gets a
            // non-null view.
            ToolbarCommonBinding binding_commonToolbar = ToolbarCommonBinding.bind(commonToolbar);

            id = R.id.fragment_container;
            RCRelativeLayout fragmentContainer = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound tree's root is not a ConstraintLayout.
            return new ActivityMyPrizeBinding((ConstraintLayout) rootView, background, binding_commonToolbar, fragmentContainer);
        }
        // getResourceName returns package:type/entry, so a missing common_toolbar gives a message
        // ending in id/common_toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
