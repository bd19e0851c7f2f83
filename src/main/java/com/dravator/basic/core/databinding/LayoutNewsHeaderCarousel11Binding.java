/*
 * Binds R.layout.layout_news_header_carousel11, a RelativeLayout root holding a CarouselView3 and
 * an ImageViewIndicator, to typed fields. Both inflate overloads defer to bind, which resolves the
 * carousel first and then the indicator. The first one absent ends bind with a
 * NullPointerException carrying its resource name. A root of another type ends it with
 * ClassCastException.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.ImageViewIndicator;
import com.dravator.carousel.CarouselView3;

public final class LayoutNewsHeaderCarousel11Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CarouselView3 carousel;

  @NonNull
  public final ImageViewIndicator ivCarouselIndicator;

  public LayoutNewsHeaderCarousel11Binding(@NonNull RelativeLayout rootView,
      @NonNull CarouselView3 carousel, @NonNull ImageViewIndicator ivCarouselIndicator) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.ivCarouselIndicator = ivCarouselIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarousel11Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_header_carousel11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel11Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names R.id.carousel.
      id = R.id.carousel;
      CarouselView3 carousel = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.iv_carousel_indicator;
      // The cast assumes the found view is an ImageViewIndicator; a view of another type under
      // this id throws ClassCastException.
      ImageViewIndicator ivCarouselIndicator = (ImageViewIndicator) ViewBindings.findChildViewById(rootView, id);
      if (ivCarouselIndicator == null) {
        break missingId;
      }

      return new LayoutNewsHeaderCarousel11Binding((RelativeLayout) rootView, carousel,
          ivCarouselIndicator);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
