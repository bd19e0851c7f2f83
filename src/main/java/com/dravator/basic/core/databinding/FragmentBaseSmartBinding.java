/*
 * Binds the fragment_base_smart layout, whose FrameLayout root holds an EmptyLayout, a
 * NestedScrollView, a RecyclerView and a SmartRefreshLayout. inflate produces the view tree and
 * hands it to bind. bind resolves the four children by snake-case ids in a fixed order. It either
 * returns a binding with every field set or throws an exception that names the first child it
 * could not find. root and baseRoot refer to the same FrameLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class FragmentBaseSmartBinding implements ViewBinding {
  public final FrameLayout root;


  @NonNull
  public final FrameLayout baseRoot;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentBaseSmartBinding(@NonNull FrameLayout root, @NonNull FrameLayout baseRoot,
      @NonNull EmptyLayout emptyView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh) {
    this.root = root;
    this.baseRoot = baseRoot;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBaseSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached manually only when requested; calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_base_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSmartBinding bind(@NonNull View rootView) {

    int id;
    // A root of another type, such as RelativeLayout, throws ClassCastException here, before the
    // labeled block runs.
    FrameLayout baseRoot=(FrameLayout)rootView;

    // Each required child is looked up only among rootView's descendants. A null result breaks out
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The id is nested_scrollView, a mixed-case name that the layout must match exactly.
      id = R.id.nested_scrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The refresh widget is resolved last, so its absence is reported only when empty_view,
      // nested_scrollView and recyclerview all exist.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentBaseSmartBinding((FrameLayout) rootView, baseRoot, emptyView,
          nestedScrollView, recyclerview, smartRefresh);
    }

    // Reached only through a break, so id names exactly one missing child, the first in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
