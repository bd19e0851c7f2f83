/*
 * Binds the floating video layout, a RelativeLayout with six image controls, two RelativeLayout
 * groups and a FrameLayout surface container, to typed fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up all nine children in a fixed order and builds
 * the holder only when every one is present. The object stores only view references.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutFloatingVideoBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSmallClose;

  @NonNull
  public final ImageView ivSmallLeft;

  @NonNull
  public final ImageView ivSmallRight;

  @NonNull
  public final ImageView ivSmallSetting;

  @NonNull
  public final ImageView ivSmallShowFull;

  @NonNull
  public final ImageView ivSmallStart;

  @NonNull
  public final RelativeLayout rlSmallControl;

  @NonNull
  public final RelativeLayout rlTransparent;

  /**
   * A FrameLayout found by id, not the root; bind fails if the view with this id is another type.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * Stores the ten references with no checks of its own; bind is what guarantees they are present
   * and correctly typed.
   */
  public LayoutFloatingVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSmallClose,
      @NonNull ImageView ivSmallLeft, @NonNull ImageView ivSmallRight,
      @NonNull ImageView ivSmallSetting, @NonNull ImageView ivSmallShowFull,
      @NonNull ImageView ivSmallStart, @NonNull RelativeLayout rlSmallControl,
      @NonNull RelativeLayout rlTransparent, @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.ivSmallClose = ivSmallClose;
    this.ivSmallLeft = ivSmallLeft;
    this.ivSmallRight = ivSmallRight;
    this.ivSmallSetting = ivSmallSetting;
    this.ivSmallShowFull = ivSmallShowFull;
    this.ivSmallStart = ivSmallStart;
    this.rlSmallControl = rlSmallControl;
    this.rlTransparent = rlTransparent;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the floating layout's root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_floating_video, parent, false);
    // attachToParent true with a null parent fails here, so the two arguments go together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // The nine lookups run in constructor order, and the first one that finds nothing leaves the
    // block, so later views are not searched at all.
    missingId: {
      id = R.id.iv_small_close;
      ImageView ivSmallClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmallClose == null) {
        break missingId;
      }

      id = R.id.iv_small_left;
      ImageView ivSmallLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmallLeft == null) {
        break missingId;
      }

      id = R.id.iv_small_right;
      ImageView ivSmallRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmallRight == null) {
        break missingId;
      }

      id = R.id.iv_small_setting;
      ImageView ivSmallSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmallSetting == null) {
        break missingId;
      }

      id = R.id.iv_small_show_full;
      ImageView ivSmallShowFull = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmallShowFull == null) {
        break missingId;
      }

      id = R.id.iv_small_start;
      ImageView ivSmallStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmallStart == null) {
        break missingId;
      }

      id = R.id.rl_small_control;
      // Each cast runs before its null check, so a view of the wrong type with this id throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout rlSmallControl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSmallControl == null) {
        break missingId;
      }

      id = R.id.rl_transparent;
      RelativeLayout rlTransparent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTransparent == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must also be a RelativeLayout for
      // this cast to pass.
      return new LayoutFloatingVideoBinding((RelativeLayout) rootView, ivSmallClose, ivSmallLeft,
          ivSmallRight, ivSmallSetting, ivSmallShowFull, ivSmallStart, rlSmallControl,
          rlTransparent, surfaceContainer);
    }
    // Example: if close, left and right are found but iv_small_setting is not, id was last set to
    // R.id.iv_small_setting, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
