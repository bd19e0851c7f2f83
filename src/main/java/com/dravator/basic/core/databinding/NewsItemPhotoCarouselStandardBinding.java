/*
 * Binds the news_item_photo_carousel_standard layout: a LinearLayout root holding an
 * OnScreenCarouselView. The root also serves as rlItemRoot. inflate builds the layout and calls
 * bind. bind finds cv_photo_standard and builds the binding, or throws a NullPointerException
 * naming that id when the child is absent.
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
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;

public final class NewsItemPhotoCarouselStandardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OnScreenCarouselView cvPhotoStandard;

  /**
   * The root itself, since rl_item_root is the root view; it shares the same object with rootView.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  public NewsItemPhotoCarouselStandardBinding(@NonNull LinearLayout rootView,
      @NonNull OnScreenCarouselView cvPhotoStandard, @NonNull LinearLayout rlItemRoot) {
    this.rootView = rootView;
    this.cvPhotoStandard = cvPhotoStandard;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPhotoCarouselStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemPhotoCarouselStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but adding the view is left to addView. addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_photo_carousel_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemPhotoCarouselStandardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cv_photo_standard;
      // The carousel is looked up before the root is cast, so a missing carousel is reported even
      // when the root type is also wrong.
      OnScreenCarouselView cvPhotoStandard = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoStandard == null) {
        break missingId;
      }

      // The cast is reached only after the carousel is found. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new NewsItemPhotoCarouselStandardBinding((LinearLayout) rootView, cvPhotoStandard,
          rlItemRoot);
    }
    // cv_photo_standard is the only id ever assigned, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
