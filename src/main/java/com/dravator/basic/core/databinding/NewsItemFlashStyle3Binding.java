/*
 * Binds the news_item_flash_style3 layout: a ConstraintLayout root holding an ImageView, a
 * RecyclerView and a TextView. The inflate overloads build the tree and defer to bind. bind finds
 * the children by id, casts the root for both rootView and rlItemRoot, and constructs the binding;
 * it can also wrap a root inflated elsewhere. When bind is the creator, rlItemRoot and rootView
 * are the same ConstraintLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashStyle3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvMore;

  public NewsItemFlashStyle3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHot,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlItemRoot,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no parent layout params are generated and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does that on request, and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_flash_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashStyle3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_hot;
      // The view found for iv_hot is cast to ImageView. A view of another type under that id
      // throws ClassCastException instead of producing the missing-view message.
      ImageView ivHot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs before the tv_more lookup, so a root that is not a ConstraintLayout fails
      // here even if tv_more is also missing.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemFlashStyle3Binding((ConstraintLayout) rootView, ivHot, recyclerView,
          rlItemRoot, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
