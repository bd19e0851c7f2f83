/*
 * Binds the service search result layout, which has the same shape as the news list binding: a
 * PullLoadMoreRecyclerView and a nested loading/empty block wrapped as
 * XcLoadingEmptyLayoutBinding, under a ConstraintLayout root. Every instance is created through
 * bind, whether via inflate or directly, and bind returns only when both views exist.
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

public final class XcSearchServiceListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding rather than a view, so the nested block's children are reached as fields of
   * loadEmpty and its root through loadEmpty.getRoot().
   */
  @NonNull
  public final XcLoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final PullLoadMoreRecyclerView rvList;

  private XcSearchServiceListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull XcLoadingEmptyLayoutBinding loadEmpty, @NonNull PullLoadMoreRecyclerView rvList) {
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
  public static XcSearchServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcSearchServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xc_search_service_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcSearchServiceListLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // If the layout has neither view, the break happens here and the message names load_empty,
      // because rv_list is searched only after this block is found and bound.
      id = R.id.load_empty;
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      XcLoadingEmptyLayoutBinding binding_loadEmpty = XcLoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.rv_list;
      PullLoadMoreRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Both arguments are non-null here; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new XcSearchServiceListLayoutBinding((ConstraintLayout) rootView, binding_loadEmpty,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
