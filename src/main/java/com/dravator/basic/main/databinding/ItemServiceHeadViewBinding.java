/*
 * Binds the item_service_head_view layout, a LinearLayout root with a manager ImageView, a
 * RecyclerView, manager and service group TextViews and a plain View, into final fields. The
 * inflate overloads create the root and pass it to bind, which resolves each child by id in a
 * fixed order; a holder is returned only when all five are found, and the first absent one is
 * named in a NullPointerException.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemServiceHeadViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final RecyclerView recyclerviewComment;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvServiceGroup;

  @NonNull
  public final View viewBottom;

  public ItemServiceHeadViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivManager,
      @NonNull RecyclerView recyclerviewComment, @NonNull TextView tvManager,
      @NonNull TextView tvServiceGroup, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivManager = ivManager;
    this.recyclerviewComment = recyclerviewComment;
    this.tvManager = tvManager;
    this.tvServiceGroup = tvServiceGroup;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params; attaching is left to the conditional
    // addView.
    View root = inflater.inflate(R.layout.item_service_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_manager, recyclerview_comment, tv_manager, tv_service_group, view_bottom;
    // since id is set before each search, breaking out leaves the failing id for the message.
    missingId: {
      id = R.id.iv_manager;
      ImageView ivManager = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      RecyclerView recyclerviewComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_service_group;
      TextView tvServiceGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceGroup == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // view_bottom is accepted as any View, so no cast can fail for it.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root class throws ClassCastException here
      // even after every child was found.
      return new ItemServiceHeadViewBinding((LinearLayout) rootView, ivManager, recyclerviewComment,
          tvManager, tvServiceGroup, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
