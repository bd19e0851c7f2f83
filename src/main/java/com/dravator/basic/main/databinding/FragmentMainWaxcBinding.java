/*
 * Binds the fragment_main_waxc layout: a RelativeLayout root with two CustomTitleBar views, an
 * EmptyLayout, a title-bar background view and a CpnViewPager. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id and creates the binding only
 * when all five are found; otherwise it throws. The final fields are set once in the constructor,
 * so a binding stays tied to the tree it came from.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class FragmentMainWaxcBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final CustomTitleBar customTitleBarNormal;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final View titleBarBg;

  @NonNull
  public final CpnViewPager viewPager;

  public FragmentMainWaxcBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull CustomTitleBar customTitleBarNormal,
      @NonNull EmptyLayout emptyView, @NonNull View titleBarBg, @NonNull CpnViewPager viewPager) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.customTitleBarNormal = customTitleBarNormal;
    this.emptyView = emptyView;
    this.titleBarBg = titleBarBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWaxcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWaxcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params, and attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_waxc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWaxcBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view, in this order,
    // that is absent.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.custom_title_bar_normal;
      CustomTitleBar customTitleBarNormal = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (customTitleBarNormal == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.title_bar_bg;
      View titleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CpnViewPager viewPager = (CpnViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Because of the root cast, a layout whose root is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      return new FragmentMainWaxcBinding((RelativeLayout) rootView, customTitleBar,
          customTitleBarNormal, emptyView, titleBarBg, viewPager);
    }
    // Converts the int id to its full resource name, so a missing view_pager is reported by name,
    // not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
