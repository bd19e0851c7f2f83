/*
 * Binds the news_item_city_post_list_image_one layout: one RCImageView plus an included top
 * section wrapped in its own NewsItemCityPostListTopBinding. It has the same structure as the
 * multi-image binding, with a single image view where that one has a RecyclerView. inflate builds
 * the layout and calls bind. bind resolves cityImage first and cityTopContainer second, and throws
 * a NullPointerException for the first absent id.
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

public final class NewsItemCityPostListImageOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView cityImage;

  @NonNull
  public final NewsItemCityPostListTopBinding cityTopContainer;

  public NewsItemCityPostListImageOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView cityImage, @NonNull NewsItemCityPostListTopBinding cityTopContainer) {
    this.rootView = rootView;
    this.cityImage = cityImage;
    this.cityTopContainer = cityTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemCityPostListImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static NewsItemCityPostListImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_city_post_list_image_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemCityPostListImageOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cityImage;
      RCImageView cityImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (cityImage == null) {
        break missingId;
      }

      // Found as a plain View; its typed children are bound by NewsItemCityPostListTopBinding.bind
      // just below.
      id = R.id.cityTopContainer;
      View cityTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityTopContainer == null) {
        break missingId;
      }
      NewsItemCityPostListTopBinding binding_cityTopContainer = NewsItemCityPostListTopBinding.bind(cityTopContainer);

      // Both the image and the nested binding exist by now; casting the root to ConstraintLayout
      // is the last step that can fail.
      return new NewsItemCityPostListImageOneBinding((ConstraintLayout) rootView, cityImage,
          binding_cityTopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
