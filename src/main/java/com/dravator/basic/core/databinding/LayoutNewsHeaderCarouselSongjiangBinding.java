/*
 * Binds the layout_news_header_carousel_songjiang tree to typed fields for its carousel, progress
 * list and root container. inflate builds the tree and passes it to bind, which resolves the two
 * children by ID and throws if either is absent. Its fields match the carousel9 binding one for
 * one.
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

public final class LayoutNewsHeaderCarouselSongjiangBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CarouselView3 carousel;

  /**
   * bind sets this to the root itself, so it is the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ProgressRecyclerView prlvProgress;

  public LayoutNewsHeaderCarouselSongjiangBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView3 carousel, @NonNull ConstraintLayout clContainer,
      @NonNull ProgressRecyclerView prlvProgress) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.clContainer = clContainer;
    this.prlvProgress = prlvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarouselSongjiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselSongjiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only. Attaching is done by addView, which throws
    // for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_header_carousel_songjiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselSongjiangBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so if carousel resolves and prlv_progress does not, the
    // thrown message names R.id.prlv_progress.
    missingId: {
      id = R.id.carousel;
      CarouselView3 carousel = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }
      // This step needs no lookup and cannot fail, but it throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.prlv_progress;
      ProgressRecyclerView prlvProgress = (ProgressRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (prlvProgress == null) {
        break missingId;
      }

      return new LayoutNewsHeaderCarouselSongjiangBinding((ConstraintLayout) rootView, carousel,
          clContainer, prlvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
