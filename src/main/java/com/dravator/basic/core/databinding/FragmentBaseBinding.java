/*
 * Binds the fragment_base layout to typed view references. inflate builds the view tree and passes
 * its root to bind, which looks up each required child by id in a fixed order, then either returns
 * a filled binding or throws. The RelativeLayout root is exposed twice, as root and baseRoot, next
 * to an EmptyLayout and an LRecyclerView.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class FragmentBaseBinding implements ViewBinding {
  public final RelativeLayout root;
  @NonNull
  public final RelativeLayout baseRoot;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LRecyclerView recyclerview;

  public FragmentBaseBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout baseRoot,
      @NonNull EmptyLayout emptyView, @NonNull LRecyclerView recyclerview) {
    this.root = root;
    this.baseRoot = baseRoot;
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so parent can supply layout params;
    // attachment then follows this method's own flag. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {

    int id;
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException, not with the missing-view message.
    RelativeLayout baseRoot=(RelativeLayout) rootView;

    // id always holds the last id tried. If empty_view is found but recyclerview is not, the
    // exception names recyclerview.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentBaseBinding((RelativeLayout) rootView, baseRoot, emptyView, recyclerview);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
