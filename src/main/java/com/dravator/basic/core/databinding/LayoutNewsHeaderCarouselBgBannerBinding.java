/*
 * Binds the layout_news_header_carousel_bg_banner tree, whose root is a RelativeLayout, to typed
 * fields for its carousel and background image. inflate creates the tree, and bind resolves both
 * children by ID, throwing if either is absent.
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
import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutNewsHeaderCarouselBgBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CarouselView3 carousel;

  @NonNull
  public final RCImageView ivBg;

  public LayoutNewsHeaderCarouselBgBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull CarouselView3 carousel, @NonNull RCImageView ivBg) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBgBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBgBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_header_carousel_bg_banner, parent, false);
    // Attachment is done here rather than by the inflater. If this flag is set and parent is null,
    // this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBgBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id tracks the current one, so the exception names the first
    // absent view, checking R.id.carousel before R.id.iv_bg.
    missingId: {
      id = R.id.carousel;
      CarouselView3 carousel = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RCImageView ivBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutNewsHeaderCarouselBgBannerBinding((RelativeLayout) rootView, carousel, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
