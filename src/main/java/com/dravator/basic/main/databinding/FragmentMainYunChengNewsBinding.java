/*
 * Binds the fragment_main_yun_cheng_news layout: a RelativeLayout root holding a title bar, an
 * EmptyLayout, a background image, a SmartRefreshLayout, a CpnViewPager and a tab row. The tab row
 * is made of a LinearLayout, an add-channel ImageView and a MagicIndicator2. inflate creates the
 * tree, and bind resolves eight children by id, returning a binding only when every one is
 * present. mainFragmentRoot is the root view itself, so callers can reach it under either field.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.MagicIndicator2;

public final class FragmentMainYunChengNewsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivHomeBgYC;

  /**
   * Holds the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout mainFragmentRoot;

  /**
   * Typed as the library's SmartRefreshLayout, so the view with id refreshLayout must be that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CpnViewPager viewPager;

  @NonNull
  public final ImageView ycIvAddChannel;

  @NonNull
  public final LinearLayout ycLlTabContent;

  @NonNull
  public final MagicIndicator2 ycMagicIndicatorContent;

  public FragmentMainYunChengNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivHomeBgYC, @NonNull RelativeLayout mainFragmentRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CpnViewPager viewPager,
      @NonNull ImageView ycIvAddChannel, @NonNull LinearLayout ycLlTabContent,
      @NonNull MagicIndicator2 ycMagicIndicatorContent) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivHomeBgYC = ivHomeBgYC;
    this.mainFragmentRoot = mainFragmentRoot;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
    this.ycIvAddChannel = ycIvAddChannel;
    this.ycLlTabContent = ycLlTabContent;
    this.ycMagicIndicatorContent = ycMagicIndicatorContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainYunChengNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainYunChengNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because parent only shapes layout params. attachToParent
    // true needs a non-null parent, because addView follows.
    View root = inflater.inflate(R.layout.fragment_main_yun_cheng_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainYunChengNewsBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that was not found.
    int id;
    // Every lookup first stores its id, so whichever check breaks leaves id on that view; eight
    // ids are checked in this order.
    missingId: {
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

      id = R.id.ivHomeBgYC;
      ImageView ivHomeBgYC = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBgYC == null) {
        break missingId;
      }

      // Taken straight from the root without a lookup, so it cannot trigger the missing-view path,
      // and id keeps the value R.id.ivHomeBgYC until the next step.
      RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CpnViewPager viewPager = (CpnViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yc_iv_add_channel;
      ImageView ycIvAddChannel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ycIvAddChannel == null) {
        break missingId;
      }

      id = R.id.yc_ll_tab_content;
      LinearLayout ycLlTabContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ycLlTabContent == null) {
        break missingId;
      }

      id = R.id.yc_magic_indicator_content;
      // This is the last check, so reaching the constructor below means all eight lookups returned
      // non-null.
      MagicIndicator2 ycMagicIndicatorContent = (MagicIndicator2) ViewBindings.findChildViewById(rootView, id);
      if (ycMagicIndicatorContent == null) {
        break missingId;
      }

      return new FragmentMainYunChengNewsBinding((RelativeLayout) rootView, customTitleBar,
          emptyView, ivHomeBgYC, mainFragmentRoot, refreshLayout, viewPager, ycIvAddChannel,
          ycLlTabContent, ycMagicIndicatorContent);
    }
    // For example, a layout lacking only yc_ll_tab_content passes the first six lookups and breaks
    // at the seventh, and the message names yc_ll_tab_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
