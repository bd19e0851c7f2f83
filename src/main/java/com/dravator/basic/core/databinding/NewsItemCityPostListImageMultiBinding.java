/*
 * Binds the news_item_city_post_list_image_multi layout: a RecyclerView with id cityImages plus an
 * included top section that gets its own NewsItemCityPostListTopBinding. bind finds the
 * RecyclerView, then finds the root view of the include and passes it to that class's bind. The
 * nested binding is therefore built before this one and is reached through cityTopContainer.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemCityPostListImageMultiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cityImages;

  /**
   * A binding object rather than a view. Its views are reached through it, and its own root is the
   * view found under the cityTopContainer id.
   */
  @NonNull
  public final NewsItemCityPostListTopBinding cityTopContainer;

  public NewsItemCityPostListImageMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cityImages, @NonNull NewsItemCityPostListTopBinding cityTopContainer) {
    this.rootView = rootView;
    this.cityImages = cityImages;
    this.cityTopContainer = cityTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemCityPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemCityPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_city_post_list_image_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemCityPostListImageMultiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cityImages;
      RecyclerView cityImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cityImages == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding needs its concrete type.
      id = R.id.cityTopContainer;
      View cityTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityTopContainer == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so the nested bind never receives null from
      // this lookup.
      NewsItemCityPostListTopBinding binding_cityTopContainer = NewsItemCityPostListTopBinding.bind(cityTopContainer);

      return new NewsItemCityPostListImageMultiBinding((ConstraintLayout) rootView, cityImages,
          binding_cityTopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
