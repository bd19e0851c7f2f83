/*
 * Binds the view_dg_activity_header layout, a ConstraintLayout root with two ImageView children.
 * bind takes the root itself as clHeader, looks up both images by id, and throws
 * NullPointerException naming the first one not found. inflate produces the root and routes it
 * through the same bind.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ViewDgActivityHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivClockIn;

  public ViewDgActivityHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivActivity,
      @NonNull ImageView ivClockIn) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivActivity = ivActivity;
    this.ivClockIn = ivClockIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDgActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDgActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view through addView only when asked; a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.view_dg_activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDgActivityHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root with no lookup; a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      id = R.id.iv_activity;
      ImageView ivActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_clock_in;
      ImageView ivClockIn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClockIn == null) {
        break missingId;
      }

      return new ViewDgActivityHeaderBinding((ConstraintLayout) rootView, clHeader, ivActivity,
          ivClockIn);
    }
    // Reached only after a break, with id holding the lookup that returned null, for example
    // iv_clock_in when only that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
