/*
 * Holds typed references to the views of the news_item_vertical_video_aq layout: two RCImageView
 * images and two text views, plus the ConstraintLayout root exposed a second time as
 * recommendLayout. The inflate overloads inflate the layout and delegate to bind, which resolves
 * children by id in a fixed order before calling the constructor. When a child is absent, bind
 * throws instead of returning a partial binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemVerticalVideoAqBinding implements ViewBinding {
    /**
     * The root; bind casts the given view to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final RCImageView ivPic;
    @NonNull
    public final RCImageView ivTextBg;
    /**
     * Same object as rootView, because bind takes it from the root instead of searching.
     */
    @NonNull
    public final ConstraintLayout recommendLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvVisit;

    public NewsItemVerticalVideoAqBinding(ConstraintLayout rootView,
            RCImageView ivPic, RCImageView ivTextBg,
            ConstraintLayout recommendLayout, TextView tvContent,
            TextView tvVisit) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivTextBg = ivTextBg;
        this.recommendLayout = recommendLayout;
        this.tvContent = tvContent;
        this.tvVisit = tvVisit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemVerticalVideoAqBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemVerticalVideoAqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the returned view, and a supplied parent still lets the
        // inflater create layout params for it.
        View root = inflater.inflate(R.layout.news_item_vertical_video_aq, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemVerticalVideoAqBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup exits this block with id still naming the view that was sought.
        missingId: {
            id = R.id.iv_pic;
            RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_text_bg;
            RCImageView ivTextBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTextBg == null) {
                break missingId;
            }

            // The root cast assigns no id and cannot fail the missing check. So if tv_content is
            // absent after the two images resolve, id is R.id.tv_content, not anything related to
            // the root. A non-ConstraintLayout root throws ClassCastException here.
            ConstraintLayout recommendLayout = (ConstraintLayout) rootView;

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

            // Reached once ivPic, ivTextBg, tvContent and tvVisit are all non-null.
            return new NewsItemVerticalVideoAqBinding((ConstraintLayout) rootView, ivPic, ivTextBg,
                    recommendLayout, tvContent, tvVisit);
        }
        // Builds the message from the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
