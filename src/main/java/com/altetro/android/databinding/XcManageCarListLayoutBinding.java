/*
 * Gives typed access to the xc_manage_car_list_layout layout, including a nested binding for an
 * included empty-state layout. bind looks up emptyView, ll_bottom, rv_list, titleBar and tv_addCar
 * in that order, binding emptyView through XcLoadingEmptyLayoutBinding before moving on. It either
 * returns a new instance or throws naming the first missing id.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class XcManageCarListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its getRoot is the emptyView child found under this
   * layout's root.
   */
  @NonNull
  public final XcLoadingEmptyLayoutBinding emptyView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RTextView tvAddCar;

  public XcManageCarListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull XcLoadingEmptyLayoutBinding emptyView, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvList, @NonNull TitleBar titleBar, @NonNull RTextView tvAddCar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAddCar = tvAddCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcManageCarListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcManageCarListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root only receives the parent's layout params. addView
    // attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xc_manage_car_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcManageCarListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a missing iv_empty inside the
      // included layout throws from there naming iv_empty, even if later views such as titleBar
      // are also missing. It also requires the included root to be a ConstraintLayout.
      XcLoadingEmptyLayoutBinding binding_emptyView = XcLoadingEmptyLayoutBinding.bind(emptyView);

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_addCar;
      RTextView tvAddCar = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw emptyView view, into the constructor.
      return new XcManageCarListLayoutBinding((ConstraintLayout) rootView, binding_emptyView,
          llBottom, rvList, titleBar, tvAddCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
