/*
 * Wraps the bottom news-flash dialog layout, a ConstraintLayout with three images, a CarouselView3
 * banner and an indicator RecyclerView, and hands out typed references to those views. Both
 * inflate overloads inflate the layout and pass its root to bind. A caller that already holds the
 * view can call bind directly. The resulting object keeps nothing but these view references.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class LayoutDialogBottomNewsFlashBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind sets it by casting the view it receives, so
   * it is the very object the caller passed in or that inflate produced.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancelLeft1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMore;

  /**
   * Declared as CarouselView3, so bind casts whatever view carries rv_banner to that class and
   * throws ClassCastException if it is anything else.
   */
  @NonNull
  public final CarouselView3 rvBanner;

  @NonNull
  public final RecyclerView rvIndicator;

  public LayoutDialogBottomNewsFlashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancelLeft1, @NonNull ImageView ivLogo, @NonNull ImageView ivMore,
      @NonNull CarouselView3 rvBanner, @NonNull RecyclerView rvIndicator) {
    this.rootView = rootView;
    this.ivCancelLeft1 = ivCancelLeft1;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.rvBanner = rvBanner;
    this.rvIndicator = rvIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomNewsFlashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBottomNewsFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; the parent
    // still shapes the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_dialog_bottom_news_flash, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBottomNewsFlashBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_cancel_left1;
      ImageView ivCancelLeft1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancelLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      CarouselView3 rvBanner = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      // All five lookups succeeded; the root itself must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new LayoutDialogBottomNewsFlashBinding((ConstraintLayout) rootView, ivCancelLeft1,
          ivLogo, ivMore, rvBanner, rvIndicator);
    }
    // id still holds the last id tried, so the message names the first missing view: if
    // iv_cancel_left1 is found but iv_logo is not, it reports iv_logo, in the full
    // package:type/entry form getResourceName gives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
