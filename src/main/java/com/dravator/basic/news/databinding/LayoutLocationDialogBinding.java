/*
 * Binds the layout_location_dialog tree, whose root is a FrameLayout, to final fields for the
 * root, a RecyclerView and one plain View. inflate creates the tree and hands the root to bind,
 * which resolves rv_area and then vBack, throwing with the name of the first one not found.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutLocationDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final View vBack;

  public LayoutLocationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRoot, @NonNull RecyclerView rvArea, @NonNull View vBack) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvArea = rvArea;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params for the root.
    // The actual attach is the addView call below, which fails on a null parent.
    View root = inflater.inflate(R.layout.layout_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before either lookup, so a root that is not a FrameLayout throws
      // ClassCastException before rv_area is searched.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.rv_area;
      RecyclerView rvArea = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      // vBack keeps the plain View type, so no cast is applied and any view class with this ID
      // satisfies it.
      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      return new LayoutLocationDialogBinding((FrameLayout) rootView, layoutRoot, rvArea, vBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
