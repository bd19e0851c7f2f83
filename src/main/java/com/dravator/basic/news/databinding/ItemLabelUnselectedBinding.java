/*
 * Binds the item_label_unselected layout, whose FrameLayout root holds a single required tv_name
 * text view. inflate inflates the layout and delegates to bind, which checks for tv_name before
 * building the holder.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemLabelUnselectedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout longChannelRoot;

  @NonNull
  public final TextView tvName;

  /**
   * rootView and longChannelRoot hold the same FrameLayout when built by bind, since bind passes
   * the root for both.
   */
  public ItemLabelUnselectedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout longChannelRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.longChannelRoot = longChannelRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent. A true
    // attachToParent then adds the root by hand and fails with NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.item_label_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelUnselectedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      // The root doubles as longChannelRoot, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout longChannelRoot = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLabelUnselectedBinding((FrameLayout) rootView, longChannelRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
