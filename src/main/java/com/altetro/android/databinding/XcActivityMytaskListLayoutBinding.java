/*
 * Gives the views of xc_activity_mytask_list_layout typed fields: inflate builds the tree, and
 * bind finds load_empty, rv_list and titleBar by id, wrapping load_empty in its own binding. An
 * instance exists only when all three are found; otherwise bind throws a NullPointerException
 * naming the first missing id.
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

public final class XcActivityMytaskListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final XcLoadingEmptyLayoutBinding loadEmpty;

  /**
   * In this layout rv_list must be a PullLoadMoreRecyclerView; the cast in bind throws
   * ClassCastException if the view with that id is of another type.
   */
  @NonNull
  public final PullLoadMoreRecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  public XcActivityMytaskListLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull XcLoadingEmptyLayoutBinding loadEmpty, @NonNull PullLoadMoreRecyclerView rvList,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.loadEmpty = loadEmpty;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static XcActivityMytaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityMytaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xc_activity_mytask_list_layout, parent, false);
    // addView is reached only when attachToParent is true, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityMytaskListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.load_empty;
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      XcLoadingEmptyLayoutBinding binding_loadEmpty = XcLoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.rv_list;
      PullLoadMoreRecyclerView rvList = (PullLoadMoreRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // This is the last lookup, so titleBar is reported missing only when load_empty and rv_list
      // were both found.
      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new XcActivityMytaskListLayoutBinding((ConstraintLayout) rootView, binding_loadEmpty,
          rvList, titleBar);
    }
    // id still holds the value set just before the failed lookup, for example R.id.titleBar if
    // only the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
