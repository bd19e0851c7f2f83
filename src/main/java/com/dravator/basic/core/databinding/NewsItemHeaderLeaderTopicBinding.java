/*
 * Binds the news_item_header_leader_topic layout, whose LinearLayout root contains one required
 * RCImageView with id ivCover. inflate creates the tree, and bind either returns the binding or
 * throws naming ivCover when it is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemHeaderLeaderTopicBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final RCImageView ivCover;

    public NewsItemHeaderLeaderTopicBinding(@NonNull LinearLayout rootView,
            @NonNull RCImageView ivCover) {
        this.rootView = rootView;
        this.ivCover = ivCover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemHeaderLeaderTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is created detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemHeaderLeaderTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.news_item_header_leader_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemHeaderLeaderTopicBinding bind(@NonNull View rootView) {
        // With a single lookup, the only id the error path can ever report is R.id.ivCover.
        int id;
        missingId: {
            id = R.id.ivCover;
            RCImageView ivCover = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another type throws ClassCastException
            // even when ivCover was found.
            return new NewsItemHeaderLeaderTopicBinding((LinearLayout) rootView, ivCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
