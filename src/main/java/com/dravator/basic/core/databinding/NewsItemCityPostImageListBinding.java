/*
 * Wraps the news_item_city_post_image_list layout, whose ConstraintLayout root holds one
 * RCImageView looked up by the cityImage id. inflate builds the layout and calls bind. bind throws
 * a NullPointerException naming the id if that view is absent, and otherwise wraps the root and
 * the image.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemCityPostImageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView cityImage;

  public NewsItemCityPostImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView cityImage) {
    this.rootView = rootView;
    this.cityImage = cityImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from its layout_* attributes until the
   * caller adds it somewhere.
   */
  @NonNull
  public static NewsItemCityPostImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemCityPostImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_city_post_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the block either returns the binding or falls through to the throw with
   * id set to R.id.cityImage.
   */
  @NonNull
  public static NewsItemCityPostImageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cityImage;
      RCImageView cityImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (cityImage == null) {
        break missingId;
      }

      return new NewsItemCityPostImageListBinding((ConstraintLayout) rootView, cityImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
