/*
 * Wraps the layout_carousel_combination_1_1 layout in typed references. inflate builds the tree
 * and passes its root to bind, which looks up an OnScreenCarouselView, a Guideline and two
 * RCImageViews by ID. clContainer is the root ConstraintLayout itself, so it and rootView hold the
 * same object. bind throws a NullPointerException naming the first required ID it cannot find. The
 * fields and lookups match LayoutCarouselCombination43Binding, so the two layouts must keep the
 * same view IDs.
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

public final class LayoutCarouselCombination11Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OnScreenCarouselView carousel;

  /**
   * Same object as rootView; bind gets it from the root cast, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A Guideline is looked up like any other child, so the layout must give it the guideline ID or
   * bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RCImageView ivRightBottom;

  @NonNull
  public final RCImageView ivRightTop;

  public LayoutCarouselCombination11Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutCarouselCombination11Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselCombination11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets addView below attach; attachToParent true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_carousel_combination_1_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselCombination11Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, the exception names the view that
    // was missing; the lookups run carousel, guideline, iv_right_bottom, iv_right_top, and only
    // the first failure is reported.
    missingId: {
      id = R.id.carousel;
      // Checked before the root cast, so a missing carousel is reported even when the root type is
      // also wrong.
      OnScreenCarouselView carousel = (OnScreenCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; this runs before
      // the last three lookups.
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

      // All four lookups succeeded, so every field of the holder is non-null.
      return new LayoutCarouselCombination11Binding((ConstraintLayout) rootView, carousel,
          clContainer, guideline, ivRightBottom, ivRightTop);
    }
    // Only reached through a break; converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
