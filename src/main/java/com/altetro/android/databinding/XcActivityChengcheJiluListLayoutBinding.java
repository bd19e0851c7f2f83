/*
 * Holds typed references to the views of xc_activity_chengche_jilu_list_layout under a
 * ConstraintLayout root. These are a PullLoadMoreRecyclerView, a TitleBar and an
 * XcLoadingEmptyLayoutBinding wrapping the load_empty child. inflate builds the tree and passes it
 * to bind. bind resolves the three children in order and creates the binding only when all of them
 * are present. It throws a NullPointerException naming the first id it cannot find.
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

public final class XcActivityChengcheJiluListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of the view under load_empty; its fields give access to the views inside it.
   */
  @NonNull
  public final XcLoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final PullLoadMoreRecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  public XcActivityChengcheJiluListLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static XcActivityChengcheJiluListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityChengcheJiluListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is this layout's root.
    // It is added to the parent by hand only when requested.
    View root = inflater.inflate(R.layout.xc_activity_chengche_jilu_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityChengcheJiluListLayoutBinding bind(@NonNull View rootView) {
    // Remembers which id is being looked up, for the error message after the block.
    int id;
    missingId: {
      id = R.id.load_empty;
      // Looked up as a generic View because the nested binding's own bind does the typing. That
      // call happens before rv_list and titleBar are checked.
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

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when none of the lookups broke out of the block; the cast needs a
      // ConstraintLayout root.
      return new XcActivityChengcheJiluListLayoutBinding((ConstraintLayout) rootView,
          binding_loadEmpty, rvList, titleBar);
    }
    // Example: if rv_list is absent, id equals R.id.rv_list here and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
