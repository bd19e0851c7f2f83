/*
 * Binds the fragment_epg layout: a LinearLayout root with an EmptyLayout, two RecyclerViews and a
 * SmartRefreshLayout. inflate builds the tree and passes its top view to bind. bind resolves all
 * four ids in order and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first absent id, so callers can rely on every field being
 * non-null.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class FragmentEpgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * Both RecyclerView fields share one type, so only the distinct ids recycler_view_date and
   * recycler_view_program keep them from being swapped.
   */
  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final RecyclerView recyclerViewProgram;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentEpgBinding(@NonNull LinearLayout root, @NonNull EmptyLayout emptyView,
      @NonNull RecyclerView recyclerViewDate, @NonNull RecyclerView recyclerViewProgram,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.emptyView = emptyView;
    this.recyclerViewDate = recyclerViewDate;
    this.recyclerViewProgram = recyclerViewProgram;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so root is always the layout's own top view and not
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Order of checks: empty_view, recycler_view_date, recycler_view_program, refreshLayout.
    // Example: with only refreshLayout absent, three lookups succeed, id ends as
    // R.id.refreshLayout, and that name goes into the message.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view_date;
      RecyclerView recyclerViewDate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDate == null) {
        break missingId;
      }

      id = R.id.recycler_view_program;
      RecyclerView recyclerViewProgram = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProgram == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a non-LinearLayout root surfaces
      // as a ClassCastException.
      return new FragmentEpgBinding((LinearLayout) rootView, emptyView, recyclerViewDate,
          recyclerViewProgram, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
