/*
 * Holds typed references to the views of the news_item_vertical_video layout, whose
 * ConstraintLayout root is also exposed as clContainer. Besides the root, it has two RCImageView
 * images, an ImageView and two text views. The inflate overloads inflate the layout, optionally
 * add it to a parent and pass its root to bind. bind casts the root first and then finds the five
 * children by id. It either builds the binding or throws, naming the first absent child.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemVerticalVideoBinding implements ViewBinding {
    /**
     * Same ConstraintLayout that bind casts from its argument and getRoot returns.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final RCImageView ivPic;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final RCImageView ivTextBg;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvVisit;

    public NewsItemVerticalVideoBinding(ConstraintLayout rootView,
            ConstraintLayout clContainer, RCImageView ivPic,
            ImageView ivPlay, RCImageView ivTextBg, TextView tvContent,
            TextView tvVisit) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivPic = ivPic;
        this.ivPlay = ivPlay;
        this.ivTextBg = ivTextBg;
        this.tvContent = tvContent;
        this.tvVisit = tvVisit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to provide layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return this layout's root, and a given parent still
        // supplies matching layout params.
        View root = inflater.inflate(R.layout.news_item_vertical_video, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemVerticalVideoBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The cast runs before any lookup and before id is assigned, so a root of the wrong
            // type throws ClassCastException before any missing-view check. It never leads to the
            // missing-view exception.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            // From here, each failed lookup breaks out with id set to that lookup's id. For
            // example, if only tv_visit is absent, id ends as R.id.tv_visit.
            id = R.id.iv_pic;
            RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_text_bg;
            RCImageView ivTextBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTextBg == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_visit;
            TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
            if (tvVisit == null) {
                break missingId;
            }

            // Passes the root twice, once as the root field and once as clContainer.
            return new NewsItemVerticalVideoBinding((ConstraintLayout) rootView, clContainer, ivPic,
                    ivPlay, ivTextBg, tvContent, tvVisit);
        }
        // Reached only through a break, when id holds a child id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
