/*
 * Gives the favorites screen typed access to its title bar, a PullLoadMoreRecyclerView list and an
 * included layout wrapped in XcLoadingEmptyLayoutBinding. Both inflate overloads build the view
 * tree and hand its top view to bind. bind resolves each child by ID and nests a binding for the
 * included layout, so the result holds either a view or a sub-binding per field. A missing
 * required view ends in a NullPointerException that names the ID.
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

import com.hjq.bar.TitleBar;
import com.altetro.android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class XcActivityMyFavoriteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XcLoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final PullLoadMoreRecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  private XcActivityMyFavoriteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull XcLoadingEmptyLayoutBinding loadEmpty,
      @NonNull PullLoadMoreRecyclerView rvList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.loadEmpty = loadEmpty;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcActivityMyFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated views get no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityMyFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view, not the parent; the
    // attach is done by hand below.
    View root = inflater.inflate(R.layout.xc_activity_my_favorite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityMyFavoriteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.load_empty;
      // Each step writes id before looking up its view, so after a break id names the first
      // missing view.
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      // Wraps the included view in its own binding. Anything that binding's bind throws propagates
      // out before rv_list and titleBar are checked.
      XcLoadingEmptyLayoutBinding binding_loadEmpty = XcLoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.rv_list;
      PullLoadMoreRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new XcActivityMyFavoriteLayoutBinding((ConstraintLayout) rootView, binding_loadEmpty,
          rvList, titleBar);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
