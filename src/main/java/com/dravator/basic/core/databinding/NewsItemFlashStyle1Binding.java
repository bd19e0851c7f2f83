/*
 * Binds the news_item_flash_style1 layout: a FrameLayout root holding a top FrameLayout, an
 * RCImageView and a RecyclerView. inflate builds the tree and passes it to bind, which looks up
 * the three children by id, casts the root for rootView and rlItemRoot, and constructs the
 * binding. bind can also run on its own, on an existing root. When bind creates the instance,
 * rlItemRoot and rootView are one object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemFlashStyle1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutTop;

  @NonNull
  public final RCImageView ivHot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlItemRoot;

  public NewsItemFlashStyle1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutTop, @NonNull RCImageView ivHot,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.frameLayoutTop = frameLayoutTop;
    this.ivHot = ivHot;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_flash_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashStyle1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each id assignment comes before its lookup, so a break carries the failing id out of the
    // block. With frame_layout_top present but both iv_hot and recycler_view absent, the message
    // names iv_hot.
    missingId: {
      id = R.id.frame_layout_top;
      FrameLayout frameLayoutTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTop == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      RCImageView ivHot = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the value for recycler_view. A root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new NewsItemFlashStyle1Binding((FrameLayout) rootView, frameLayoutTop, ivHot,
          recyclerView, rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
