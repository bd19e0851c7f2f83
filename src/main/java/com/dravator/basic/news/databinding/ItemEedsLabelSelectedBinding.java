/*
 * Binds the item_eeds_label_selected layout: a FrameLayout root containing a FrameLayout (ll_item)
 * and an AdjustTextView (tv_name). Either inflate overload creates the views and hands the root to
 * bind. bind checks that both children exist before building the instance; otherwise it throws a
 * NullPointerException that names the first absent id. Apart from the layout resource, it matches
 * ItemEedsLabelAlwaysSelectedBinding.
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

public final class ItemEedsLabelSelectedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout llItem;

  /**
   * This must be an AdjustTextView from the xinhuasdk widget package, or the cast in bind throws.
   */
  @NonNull
  public final AdjustTextView tvName;

  public ItemEedsLabelSelectedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llItem,
      @NonNull AdjustTextView tvName) {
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
  public static ItemEedsLabelSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEedsLabelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the root comes back itself. It is attached to parent only
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_eeds_label_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEedsLabelSelectedBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception names the missing one.
    int id;
    missingId: {
      // The lookup order is ll_item, then tv_name. The first null breaks out of the block with id
      // still naming that view.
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

      // rootView is cast to FrameLayout; any other root type fails with a ClassCastException.
      return new ItemEedsLabelSelectedBinding((FrameLayout) rootView, llItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
