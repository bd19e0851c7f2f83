/*
 * Binds the layout item_mas_radio_program: a ConstraintLayout root holding two RCImageViews and
 * one TextView. inflate builds the layout and delegates to bind. bind finds iv_background,
 * iv_image and tv_name in that order and builds the binding only when all three exist. Otherwise
 * it throws with the first missing id.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemMasRadioProgramBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivBackground;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvName;

  public ItemMasRadioProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivBackground, @NonNull RCImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasRadioProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasRadioProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item's root only when attachToRoot is false, and bind needs that
    // root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_mas_radio_program, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasRadioProgramBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being searched, so a break leaves it on the first one missing. If
    // iv_background is absent, the other two are never looked up.
    missingId: {
      id = R.id.iv_background;
      // iv_background and iv_image are separate ids, each of which must resolve to an RCImageView
      // or the cast throws ClassCastException.
      RCImageView ivBackground = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only after every lookup succeeded.
      return new ItemMasRadioProgramBinding((ConstraintLayout) rootView, ivBackground, ivImage,
          tvName);
    }
    // Builds the message from the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
