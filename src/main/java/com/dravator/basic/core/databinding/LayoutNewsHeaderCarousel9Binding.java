/*
 * Binds the layout_news_header_carousel9 view tree to typed fields for its carousel, progress list
 * and root. inflate builds the tree and passes it to bind, which looks up each required child by
 * ID and throws if one is absent. When built by bind, clContainer and rootView are the same
 * object.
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

public final class LayoutNewsHeaderCarousel9Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CarouselView3 carousel;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ProgressRecyclerView prlvProgress;

  public LayoutNewsHeaderCarousel9Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNewsHeaderCarousel9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attaching is done by the addView below.
    // With attachToParent true and a null parent, that call throws.
    View root = inflater.inflate(R.layout.layout_news_header_carousel9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel9Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. If carousel
    // resolves but prlv_progress does not, the message ends with the resource name of
    // R.id.prlv_progress.
    missingId: {
      id = R.id.carousel;
      CarouselView3 carousel = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }
      // The container is the root itself, so no lookup is needed and this step cannot fail.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.prlv_progress;
      ProgressRecyclerView prlvProgress = (ProgressRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (prlvProgress == null) {
        break missingId;
      }

      return new LayoutNewsHeaderCarousel9Binding((ConstraintLayout) rootView, carousel,
          clContainer, prlvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
