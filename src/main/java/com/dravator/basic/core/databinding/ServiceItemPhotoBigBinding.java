/*
 * Binds the service_item_photo_big layout, whose only looked-up child is the cover image. inflate
 * creates the layout and calls bind, which finds the cover by id and treats the root as
 * rlItemRoot. This makes rootView and rlItemRoot the same LinearLayout. A missing cover makes bind
 * throw a NullPointerException naming iv_service_cover.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ServiceItemPhotoBigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView ivServiceCover;

  @NonNull
  public final LinearLayout rlItemRoot;

  public ServiceItemPhotoBigBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivServiceCover, @NonNull LinearLayout rlItemRoot) {
    this.rootView = rootView;
    this.ivServiceCover = ivServiceCover;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemPhotoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemPhotoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_photo_big, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemPhotoBigBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only come from iv_service_cover, so id holds that value
    // when the message is built.
    missingId: {
      id = R.id.iv_service_cover;
      RCImageView ivServiceCover = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new ServiceItemPhotoBigBinding((LinearLayout) rootView, ivServiceCover, rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
