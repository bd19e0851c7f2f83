/*
 * Binds the layout_carousel_zw_home layout, a ConstraintLayout root holding two RCImageView
 * children, to typed fields. Callers can inflate through either inflate overload or pass an
 * existing root to bind. Either way the lookups run in order: iv_bg, then ivImg.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselZwHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivBg;

  @NonNull
  public final RCImageView ivImg;

  public LayoutCarouselZwHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivBg, @NonNull RCImageView ivImg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselZwHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselZwHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_carousel_zw_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselZwHomeBinding bind(@NonNull View rootView) {
    int id;
    // If iv_bg is missing, the block exits before ivImg is searched, so only the first absent ID
    // reaches the error message.
    missingId: {
      id = R.id.iv_bg;
      RCImageView ivBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivImg;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // raises ClassCastException here instead of the missing-view error.
      return new LayoutCarouselZwHomeBinding((ConstraintLayout) rootView, ivBg, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
