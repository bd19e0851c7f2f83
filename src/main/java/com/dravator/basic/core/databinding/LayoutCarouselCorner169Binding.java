/*
 * Binds the carousel corner_16_9 layout to typed fields: a frame container, an image, a title text
 * and a rounded video container, all under a rounded root. inflate builds the tree, optionally
 * adds it to the parent, and calls bind. bind looks up the four children in a fixed order and
 * returns the holder only if all are found.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselCorner169Binding implements ViewBinding {
  @NonNull
  public final RCRelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RCRelativeLayout videoPlayerContainer;

  public LayoutCarouselCorner169Binding(@NonNull RCRelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RCImageView ivImg, @NonNull TextView tvTitle,
      @NonNull RCRelativeLayout videoPlayerContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselCorner169Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselCorner169Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_carousel_corner_16_9, parent, false);
    // Attachment is done by hand after inflating with attachToRoot false, so the returned root is
    // the inflated view rather than the parent; parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselCorner169Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: any null lookup breaks out with id still
    // set to the view just searched, and lookups later in the order are skipped.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivImg;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Order decides the message: if ivImg and tvTitle were both absent, the exception would name
      // ivImg's id, since its check breaks first.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player_container;
      RCRelativeLayout videoPlayerContainer = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      return new LayoutCarouselCorner169Binding((RCRelativeLayout) rootView, flContainer, ivImg,
          tvTitle, videoPlayerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
