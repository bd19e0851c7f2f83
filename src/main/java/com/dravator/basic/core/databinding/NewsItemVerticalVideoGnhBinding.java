/*
 * Holds typed references to the views of the news_item_vertical_video_gnh layout. Its
 * ConstraintLayout root is stored both as the root and as clContainer, alongside two RCImageView
 * images, an ImageView and two text views. Both inflate overloads end in bind, which can also be
 * called on a view already inflated from this layout. bind casts the root, then resolves the five
 * children in order. It constructs the binding only when all five are found.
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

public final class NewsItemVerticalVideoGnhBinding implements ViewBinding {
    /**
     * The root view; getRoot returns it.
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

    public NewsItemVerticalVideoGnhBinding(ConstraintLayout rootView,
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
    public static NewsItemVerticalVideoGnhBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither parent nor attachment, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemVerticalVideoGnhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false ensures the inflated root comes back from the inflater instead of the parent,
        // while a supplied parent still shapes its layout params.
        View root = inflater.inflate(R.layout.news_item_vertical_video_gnh, parent, false);
        if (attachToParent) {
            // A null parent here, with attachToParent true, throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemVerticalVideoGnhBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The root cast comes first and touches no id. A root that is not a ConstraintLayout
            // throws ClassCastException before any child is searched for.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            // Each later failed lookup breaks with id on the view it sought. For example, if
            // iv_pic is found and iv_play is not, the message names iv_play.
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

            // Runs only after all five child lookups return non-null views.
            return new NewsItemVerticalVideoGnhBinding((ConstraintLayout) rootView, clContainer,
                    ivPic, ivPlay, ivTextBg, tvContent, tvVisit);
        }
        // getResourceName expands the failing child id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
