/*
 * Gives typed access to the news_item_style_card_activity layout: a CarouselView4 under a
 * ConstraintLayout root that is also kept as rlItemRoot. inflate builds the tree and bind finds
 * the carousel. Its fields are set once in the constructor and never change.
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
import com.dravator.basic.core.widget.carousel.CarouselView4;

public final class NewsItemStyleCardActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CarouselView4 carousel;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  /**
   * bind passes the same ConstraintLayout as both rootView and rlItemRoot.
   */
  public NewsItemStyleCardActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView4 carousel, @NonNull ConstraintLayout rlItemRoot) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemStyleCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemStyleCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent while the next lines do the insertion, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.news_item_style_card_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemStyleCardActivityBinding bind(@NonNull View rootView) {
    int id;
    // The carousel is the only lookup, so a break here always reports R.id.carousel.
    missingId: {
      id = R.id.carousel;
      CarouselView4 carousel = (CarouselView4) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a ConstraintLayout gives
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      return new NewsItemStyleCardActivityBinding((ConstraintLayout) rootView, carousel,
          rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
