/*
 * Maps the fragment_main_collapse layout, a FrameLayout root holding a coordinator layout, app
 * bar, collapsing toolbar, title bar pieces and a pager, to typed fields. Either inflate overload
 * passes the new root to bind, which resolves eight children by id in a fixed order and builds the
 * binding only when all are found. The first missing child stops the bind, and its resource name
 * goes into a NullPointerException.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.carousel.ScrollableViewPager;

public final class FragmentMainCollapseBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike some sibling layouts, no other field holds the root.
   */
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final View titleBarBg;

  @NonNull
  public final ImageView titleBarMask;

  @NonNull
  public final CoordinatorLayout viewCoordinatorlayout;

  @NonNull
  public final ScrollableViewPager viewPager;

  public FragmentMainCollapseBinding(FrameLayout rootView, AppBarLayout appBar,
      CollapsingToolbarLayout ctl, CustomTitleBar customTitleBar,
      EmptyLayout emptyView, View titleBarBg, ImageView titleBarMask,
      CoordinatorLayout viewCoordinatorlayout, ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ctl = ctl;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.titleBarBg = titleBarBg;
    this.titleBarMask = titleBarMask;
    this.viewCoordinatorlayout = viewCoordinatorlayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root rather than parent;
    // attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCollapseBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      // The app bar is checked first, so when the whole collapsing header is missing the error
      // names app_bar, not ctl.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.title_bar_bg;
      // Kept as a plain View with no cast, so any view type under this id is accepted; only a
      // missing one fails.
      View titleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = R.id.title_bar_mask;
      ImageView titleBarMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarMask == null) {
        break missingId;
      }

      id = R.id.view_coordinatorlayout;
      // The coordinator layout is checked after its children, so a layout lacking it but keeping
      // the app bar and pager still fails, at this step.
      CoordinatorLayout viewCoordinatorlayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCoordinatorlayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ScrollableViewPager viewPager = (ScrollableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs after all eight lookups and throws
      // ClassCastException if the root is of another type.
      return new FragmentMainCollapseBinding((FrameLayout) rootView, appBar, ctl, customTitleBar,
          emptyView, titleBarBg, titleBarMask, viewCoordinatorlayout, viewPager);
    }
    // For example, if only title_bar_mask is absent, id is R.id.title_bar_mask here and the
    // message ends with a name of the form package:id/title_bar_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
