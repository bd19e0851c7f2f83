/*
 * Wraps the views of one carousel item layout in typed final fields: a ConstraintLayout holding a
 * rounded image, a play-button image and a video container. Both inflate methods funnel into bind,
 * which either returns a fully populated instance or throws, so an instance never holds a null
 * view.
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

public final class LayoutCarouselJxxwHome2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivVideoPlayBtn;

  @NonNull
  public final RCRelativeLayout videoPlayerContainer;

  public LayoutCarouselJxxwHome2Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutCarouselJxxwHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselJxxwHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout parameters; attaching
    // happens separately below, and passing true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_carousel_jxxw_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselJxxwHome2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so breaking out of this labeled block leaves id
    // naming the first absent view: with ivImg found but iv_video_play_btn missing, the exception
    // reports iv_video_play_btn and video_player_container is never checked.
    missingId: {
      id = R.id.ivImg;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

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

      return new LayoutCarouselJxxwHome2Binding((ConstraintLayout) rootView, ivImg, ivVideoPlayBtn,
          videoPlayerContainer);
    }
    // Reached only through a break, since the block otherwise ends in a return; the numeric id is
    // turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
