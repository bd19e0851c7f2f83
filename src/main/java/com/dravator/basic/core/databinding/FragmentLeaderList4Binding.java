/*
 * Binds the fragment_leader_list_4 layout: a FrameLayout root with an EmptyLayout, a
 * NestedScrollView, a RecyclerView and a SmartRefreshLayout. It checks the same ids in the same
 * order as FragmentBaseSmartBinding but inflates a different layout resource. inflate creates and
 * optionally attaches the tree, then calls bind. bind verifies all four children before
 * constructing the binding and stops at the first missing one.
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

public final class FragmentLeaderList4Binding implements ViewBinding {
  /**
   * Same FrameLayout instance as baseRoot; both fields are filled from rootView in bind.
   */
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

  public FragmentLeaderList4Binding(@NonNull FrameLayout root, @NonNull FrameLayout baseRoot,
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
  public static FragmentLeaderList4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, so the
    // method always returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_leader_list_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderList4Binding bind(@NonNull View rootView) {

    int id;
    // The cast happens first, so a root of the wrong type fails with ClassCastException instead of
    // the missing-view message.
    FrameLayout baseRoot=(FrameLayout)rootView;

    // Children are resolved in the order empty_view, nested_scrollView, recyclerview,
    // smart_refresh. Any null lookup jumps past the constructor to the throw.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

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

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null views, which keeps the
      // @NonNull fields true.
      return new FragmentLeaderList4Binding((FrameLayout) rootView, baseRoot, emptyView,
          nestedScrollView, recyclerview, smartRefresh);
    }

    // id still holds the failed lookup. If recyclerview is missing, the message names recyclerview
    // even when smart_refresh is also absent, because the later lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
