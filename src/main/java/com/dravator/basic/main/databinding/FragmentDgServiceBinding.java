/*
 * Gives typed access to the fragment_dg_service layout. inflate builds the tree from that layout
 * and passes its root to bind, which finds ten required child views by id and also stores the root
 * a second time as rlContainer. The result keeps these with the RelativeLayout root in public
 * final fields. bind throws instead of returning a binding when any lookup fails, so every
 * instance a caller receives has each field set.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

/**
 * rootView and rlContainer always hold the same object, so changes made through either one affect
 * the other.
 */
public final class FragmentDgServiceBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llHomeService;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from the root itself rather than a lookup, so it can never trigger the missing-view
   * error.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvHomeService;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvEditService;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only assigns fields; code calling it directly must pass the root twice, as rootView and as
   * rlContainer, to match what bind builds.
   */
  public FragmentDgServiceBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llHomeService,
      @NonNull NestedScrollView nestScrollView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvHomeService, @NonNull TextView tvBackHome,
      @NonNull TextView tvEditService, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivLogo = ivLogo;
    this.llHomeService = llHomeService;
    this.nestScrollView = nestScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.rvHomeService = rvHomeService;
    this.tvBackHome = tvBackHome;
    this.tvEditService = tvEditService;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns the stored root typed as RelativeLayout instead of the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root carries no parent layout params until
   * the caller adds it.
   */
  @NonNull
  public static FragmentDgServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentDgServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of parent, so bind receives the right
    // view; a given parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_dg_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView has already happened, so when bind throws, parent keeps the new root.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent id; for example, with both iv_logo
   * and tv_search missing, the error names iv_logo.
   */
  @NonNull
  public static FragmentDgServiceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below; the block itself always ends in a return.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_home_service;
      LinearLayout llHomeService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHomeService == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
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

      // The container is the root view itself.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // The container step does not change id, so later failures still name the right view; a root
      // that is not a RelativeLayout has already thrown ClassCastException at that cast, before
      // the ids from here on are checked.
      id = R.id.rv_home_service;
      RecyclerView rvHomeService = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHomeService == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_edit_service;
      TextView tvEditService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditService == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all ten lookups found their views; rlContainer and the cast root here
      // are the same object.
      return new FragmentDgServiceBinding((RelativeLayout) rootView, emptyView, ivLogo,
          llHomeService, nestScrollView, recyclerView, refreshLayout, rlContainer, rvHomeService,
          tvBackHome, tvEditService, tvSearch);
    }
    // getResourceName gives the package:type/entry form, such as <package>:id/tv_search, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps @NonNull true for bind's result and every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
