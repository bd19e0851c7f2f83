/*
 * Binds the four text views of the news_item_city_post_list_bottom layout to fields of a binding
 * rooted in a ConstraintLayout. Callers either inflate the layout through the overloads here,
 * which then call bind, or call bind on a view they already have. bind resolves cityAddress,
 * cityComment, cityPlate and cityPraise in that order and throws a NullPointerException naming the
 * first absent id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemCityPostListBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cityAddress;

  @NonNull
  public final TextView cityComment;

  @NonNull
  public final TextView cityPlate;

  @NonNull
  public final TextView cityPraise;

  public NewsItemCityPostListBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityAddress, @NonNull TextView cityComment, @NonNull TextView cityPlate,
      @NonNull TextView cityPraise) {
    this.rootView = rootView;
    this.cityAddress = cityAddress;
    this.cityComment = cityComment;
    this.cityPlate = cityPlate;
    this.cityPraise = cityPraise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemCityPostListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null when attachToParent is false. The inflater never attaches, and addView is
   * called here only on request.
   */
  @NonNull
  public static NewsItemCityPostListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_city_post_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to TextView; an id that resolves to another view type fails with
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static NewsItemCityPostListBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cityAddress;
      TextView cityAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityAddress == null) {
        break missingId;
      }

      id = R.id.cityComment;
      TextView cityComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityComment == null) {
        break missingId;
      }

      id = R.id.cityPlate;
      TextView cityPlate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityPlate == null) {
        break missingId;
      }

      id = R.id.cityPraise;
      TextView cityPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityPraise == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children were found.
      return new NewsItemCityPostListBottomBinding((ConstraintLayout) rootView, cityAddress,
          cityComment, cityPlate, cityPraise);
    }
    // Only the first missing id is reported; the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
