/*
 * Binds the item_eeds_label_unselected layout, whose FrameLayout root must contain an
 * AdjustTextView with id tv_name. inflate builds the tree and passes the root to bind. bind treats
 * the root itself as longChannelRoot and looks up only tv_name. It either returns the binding or
 * throws a NullPointerException naming tv_name.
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

public final class ItemEedsLabelUnselectedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This field holds the same object as rootView; it is not a separate child.
   */
  @NonNull
  public final FrameLayout longChannelRoot;

  @NonNull
  public final AdjustTextView tvName;

  public ItemEedsLabelUnselectedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout longChannelRoot, @NonNull AdjustTextView tvName) {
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
  public static ItemEedsLabelUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEedsLabelUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to parent only on request. A null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_eeds_label_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEedsLabelUnselectedBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception names the missing one.
    int id;
    missingId: {
      // No lookup is made for this field. The root is cast directly, so a non-FrameLayout root
      // fails here with a ClassCastException before any id is checked.
      FrameLayout longChannelRoot = (FrameLayout) rootView;

      id = R.id.tv_name;
      // tv_name is the only child that is checked, so it is the only id the exception can report.
      AdjustTextView tvName = (AdjustTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemEedsLabelUnselectedBinding((FrameLayout) rootView, longChannelRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
