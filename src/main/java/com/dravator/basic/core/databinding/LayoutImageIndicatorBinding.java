/*
 * Holds the FrameLayout root of an image layout and the RCImageView inside it. flContainer and
 * rootView hold the same view object, because bind casts the root once for flContainer and again
 * for rootView. Both inflate overloads end in bind, which looks up the one required child or
 * throws.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutImageIndicatorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RCImageView ivImage;

  public LayoutImageIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RCImageView ivImage) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent by hand only when attachToParent is true, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_image_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_image;
      // A view with this ID but a different type makes the cast throw ClassCastException instead
      // of being reported as missing.
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Both FrameLayout arguments are the same root view.
      return new LayoutImageIndicatorBinding((FrameLayout) rootView, flContainer, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
