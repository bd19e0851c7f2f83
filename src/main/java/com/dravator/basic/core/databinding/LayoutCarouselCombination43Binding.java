/*
 * Wraps the layout_carousel_combination_4_3 layout in typed references. inflate builds the tree
 * and passes its root to bind, which looks up an OnScreenCarouselView, a Guideline and two
 * RCImageViews by ID. clContainer is the root ConstraintLayout itself, so it and rootView hold the
 * same object. bind throws a NullPointerException naming the first required ID it cannot find. The
 * fields and lookups match LayoutCarouselCombination11Binding; only the inflated layout resource
 * differs.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselCombination43Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OnScreenCarouselView carousel;

  /**
   * Same object as rootView; bind takes it from the root cast, so it needs no ID of its own.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Looked up like any other child, so the layout must give its Guideline the guideline ID or bind
   * fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RCImageView ivRightBottom;

  @NonNull
  public final RCImageView ivRightTop;

  public LayoutCarouselCombination43Binding(@NonNull ConstraintLayout rootView,
      @NonNull OnScreenCarouselView carousel, @NonNull ConstraintLayout clContainer,
      @NonNull Guideline guideline, @NonNull RCImageView ivRightBottom,
      @NonNull RCImageView ivRightTop) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.clContainer = clContainer;
    this.guideline = guideline;
    this.ivRightBottom = ivRightBottom;
    this.ivRightTop = ivRightTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselCombination43Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied as layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselCombination43Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The only line that differs from the 1_1 binding; inflates detached, with attaching left to
    // addView below.
    View root = inflater.inflate(R.layout.layout_carousel_combination_4_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselCombination43Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the exception with the exact failing ID;
    // with both guideline and iv_right_top absent, guideline is reported because it is checked
    // first.
    missingId: {
      id = R.id.carousel;
      // A view with this ID that is not an OnScreenCarouselView fails the cast with
      // ClassCastException, not the missing-ID error.
      OnScreenCarouselView carousel = (OnScreenCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; runs after the carousel
      // lookup and before the rest.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_right_bottom;
      RCImageView ivRightBottom = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightBottom == null) {
        break missingId;
      }

      id = R.id.iv_right_top;
      RCImageView ivRightTop = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no field is null.
      return new LayoutCarouselCombination43Binding((ConstraintLayout) rootView, carousel,
          clContainer, guideline, ivRightBottom, ivRightTop);
    }
    // Only reached through a break; converts the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
