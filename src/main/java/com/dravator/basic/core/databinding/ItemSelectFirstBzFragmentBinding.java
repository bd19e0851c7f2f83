/*
 * Wraps the item_select_first_bz_fragment layout, a FrameLayout root with a MaterialCardView, an
 * RCImageView, an ImageView and two text views. inflate creates the views from the resource and
 * passes the root to bind. bind finds each child by ID, casts it and calls the constructor. The
 * first child that cannot be found aborts the build with a NullPointerException naming its
 * resource ID. A wrongly typed view fails its cast with ClassCastException.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSelectFirstBzFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cvFragment;

  @NonNull
  public final RCImageView ivFragment;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views without validation; only bind checks that each exists before construction.
   */
  public ItemSelectFirstBzFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cvFragment, @NonNull RCImageView ivFragment,
      @NonNull ImageView ivSelect, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvFragment = cvFragment;
    this.ivFragment = ivFragment;
    this.ivSelect = ivSelect;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFirstBzFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no container supplies layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFirstBzFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params. The explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_first_bz_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFirstBzFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.cv_fragment;
      // The view under cv_fragment must be a MaterialCardView or subclass for this cast to
      // succeed.
      MaterialCardView cvFragment = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFragment == null) {
        break missingId;
      }

      id = R.id.iv_fragment;
      RCImageView ivFragment = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFragment == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type fails after every
      // child was found.
      return new ItemSelectFirstBzFragmentBinding((FrameLayout) rootView, cvFragment, ivFragment,
          ivSelect, tvDesc, tvName);
    }
    // id still holds the ID whose lookup failed. Because the checks run in field order, a missing
    // iv_select is reported even if tv_desc is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
