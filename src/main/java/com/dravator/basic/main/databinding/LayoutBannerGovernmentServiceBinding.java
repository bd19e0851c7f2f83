/*
 * Exposes the government service banner layout as typed fields: a ConstraintLayout root plus three
 * image slots and three labels arranged left, right top and right bottom. inflate builds the view
 * tree and passes its root to bind, which resolves the six children by ID and then constructs the
 * holder. The container field and the root field hold the same object, so changes made through
 * either reach the same view. A missing child stops binding with an exception naming its ID.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutBannerGovernmentServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView, taken from the root rather than looked up by ID.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RCImageView ivImgLeft;

  @NonNull
  public final RCImageView ivImgRightBottom;

  @NonNull
  public final RCImageView ivImgRightTop;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRightBottom;

  @NonNull
  public final TextView tvRightTop;

  public LayoutBannerGovernmentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RCImageView ivImgLeft,
      @NonNull RCImageView ivImgRightBottom, @NonNull RCImageView ivImgRightTop,
      @NonNull TextView tvLeft, @NonNull TextView tvRightBottom, @NonNull TextView tvRightTop) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRightBottom = ivImgRightBottom;
    this.ivImgRightTop = ivImgRightTop;
    this.tvLeft = tvLeft;
    this.tvRightBottom = tvRightBottom;
    this.tvRightTop = tvRightTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout params here; attaching, when requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_government_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerGovernmentServiceBinding bind(@NonNull View rootView) {
    int id;
    // The container cast runs before any lookup, so a root that is not a ConstraintLayout fails
    // with ClassCastException even when all children are present.
    missingId: {
      // The root view doubles as the container.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;
      // Lookups proceed left image, right bottom image, right top image, then the three labels; id
      // is overwritten before each, so a break reports the first absent one, e.g. tv_left when
      // only the labels are missing.
      id = R.id.iv_img_left;
      RCImageView ivImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImgLeft == null) {
        break missingId;
      }

      id = R.id.iv_img_right_bottom;
      RCImageView ivImgRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRightBottom == null) {
        break missingId;
      }

      id = R.id.iv_img_right_top;
      RCImageView ivImgRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRightTop == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right_bottom;
      TextView tvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottom == null) {
        break missingId;
      }

      id = R.id.tv_right_top;
      TextView tvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTop == null) {
        break missingId;
      }

      return new LayoutBannerGovernmentServiceBinding((ConstraintLayout) rootView, clContainer,
          ivImgLeft, ivImgRightBottom, ivImgRightTop, tvLeft, tvRightBottom, tvRightTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
