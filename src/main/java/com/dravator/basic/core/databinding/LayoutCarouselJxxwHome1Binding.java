/*
 * Binds the carousel jxxw_home_1 layout, a ConstraintLayout root with an image, a play button
 * image and a rounded video container. The inflate overloads create the tree, attach it on request
 * and pass it to bind. bind checks the three children in order and throws on the first one absent,
 * so a returned holder always has every field set.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselJxxwHome1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivVideoPlayBtn;

  @NonNull
  public final RCRelativeLayout videoPlayerContainer;

  public LayoutCarouselJxxwHome1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImg, @NonNull ImageView ivVideoPlayBtn,
      @NonNull RCRelativeLayout videoPlayerContainer) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivVideoPlayBtn = ivVideoPlayBtn;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselJxxwHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselJxxwHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the new view; passing parent still
    // gives it layout params from that parent.
    View root = inflater.inflate(R.layout.layout_carousel_jxxw_home_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselJxxwHome1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImg;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // If both the play button and the video container were missing, the message would name
      // iv_video_play_btn, since this check comes first.
      id = R.id.iv_video_play_btn;
      ImageView ivVideoPlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayBtn == null) {
        break missingId;
      }

      id = R.id.video_player_container;
      RCRelativeLayout videoPlayerContainer = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      return new LayoutCarouselJxxwHome1Binding((ConstraintLayout) rootView, ivImg, ivVideoPlayBtn,
          videoPlayerContainer);
    }
    // id holds the id of the lookup that returned null, and getResourceName converts it to its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
