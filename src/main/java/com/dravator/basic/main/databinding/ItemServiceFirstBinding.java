/*
 * Exposes the views of the item_service_first layout: a LinearLayout root, also exposed as
 * llContainer, with a header LinearLayout, a RecyclerView, an item name TextView and two plain
 * Views. Callers reach bind either directly or through the inflate overloads; bind checks five
 * children by id in a fixed order and returns a holder only when all are present, otherwise
 * throwing a NullPointerException that names the first missing id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemServiceFirstBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHeaderView;

  @NonNull
  public final RecyclerView recyclerviewComment;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  public ItemServiceFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llHeaderView,
      @NonNull RecyclerView recyclerviewComment, @NonNull TextView tvItemName,
      @NonNull View viewBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llHeaderView = llHeaderView;
    this.recyclerviewComment = recyclerviewComment;
    this.tvItemName = tvItemName;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceFirstBinding bind(@NonNull View rootView) {
    int id;
    // llContainer is taken from the root without a lookup, so it never triggers the missing-view
    // path.
    missingId: {
      // The root layout doubles as the ll_container view.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_header_view;
      // ll_header_view must be a LinearLayout; another view class with that id fails the cast with
      // ClassCastException rather than the missing-view error.
      LinearLayout llHeaderView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeaderView == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      RecyclerView recyclerviewComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // view_bottom and view_line are kept as plain Views, so any view class with those ids
      // satisfies the check.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView fills both the root and llContainer slots, so the two fields are one object and
      // both casts need a LinearLayout.
      return new ItemServiceFirstBinding((LinearLayout) rootView, llContainer, llHeaderView,
          recyclerviewComment, tvItemName, viewBottom, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
