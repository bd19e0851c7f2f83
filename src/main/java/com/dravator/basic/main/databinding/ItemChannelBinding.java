/*
 * Binds the item_channel layout: a LinearLayout root holding a channel name text. bind looks up
 * only channelName and reuses the root as llContainer, so rootView and llContainer always point at
 * the same LinearLayout. The inflate overloads create the tree and finish through bind.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemChannelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView channelName;

    @NonNull
    public final LinearLayout llContainer;

    /**
     * The parameters run root, container, text, unlike the field order, so direct callers must
     * pass llContainer second and channelName third.
     */
    public ItemChannelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
            @NonNull TextView channelName) {
        this.rootView = rootView;
        this.channelName = channelName;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; the addView below attaches when requested and
        // then needs parent non-null.
        View root = inflater.inflate(R.layout.item_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.channelName;
            TextView channelName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (channelName == null) {
                break missingId;
            }

            // The root view itself serves as the container
            LinearLayout llContainer = (LinearLayout) rootView;

            // Casting the root to LinearLayout throws ClassCastException if the layout's root is
            // another type.
            return new ItemChannelBinding((LinearLayout) rootView, llContainer, channelName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
