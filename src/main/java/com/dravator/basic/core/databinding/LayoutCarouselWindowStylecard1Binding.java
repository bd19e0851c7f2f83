/*
 * Binds layout_carousel_window_stylecard1, a FrameLayout root holding a single BannerRecycler.
 * inflate inflates detached, attaches to the parent if asked, and hands the root to bind, which
 * throws if the rv_banner child is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.banner.window.BannerRecycler;

public final class LayoutCarouselWindowStylecard1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BannerRecycler rvBanner;

  public LayoutCarouselWindowStylecard1Binding(@NonNull FrameLayout rootView,
      @NonNull BannerRecycler rvBanner) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselWindowStylecard1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselWindowStylecard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the FrameLayout itself, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.layout_carousel_window_stylecard1, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselWindowStylecard1Binding bind(@NonNull View rootView) {
    // Looks up the child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_banner;
      BannerRecycler rvBanner = (BannerRecycler) ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new LayoutCarouselWindowStylecard1Binding((FrameLayout) rootView, rvBanner);
    }
    // Only rv_banner can be reported, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
