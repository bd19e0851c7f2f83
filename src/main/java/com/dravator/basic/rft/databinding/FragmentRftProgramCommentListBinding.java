/*
 * Binds the fragment_rft_program_comment_list layout to four required views plus its
 * ConstraintLayout root: a bottom bar, an empty-state layout, a list and its refresh container.
 * inflate builds the tree and calls bind. bind fails fast with the name of the first id it cannot
 * find beneath the root.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.rft.R;

@SuppressWarnings("ALL")
public final class FragmentRftProgramCommentListBinding implements ViewBinding {

  public final ConstraintLayout root;

  @NonNull
  public final BottomBar bbBottom;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentRftProgramCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBar bbBottom, @NonNull EmptyLayout emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = rootView;
    this.bbBottom = bbBottom;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRftProgramCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftProgramCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that container;
    // adding it is done separately only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rft_program_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftProgramCommentListBinding bind(@NonNull View rootView) {
    int id;
    // Checks bb_bottom, empty_view, recyclerView and refreshLayout in that order; a break leaves
    // id on the failing entry, so the exception names the first missing one.
    missingId: {
      id = R.id.bb_bottom;
      BottomBar bbBottom = (BottomBar) ViewBindings.findChildViewById(rootView, id);
      if (bbBottom == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; rootView must be a ConstraintLayout, or the cast
      // throws.
      return new FragmentRftProgramCommentListBinding((ConstraintLayout) rootView, bbBottom,
          emptyView, recyclerView, refreshLayout);
    }
    // The failed id is converted to its resource name, and a NullPointerException reports it to
    // the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
