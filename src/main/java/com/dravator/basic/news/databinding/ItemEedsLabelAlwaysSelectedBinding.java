/*
 * Binds the item_eeds_label_always_selected layout: a FrameLayout root holding a FrameLayout
 * (ll_item) and an AdjustTextView (tv_name). inflate produces the tree and passes the root to
 * bind. bind resolves both children in order and builds the instance, or it throws a
 * NullPointerException naming the first absent id. It has the same shape as
 * ItemEedsLabelSelectedBinding and differs only in the layout it inflates.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.text.AdjustTextView;

public final class ItemEedsLabelAlwaysSelectedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout llItem;

  /**
   * AdjustTextView comes from the xinhuasdk widget package. The view with id tv_name must be of
   * that type, or the cast in bind fails.
   */
  @NonNull
  public final AdjustTextView tvName;

  public ItemEedsLabelAlwaysSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llItem, @NonNull AdjustTextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEedsLabelAlwaysSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEedsLabelAlwaysSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request. A null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_eeds_label_always_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEedsLabelAlwaysSelectedBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception names the missing one.
    int id;
    missingId: {
      // ll_item is looked up before tv_name, so it is the id reported when both are missing.
      id = R.id.ll_item;
      FrameLayout llItem = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AdjustTextView tvName = (AdjustTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a FrameLayout throws a
      // ClassCastException.
      return new ItemEedsLabelAlwaysSelectedBinding((FrameLayout) rootView, llItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
