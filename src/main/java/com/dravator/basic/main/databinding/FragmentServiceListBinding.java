/*
 * Holds typed references to the views of the fragment_service_list layout: a CoordinatorLayout
 * root and fourteen required descendants. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both routes end in bind, which finds
 * every child by id and hands all of them to the constructor. The binding keeps no state beyond
 * its final fields, so each instance reflects only the view tree it was bound to. If any listed
 * view is absent, no binding is built and bind throws instead.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentServiceListBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the same object getRoot returns; the other fields are all
   * descendants of it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RCImageView ivTitleBg;

  @NonNull
  public final ImageView ivTitleBgText;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RelativeLayout rlNormalTitle;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppBarLayout serviceAppBar;

  @NonNull
  public final MagicIndicator serviceMagicIndicator;

  @NonNull
  public final MagicIndicator serviceMagicIndicatorNormal;

  @NonNull
  public final Toolbar serviceToolbar;

  @NonNull
  public final ViewPager serviceViewpager;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final View vTitleBgWhite;

  public FragmentServiceListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull RCImageView ivTitleBg,
      @NonNull ImageView ivTitleBgText, @NonNull LinearLayout llScan,
      @NonNull RelativeLayout rlNormalTitle, @NonNull NestedScrollView scroll,
      @NonNull AppBarLayout serviceAppBar, @NonNull MagicIndicator serviceMagicIndicator,
      @NonNull MagicIndicator serviceMagicIndicatorNormal, @NonNull Toolbar serviceToolbar,
      @NonNull ViewPager serviceViewpager, @NonNull TextView tvBottomLine,
      @NonNull TextView tvTitleCenter, @NonNull View vTitleBgWhite) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivTitleBg = ivTitleBg;
    this.ivTitleBgText = ivTitleBgText;
    this.llScan = llScan;
    this.rlNormalTitle = rlNormalTitle;
    this.scroll = scroll;
    this.serviceAppBar = serviceAppBar;
    this.serviceMagicIndicator = serviceMagicIndicator;
    this.serviceMagicIndicatorNormal = serviceMagicIndicatorNormal;
    this.serviceToolbar = serviceToolbar;
    this.serviceViewpager = serviceViewpager;
    this.tvBottomLine = tvBottomLine;
    this.tvTitleCenter = tvTitleCenter;
    this.vTitleBgWhite = vTitleBgWhite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false even when a parent is given, and the parent only lets the inflater
    // build fitting layout params. With true the inflater would return the parent instead of the
    // layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_service_list, parent, false);
    // Attaching here, after inflation, keeps root pointing at the CoordinatorLayout; a true flag
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks straight to the throw after it with id still
    // holding the failing id. When all fourteen checks pass, the method returns from inside the
    // block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // iv_title_bg and scroll are absent, only iv_title_bg is named in the exception.
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      RCImageView ivTitleBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_title_bg_text;
      ImageView ivTitleBgText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBgText == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.rl_normal_title;
      RelativeLayout rlNormalTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNormalTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.service_app_bar;
      AppBarLayout serviceAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceAppBar == null) {
        break missingId;
      }

      id = R.id.service_magic_indicator;
      MagicIndicator serviceMagicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (serviceMagicIndicator == null) {
        break missingId;
      }

      id = R.id.service_magic_indicator_normal;
      MagicIndicator serviceMagicIndicatorNormal = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (serviceMagicIndicatorNormal == null) {
        break missingId;
      }

      id = R.id.service_toolbar;
      Toolbar serviceToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (serviceToolbar == null) {
        break missingId;
      }

      id = R.id.service_viewpager;
      ViewPager serviceViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (serviceViewpager == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.v_title_bg_white;
      // Kept as a plain View, so any view type carrying this id is accepted, whereas the casts
      // above throw ClassCastException when the found view has a different type.
      View vTitleBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBgWhite == null) {
        break missingId;
      }

      // The root itself is cast only here, so a root that is not a CoordinatorLayout fails with
      // ClassCastException after all the child lookups have succeeded.
      return new FragmentServiceListBinding((CoordinatorLayout) rootView, emptyView, ivTitleBg,
          ivTitleBgText, llScan, rlNormalTitle, scroll, serviceAppBar, serviceMagicIndicator,
          serviceMagicIndicatorNormal, serviceToolbar, serviceViewpager, tvBottomLine, tvTitleCenter,
          vTitleBgWhite);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
