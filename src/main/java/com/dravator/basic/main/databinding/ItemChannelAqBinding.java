/*
 * Binds the item_channel_aq layout, giving callers its channel name text, logo image and
 * container. bind finds channelName and then iv_logo by id. llContainer is not looked up but set
 * to the root, so rootView and llContainer are the same FrameLayout and a change made through
 * either shows on both. inflate builds the tree and always ends in bind.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemChannelAqBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView channelName;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final FrameLayout llContainer;

    /**
     * Arguments run root, name, logo, container; passing the root again for llContainer matches
     * what bind does.
     */
    public ItemChannelAqBinding(@NonNull FrameLayout rootView, @NonNull TextView channelName,
            @NonNull ImageView ivLogo, @NonNull FrameLayout llContainer) {
        this.rootView = rootView;
        this.channelName = channelName;
        this.ivLogo = ivLogo;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChannelAqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelAqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_channel_aq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChannelAqBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides the error: a layout missing both children reports channelName,
        // since id is set before each search and the block breaks at the first null.
        missingId: {
            id = R.id.channelName;
            TextView channelName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (channelName == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // The root view itself serves as the container
            FrameLayout llContainer = (FrameLayout) rootView;

            return new ItemChannelAqBinding((FrameLayout) rootView, channelName, ivLogo,
                    llContainer);
        }
        // For example, a layout missing only iv_logo arrives here with id equal to R.id.iv_logo,
        // so the message ends in that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
