/*
 * Binds the activity_institutions layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds each child by id and builds the holder, and getRoot hands back
 * that same root. The layout pairs two RecyclerViews with two SmartRefreshLayouts, one of each on
 * the left and right, plus an empty-state view. bind does not create views; it only locates views
 * that already exist under the root.
 */
package com.dravator.basic.main.databinding;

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
import com.dravator.basic.main.R;

/**
 * Holds the views of R.layout.activity_institutions. Every field is set once in the constructor
 * and is non-null for any instance built by bind. EmptyLayout here is the
 * com.dravator.basic.common.widget class.
 */
public final class ActivityInstitutionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so a layout whose top element is
   * another type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  @NonNull
  public final SmartRefreshLayout refreshLayoutLeft;

  @NonNull
  public final SmartRefreshLayout refreshLayoutRight;

  public ActivityInstitutionsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull RecyclerView recyclerViewLeft,
      @NonNull RecyclerView recyclerViewRight, @NonNull SmartRefreshLayout refreshLayoutLeft,
      @NonNull SmartRefreshLayout refreshLayoutRight) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
    this.refreshLayoutLeft = refreshLayoutLeft;
    this.refreshLayoutRight = refreshLayoutRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstitutionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstitutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout parameters. Attaching is
    // done separately below, so the returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_institutions, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstitutionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still holding the value that was not found.
    missingId: {
      id = R.id.empty_view;
      // findChildViewById searches below the root, not the root itself, so these ids may sit at
      // any depth under it.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view_left;
      RecyclerView recyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.recycler_view_right;
      RecyclerView recyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      id = R.id.refreshLayout_left;
      SmartRefreshLayout refreshLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutLeft == null) {
        break missingId;
      }

      id = R.id.refreshLayout_right;
      SmartRefreshLayout refreshLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutRight == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ActivityInstitutionsBinding((LinearLayout) rootView, emptyView, recyclerViewLeft,
          recyclerViewRight, refreshLayoutLeft, refreshLayoutRight);
    }
    // Turns the numeric id into its resource name so the message names the view; a missing right
    // list, for example, gives a name ending in id/recycler_view_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
