/*
 * Binds the news_item_photo_carousel_horizontal layout: a LinearLayout root that contains a
 * RecyclerView. The root also serves as rlItemRoot. inflate builds the layout and calls bind. bind
 * finds rl_photo_horizontal under the root and builds the binding, or throws a
 * NullPointerException naming that id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemPhotoCarouselHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, because rl_item_root is the root view itself.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rlPhotoHorizontal;

  public NewsItemPhotoCarouselHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItemRoot, @NonNull RecyclerView rlPhotoHorizontal) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rlPhotoHorizontal = rlPhotoHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPhotoCarouselHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemPhotoCarouselHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching goes through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_photo_carousel_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemPhotoCarouselHorizontalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException before the RecyclerView is ever checked.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rl_photo_horizontal;
      // The only real lookup, so rl_photo_horizontal is the one id the error below can report.
      RecyclerView rlPhotoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoHorizontal == null) {
        break missingId;
      }

      return new NewsItemPhotoCarouselHorizontalBinding((LinearLayout) rootView, rlItemRoot,
          rlPhotoHorizontal);
    }
    // Because id was set before the lookup failed, the message names rl_photo_horizontal in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
