/*
 * Binds a small layout whose FrameLayout root, also exposed as rlItemRoot, wraps one RecyclerView.
 * inflate creates the tree and bind requires only R.id.recyclerView among the root's descendants.
 * It then builds the instance or throws a NullPointerException that names the missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

/**
 * This class implements a {@link ViewBinding} to a given layout resource.
 */
public final class LayoutMiddleNav1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same FrameLayout object as rootView, because bind casts the root for this field.
   */
  @NonNull
  public final FrameLayout rlItemRoot;

  /**
   * The parameters run root, rlItemRoot, recyclerView, which differs from the field order, so
   * callers must pass the item root second.
   */
  public LayoutMiddleNav1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlItemRoot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNav1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNav1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root parent-specific LayoutParams without attaching it.
    // Attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.layout_middle_nav_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNav1Binding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail. When it does, id equals R.id.recyclerView, and the message below
    // names that view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new LayoutMiddleNav1Binding((FrameLayout) rootView, rlItemRoot, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
