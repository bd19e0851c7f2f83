/*
 * Binds the list_item_government_service_sort layout, a RelativeLayout with two ImageViews, a
 * nested RecyclerView and two TextViews, to typed fields. Callers reach it through inflate and
 * then bind, or through bind alone for an existing view. bind searches the five children in a
 * fixed order and builds the binding only when all five are found. Otherwise a
 * NullPointerException names the first one missing.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ListItemGovernmentServiceSortBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under iv_expand_or_collapse, the first id bind searches for.
   */
  @NonNull
  public final ImageView ivExpandOrCollapse;

  @NonNull
  public final ImageView ivServiceIcon;

  /**
   * A RecyclerView nested inside the row; this binding only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExpandOrCollapse;

  @NonNull
  public final TextView tvServiceCategoryName;

  public ListItemGovernmentServiceSortBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpandOrCollapse, @NonNull ImageView ivServiceIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvExpandOrCollapse,
      @NonNull TextView tvServiceCategoryName) {
    this.rootView = rootView;
    this.ivExpandOrCollapse = ivExpandOrCollapse;
    this.ivServiceIcon = ivServiceIcon;
    this.recyclerView = recyclerView;
    this.tvExpandOrCollapse = tvExpandOrCollapse;
    this.tvServiceCategoryName = tvServiceCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGovernmentServiceSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGovernmentServiceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to inflate stays false so that bind receives the inflated root, not parent.
    // Attaching happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_government_service_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGovernmentServiceSortBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run iv_expand_or_collapse, iv_service_icon, recycler_view, tv_expand_or_collapse,
    // then tv_service_category_name. For example, if only tv_expand_or_collapse is absent, the
    // first three succeed, id is left at R.id.tv_expand_or_collapse, and tv_service_category_name
    // is never searched.
    missingId: {
      id = R.id.iv_expand_or_collapse;
      ImageView ivExpandOrCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandOrCollapse == null) {
        break missingId;
      }

      id = R.id.iv_service_icon;
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_expand_or_collapse;
      TextView tvExpandOrCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandOrCollapse == null) {
        break missingId;
      }

      id = R.id.tv_service_category_name;
      TextView tvServiceCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCategoryName == null) {
        break missingId;
      }

      return new ListItemGovernmentServiceSortBinding((RelativeLayout) rootView,
          ivExpandOrCollapse, ivServiceIcon, recyclerView, tvExpandOrCollapse,
          tvServiceCategoryName);
    }
    // Reached only through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
