/*
 * View binding for the activity_flash_hot_rank layout, exposing a FrameLayout and three image
 * views under a ConstraintLayout root. inflate builds the layout and passes it to bind. bind looks
 * up the four children in order and throws an exception naming the first id it cannot find.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ActivityFlashHotRankBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flFragmentContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivText;

    @NonNull
    public final ImageView ivTop;

    public ActivityFlashHotRankBinding(ConstraintLayout rootView, FrameLayout flFragmentContainer,
            ImageView ivBack, ImageView ivText, ImageView ivTop) {
        this.rootView = rootView;
        this.flFragmentContainer = flFragmentContainer;
        this.ivBack = ivBack;
        this.ivText = ivText;
        this.ivTop = ivTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFlashHotRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlashHotRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that a non-null parent only supplies layout
        // params; the view is added by hand below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_flash_hot_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFlashHotRankBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the labelled block by break skips the constructor while id still holds the id of
        // the view that was not found. For example, a missing iv_text leaves id as R.id.iv_text,
        // and iv_top is never searched.
        missingId: {
            id = R.id.flFragmentContainer;
            FrameLayout flFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flFragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_text;
            ImageView ivText = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivText == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            return new ActivityFlashHotRankBinding((ConstraintLayout) rootView, flFragmentContainer,
                    ivBack, ivText, ivTop);
        }
        // The message is built from the failing id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
