/*
 * Binds the fragment_recommend_list layout, a FrameLayout root with an EmptyLayout and an
 * LRecyclerView, without a separate baseRoot field. inflate creates the tree, optionally attaches
 * it, and hands the root to bind. bind checks both children by id before building the binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class FragmentRecommendListBinding implements ViewBinding {
  public final FrameLayout root;


  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LRecyclerView recyclerviewAboutList;

  public FragmentRecommendListBinding(@NonNull FrameLayout root, @NonNull EmptyLayout emptyView,
      @NonNull LRecyclerView recyclerviewAboutList) {
    this.root = root;
    this.emptyView = emptyView;
    this.recyclerviewAboutList = recyclerviewAboutList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment follows attachToParent and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendListBinding bind(@NonNull View rootView) {

    int id;

    // Both children are looked up before rootView is cast, so a root of the wrong type surfaces
    // only after both ids are found.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The second lookup uses recyclerview_about_list, not the recyclerview id used by the base
      // layouts.
      id = R.id.recyclerview_about_list;
      LRecyclerView recyclerviewAboutList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAboutList == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, throwing ClassCastException if the layout root is
      // a different type.
      return new FragmentRecommendListBinding((FrameLayout) rootView, emptyView, recyclerviewAboutList);
    }

    // id names the first missing child, empty_view or recyclerview_about_list.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
