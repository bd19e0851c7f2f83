/*
 * Holds typed references to the four required children of the news_item_banner_jy layout under a
 * ConstraintLayout root: a CommonCarouselView, two RecyclerViews and a plain View. Both inflate
 * overloads inflate the layout detached and delegate to bind, which can also wrap an existing
 * view. bind resolves the children by id in order and throws a NullPointerException naming the
 * first one not found.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;

public final class NewsItemBannerJyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final RecyclerView rvBelowBanner;

  @NonNull
  public final RecyclerView rvOnBanner;

  /**
   * Typed as plain View, so a view of any class with id v_gradient_shadow satisfies bind.
   */
  @NonNull
  public final View vGradientShadow;

  public NewsItemBannerJyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCarouselView banner, @NonNull RecyclerView rvBelowBanner,
      @NonNull RecyclerView rvOnBanner, @NonNull View vGradientShadow) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvBelowBanner = rvBelowBanner;
    this.rvOnBanner = rvOnBanner;
    this.vGradientShadow = vGradientShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBannerJyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBannerJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.news_item_banner_jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBannerJyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups go banner, rv_below_banner, rv_on_banner, v_gradient_shadow, so with both
    // RecyclerViews missing the message names only R.id.rv_below_banner.
    missingId: {
      id = R.id.banner;
      CommonCarouselView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rv_below_banner;
      RecyclerView rvBelowBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBelowBanner == null) {
        break missingId;
      }

      id = R.id.rv_on_banner;
      RecyclerView rvOnBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvOnBanner == null) {
        break missingId;
      }

      id = R.id.v_gradient_shadow;
      View vGradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (vGradientShadow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NewsItemBannerJyBinding((ConstraintLayout) rootView, banner, rvBelowBanner,
          rvOnBanner, vGradientShadow);
    }
    // id holds the failing lookup's id here, since every path to this line comes through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
