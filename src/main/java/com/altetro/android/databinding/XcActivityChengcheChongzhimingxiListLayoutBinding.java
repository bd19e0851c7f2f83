/*
 * Holds typed references to the views of xc_activity_chengche_chongzhimingxi_list_layout: a
 * PullLoadMoreRecyclerView, a TitleBar and a nested XcLoadingEmptyLayoutBinding, all under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind. bind looks up each
 * child by id in order and wraps the load_empty view in its own binding. It throws a
 * NullPointerException naming the first child id that is absent.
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

public final class XcActivityChengcheChongzhimingxiListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; reach the included views through its fields.
   */
  @NonNull
  public final XcLoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final PullLoadMoreRecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  public XcActivityChengcheChongzhimingxiListLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static XcActivityChengcheChongzhimingxiListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityChengcheChongzhimingxiListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned and bound. attachToParent
    // only adds it afterwards.
    View root = inflater.inflate(R.layout.xc_activity_chengche_chongzhimingxi_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityChengcheChongzhimingxiListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.load_empty;
      // Found as a plain View and handed to XcLoadingEmptyLayoutBinding.bind. That nested bind
      // runs before rv_list and titleBar are looked up, so any failure inside it surfaces first.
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

      // Reached only if all three lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws.
      return new XcActivityChengcheChongzhimingxiListLayoutBinding((ConstraintLayout) rootView,
          binding_loadEmpty, rvList, titleBar);
    }
    // id still holds the lookup that failed, which turns into a readable resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
