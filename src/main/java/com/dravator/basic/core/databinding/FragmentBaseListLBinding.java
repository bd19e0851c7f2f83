/*
 * Binds the fragment_base_list_l layout: a RelativeLayout root holding an EmptyLayout, a
 * NestedScrollView and an LRecyclerView. Callers either inflate the layout here, with optional
 * attachment to a parent, or pass an existing root to bind. bind resolves the three children in
 * order and builds an immutable binding. The first absent child aborts with an exception naming
 * its id, so a returned binding never holds a null child.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class FragmentBaseListLBinding implements ViewBinding {
  public final RelativeLayout root;


  @NonNull
  public final RelativeLayout baseRoot;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LRecyclerView recyclerview;

  public FragmentBaseListLBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout baseRoot,
      @NonNull EmptyLayout emptyView, @NonNull NestedScrollView nestedScrollView,
      @NonNull LRecyclerView recyclerview) {
    this.root = root;
    this.baseRoot = baseRoot;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBaseListLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view manually means the returned root is
    // always the layout's own root, not parent.
    View root = inflater.inflate(R.layout.fragment_base_list_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListLBinding bind(@NonNull View rootView) {

    int id;
    // baseRoot is the same object as root, cast once up front; a non-RelativeLayout root throws
    // here before any child lookup.
    RelativeLayout baseRoot=(RelativeLayout) rootView;

    // Lookup order is empty_view, nestedScrollView, recyclerview. Each break leaves id at the
    // failed lookup, which the throw below reports.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentBaseListLBinding((RelativeLayout) rootView, baseRoot, emptyView,
          nestedScrollView, recyclerview);
    }

    // getResourceName turns the integer id into a readable "package:id/name" string. When two
    // children are missing, only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
