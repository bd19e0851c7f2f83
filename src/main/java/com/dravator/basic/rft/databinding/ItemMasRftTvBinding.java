/*
 * Binds the layout item_mas_rft_tv, whose ConstraintLayout root holds a logo, a nested
 * RecyclerView and a name. bind first takes the root itself as clContainer. It then finds iv_logo,
 * recycler_view and tv_name in order, and throws NullPointerException naming the first one
 * missing. rootView and clContainer in a returned binding are the same object.
 */
package com.dravator.basic.rft.databinding;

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

import com.dravator.basic.rft.R;

public final class ItemMasRftTvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  public ItemMasRftTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivLogo,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivLogo = ivLogo;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasRftTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasRftTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, not parent. That root is
    // what bind reads, and it becomes clContainer.
    View root = inflater.inflate(R.layout.item_mas_rft_tv, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasRftTvBinding bind(@NonNull View rootView) {
    int id;
    // The container is the root cast to ConstraintLayout before any lookup, so a root of another
    // class throws ClassCastException before any id is checked.
    missingId: {
      // The root view itself is the container.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The nested list is matched by id and cast, so a non-RecyclerView under recycler_view
      // throws ClassCastException.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same root object fills both the rootView and the clContainer parameters.
      return new ItemMasRftTvBinding((ConstraintLayout) rootView, clContainer, ivLogo, recyclerView,
          tvName);
    }
    // Only one missing view is reported, the first in lookup order, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
