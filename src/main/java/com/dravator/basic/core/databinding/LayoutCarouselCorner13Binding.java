/*
 * Holds the views of the carousel corner13 layout: its rounded root, the image view found under
 * it, and rlContainer. The inflate overloads build the tree and attach it to the parent only on
 * request. bind then does the lookup and throws if the image is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselCorner13Binding implements ViewBinding {
  @NonNull
  public final RCRelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  /**
   * Refers to the same object as rootView, so it is always present once the root cast succeeds.
   */
  @NonNull
  public final RCRelativeLayout rlContainer;

  public LayoutCarouselCorner13Binding(@NonNull RCRelativeLayout rootView,
      @NonNull RCImageView ivImg, @NonNull RCRelativeLayout rlContainer) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselCorner13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselCorner13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_carousel_corner13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselCorner13Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so the failure branch below can name the view that was
      // not found.
      id = R.id.ivImg;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Taken from the root itself, not looked up, so no null check applies; a root that is not an
      // RCRelativeLayout fails here with ClassCastException.
      RCRelativeLayout rlContainer = (RCRelativeLayout) rootView;

      return new LayoutCarouselCorner13Binding((RCRelativeLayout) rootView, ivImg, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
