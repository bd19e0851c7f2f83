/*
 * Gives typed access to four required children of the pop_activity_chart layout under a
 * RelativeLayout root. inflate creates the tree without attaching it and passes the root to bind.
 * bind fetches the children by id in order and builds the holder, or throws NullPointerException
 * naming the first id not found.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class PopActivityChartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LRecyclerView ircActivity;

  @NonNull
  public final RelativeLayout topContain;

  @NonNull
  public final TextView tvChartCancel;

  public PopActivityChartBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull LRecyclerView ircActivity,
      @NonNull RelativeLayout topContain, @NonNull TextView tvChartCancel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ircActivity = ircActivity;
    this.topContain = topContain;
    this.tvChartCancel = tvChartCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. The root is added by hand
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_activity_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityChartBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // The EmptyLayout is looked up first of the four, so a tree lacking every child is reported as
    // missing empty_view.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.irc_activity;
      // A view under this id that is not an LRecyclerView fails with ClassCastException at this
      // assignment instead of with the missing-view error.
      LRecyclerView ircActivity = ViewBindings.findChildViewById(rootView, id);
      if (ircActivity == null) {
        break missingId;
      }

      id = R.id.top_contain;
      RelativeLayout topContain = ViewBindings.findChildViewById(rootView, id);
      if (topContain == null) {
        break missingId;
      }

      id = R.id.tv_chart_cancel;
      TextView tvChartCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChartCancel == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed, and the root must be a RelativeLayout
      // for the cast.
      return new PopActivityChartBinding((RelativeLayout) rootView, emptyView, ircActivity,
          topContain, tvChartCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
