/*
 * Holds typed references into the activity_base_recycler_view layout: inflate builds the view
 * tree, bind checks it and wraps it, and getRoot returns its root. The root must itself be a
 * SmartRefreshLayout, which is stored both as the root and as refreshLayout. It must also contain
 * a RecyclerView with id recyclerView, or bind throws.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.xinhuasdk.R;

public final class ActivityBaseRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityBaseRecyclerViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseRecyclerViewBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Returns null when no descendant of the root carries this id, which sends control to the
      // exception below the block.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself serves as the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view;

      return new ActivityBaseRecyclerViewBinding((SmartRefreshLayout) view, recyclerView,
          refreshLayout);
    }
    // Reached only through break, so id still holds the id that was not found, and the message
    // names it by its resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attach stays false here; when
    // attachToParent is true, parent must be non-null.
    View view = inflater.inflate(R.layout.activity_base_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
