/*
 * Binds layout_carousel_topic_video, whose root is a MaterialCardView holding a video container, a
 * play icon, a marquee title, a cover view and an XYVideoPlayer. Callers get the root through
 * getRoot and the children through public final fields set once in the constructor. bind looks the
 * five children up in order and throws on the first one absent, so a binding returned by bind
 * holds no null view.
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

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class LayoutCarouselTopicVideoBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout containerVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final Marquee3TextView tvTitle;

  /**
   * Typed as plain View, so bind does no cast for it and accepts any view class with this ID.
   */
  @NonNull
  public final View vCover;

  @NonNull
  public final XYVideoPlayer videoView;

  public LayoutCarouselTopicVideoBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout containerVideo, @NonNull ImageView ivPlay,
      @NonNull Marquee3TextView tvTitle, @NonNull View vCover, @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.containerVideo = containerVideo;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
    this.vCover = vCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselTopicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselTopicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_carousel_topic_video, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselTopicVideoBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.container_video;
      ConstraintLayout containerVideo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      Marquee3TextView tvTitle = (Marquee3TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCover;
      // No cast here, since findChildViewById already returns a View.
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here instead of the
      // missing-view exception.
      return new LayoutCarouselTopicVideoBinding((MaterialCardView) rootView, containerVideo,
          ivPlay, tvTitle, vCover, videoView);
    }
    // Reached only through a break, while id still holds the ID whose lookup returned null; for
    // example, if only the player is absent, id is R.id.video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
