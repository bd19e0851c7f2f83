/*
 * Binds the layout_news_header_carousel_jy tree, rooted in a ConstraintLayout, to typed fields for
 * its carousel and progress list. inflate creates the tree, and bind resolves both children by ID,
 * throwing on the first one that is absent.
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
import com.dravator.basic.core.widget.carousel.ProgressRecyclerView;
import com.dravator.carousel.CarouselView3;

public final class LayoutNewsHeaderCarouselJyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CarouselView3 carousel;

  @NonNull
  public final ProgressRecyclerView prlvProgress;

  public LayoutNewsHeaderCarouselJyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView3 carousel, @NonNull ProgressRecyclerView prlvProgress) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.prlvProgress = prlvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarouselJyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which throws
    // if the flag is set and parent is null.
    View root = inflater.inflate(R.layout.layout_news_header_carousel_jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselJyBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so a break reports the right view. With carousel present
    // and prlv_progress absent, the message names R.id.prlv_progress.
    missingId: {
      id = R.id.carousel;
      CarouselView3 carousel = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.prlv_progress;
      ProgressRecyclerView prlvProgress = (ProgressRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (prlvProgress == null) {
        break missingId;
      }

      // Unlike the carousel9 binding, no separate container field is kept. The root cast throws
      // ClassCastException for other root types.
      return new LayoutNewsHeaderCarouselJyBinding((ConstraintLayout) rootView, carousel,
          prlvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
