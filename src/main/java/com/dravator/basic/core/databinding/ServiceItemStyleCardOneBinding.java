/*
 * Binds the service_item_style_card_one layout, giving references to a
 * CustomHorizontalRefreshLayout and a RecyclerView found under its root. Both inflate overloads
 * end in bind. bind looks up the two children by id, uses the root itself as rlItemRoot and passes
 * them to the constructor. An absent child makes bind throw with that child's resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;

public final class ServiceItemStyleCardOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayout;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvServiceContent;

  /**
   * Takes refreshLayout last, after the RecyclerView; callers and bind must follow this parameter
   * order.
   */
  public ServiceItemStyleCardOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItemRoot, @NonNull RecyclerView rvServiceContent,
      @NonNull CustomHorizontalRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlItemRoot = rlItemRoot;
    this.rvServiceContent = rvServiceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemStyleCardOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemStyleCardOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_style_card_one, parent, false);
    if (attachToParent) {
      // True with a null parent makes addView throw NullPointerException; the one-argument inflate
      // never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemStyleCardOneBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run refreshLayout first, then rv_service_content; the first null breaks out with
    // id naming it.
    missingId: {
      id = R.id.refreshLayout;
      CustomHorizontalRefreshLayout refreshLayout =
          (CustomHorizontalRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_service_content;
      RecyclerView rvServiceContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvServiceContent == null) {
        break missingId;
      }

      return new ServiceItemStyleCardOneBinding((LinearLayout) rootView, rlItemRoot,
          rvServiceContent, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
