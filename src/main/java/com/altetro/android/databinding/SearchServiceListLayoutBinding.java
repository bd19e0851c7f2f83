/*
 * Binds the search_service_list_layout tree, giving callers a PullLoadMoreRecyclerView and a
 * LoadingEmptyLayoutBinding built from the view included as load_empty. The inflate overloads
 * create the root and pass it to bind. bind resolves load_empty first, wraps it in its own
 * binding, and then resolves rv_list, throwing for the first id it cannot find.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class SearchServiceListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: the found load_empty view is handed to
   * LoadingEmptyLayoutBinding.bind, and the result is stored here.
   */
  @NonNull
  public final LoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final PullLoadMoreRecyclerView rvList;

  private SearchServiceListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingEmptyLayoutBinding loadEmpty,
      @NonNull PullLoadMoreRecyclerView rvList) {
    this.rootView = rootView;
    this.loadEmpty = loadEmpty;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout params; with
    // attachToParent true it must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.search_service_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchServiceListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.load_empty;
      // Kept as a plain View because it only feeds the nested bind call below.
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      // The nested binding is built before rv_list is searched, so a missing rv_list throws after
      // this work is already done and discards it.
      LoadingEmptyLayoutBinding binding_loadEmpty = LoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.rv_list;
      PullLoadMoreRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new SearchServiceListLayoutBinding((ConstraintLayout) rootView, binding_loadEmpty,
          rvList);
    }
    // For example, if load_empty is found but rv_list is not, id still holds R.id.rv_list and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
