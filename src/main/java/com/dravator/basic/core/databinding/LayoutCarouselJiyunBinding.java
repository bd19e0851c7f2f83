/*
 * Binds the carousel jiyun layout: under a ConstraintLayout root it exposes a blurred background
 * image, the main image, a play icon, a title and a helper view. inflate builds the tree,
 * optionally attaches it, and calls bind. bind looks the five children up in a fixed order and
 * returns the holder only when every one is present.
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

public final class LayoutCarouselJiyunBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivBlurBg;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so callers get no widget-specific methods on it; bind stores it without
   * a cast.
   */
  @NonNull
  public final View vHelpLine;

  public LayoutCarouselJiyunBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivBlurBg, @NonNull RCImageView ivImg, @NonNull ImageView ivPlay,
      @NonNull TextView tvTitle, @NonNull View vHelpLine) {
    this.rootView = rootView;
    this.ivBlurBg = ivBlurBg;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
    this.vHelpLine = vHelpLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselJiyunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselJiyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout params; the view is
    // attached by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_carousel_jiyun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselJiyunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first failed lookup breaks out of the block with id naming it; later lookups are
      // skipped, so only one missing view is reported per call.
      id = R.id.iv_blur_bg;
      RCImageView ivBlurBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.ivImg;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_help_line;
      // No cast here: any view type carrying this id satisfies the check.
      View vHelpLine = ViewBindings.findChildViewById(rootView, id);
      if (vHelpLine == null) {
        break missingId;
      }

      return new LayoutCarouselJiyunBinding((ConstraintLayout) rootView, ivBlurBg, ivImg, ivPlay,
          tvTitle, vHelpLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
