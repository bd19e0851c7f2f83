/*
 * Holds typed references to the views of the news_item_vertical_video_3_4 layout, whose root is a
 * ConstraintLayout. The root holds two RCImageView images, an ImageView and a content text view.
 * The inflate overloads create the view tree and pass its root to bind. bind finds the four
 * children in turn and either builds the binding or throws, naming the first child it could not
 * find.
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

public final class NewsItemVerticalVideo34Binding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to ConstraintLayout, so a root of another type
     * throws ClassCastException.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final RCImageView ivPic;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final RCImageView ivTextBg;
    @NonNull
    public final TextView tvContent;

    public NewsItemVerticalVideo34Binding(ConstraintLayout rootView,
            RCImageView ivPic, ImageView ivPlay, RCImageView ivTextBg,
            TextView tvContent) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivPlay = ivPlay;
        this.ivTextBg = ivTextBg;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemVerticalVideo34Binding inflate(@NonNull LayoutInflater inflater) {
        // Neither a parent nor attachment is used, so the root lacks container layout params until
        // it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemVerticalVideo34Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return this layout's root rather than the parent,
        // while a given parent still shapes the layout params.
        View root = inflater.inflate(R.layout.news_item_vertical_video_3_4, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemVerticalVideo34Binding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Breaking out leaves id on the lookup that failed. For example, with iv_pic and iv_play
        // present but iv_text_bg absent, id is R.id.iv_text_bg.
        missingId: {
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

            return new NewsItemVerticalVideo34Binding((ConstraintLayout) rootView, ivPic, ivPlay,
                    ivTextBg, tvContent);
        }
        // getResourceName turns that id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
