/*
 * Holds the views of the layout_dg_reporters layout: a LinearLayout root with an ImageView and a
 * RecyclerView. Both children are required: bind resolves iv_image, then rv_reporters, and throws
 * NullPointerException naming the first absent one. inflate creates the tree and optionally
 * attaches it.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutDgReportersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; that is left to the code
   * using the binding.
   */
  @NonNull
  public final RecyclerView rvReporters;

  public LayoutDgReportersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull RecyclerView rvReporters) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvReporters = rvReporters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDgReportersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDgReportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dg_reporters, parent, false);
    // With attachToParent false nothing is added, and the caller is responsible for attaching the
    // returned root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDgReportersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_reporters;
      RecyclerView rvReporters = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReporters == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The unchecked cast means the root of
      // layout_dg_reporters must be a LinearLayout.
      return new LayoutDgReportersBinding((LinearLayout) rootView, ivImage, rvReporters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
