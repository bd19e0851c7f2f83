/*
 * Binds a centered navigation layout: a FrameLayout root, also exposed as rlItemRoot, around one
 * RecyclerView. inflate builds the view tree and bind finds R.id.recyclerView below the root. bind
 * either returns the instance or throws a NullPointerException naming the missing id. No state
 * exists beyond the three final view references.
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
public final class LayoutMiddleNavCenterBinding implements ViewBinding {
  /**
   * Same object as rlItemRoot; getRoot returns it for attaching the layout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlItemRoot;

  /**
   * The order is root, then item root, then list, so the list comes last even though its field is
   * declared first.
   */
  public LayoutMiddleNavCenterBinding(@NonNull FrameLayout rootView,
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
  public static LayoutMiddleNavCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ width and height attributes are not applied until
    // some container supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because addView is then called on it
    // after inflation.
    View root = inflater.inflate(R.layout.layout_middle_nav_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavCenterBinding bind(@NonNull View rootView) {
    int id;
    // Leaves through break when the RecyclerView is absent, keeping id at R.id.recyclerView for
    // the message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new LayoutMiddleNavCenterBinding((FrameLayout) rootView, rlItemRoot, recyclerView);
    }
    // Example: a layout lacking the list gives a message ending in the ".../recyclerView" resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
