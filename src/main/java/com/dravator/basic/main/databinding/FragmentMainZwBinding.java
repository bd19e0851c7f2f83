/*
 * Holds typed references to the views of the fragment_main_zw layout so callers can skip repeated
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds every required child by id, casts it to its declared type and passes them all to the
 * constructor, and getRoot later returns that same root. The instance keeps no state beyond its
 * final fields, so it describes exactly one inflated tree, and a new inflation needs a new
 * instance.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Of the ViewBinding contract only getRoot is required. Every other public field is a typed child
 * that is guaranteed non-null once bind has returned.
 */
public final class FragmentMainZwBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CommonCarouselView bottomCarousel;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final CommonCarouselView headCarousel;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFlashNews;

  @NonNull
  public final LinearLayout llFlashNews;

  /**
   * This is not a separate child: bind stores the root itself here, so this field and rootView
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainFragmentRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlChannelContainer;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvMidService;

  /**
   * Declared as a plain View, so any view class placed under v_tab_bg fits, and bind needs no cast
   * for it.
   */
  @NonNull
  public final View vTabBg;

  @NonNull
  public final ViewFlipper vfFlashNews;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only assigns fields and checks nothing. The non-null promise for each argument comes from
   * bind, which calls this only after every lookup has succeeded.
   */
  public FragmentMainZwBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CommonCarouselView bottomCarousel,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull CommonCarouselView headCarousel, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBg, @NonNull ImageView ivFlashNews,
      @NonNull LinearLayout llFlashNews, @NonNull RelativeLayout mainFragmentRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlChannelContainer,
      @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvMidService, @NonNull View vTabBg,
      @NonNull ViewFlipper vfFlashNews, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomCarousel = bottomCarousel;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.headCarousel = headCarousel;
    this.indicator = indicator;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivFlashNews = ivFlashNews;
    this.llFlashNews = llFlashNews;
    this.mainFragmentRoot = mainFragmentRoot;
    this.refreshLayout = refreshLayout;
    this.rlChannelContainer = rlChannelContainer;
    this.rvFunction = rvFunction;
    this.rvMidService = rvMidService;
    this.vTabBg = vTabBg;
    this.vfFlashNews = vfFlashNews;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root already typed as RelativeLayout, the type bind cast it to, so callers need no
   * cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout params and the
   * root stays detached until the caller places it.
   */
  @NonNull
  public static FragmentMainZwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false, so the inflater can build layout
    // params for the root from the parent's type without adding it yet; attaching happens below,
    // and only when it is asked for.
    View root = inflater.inflate(R.layout.fragment_main_zw, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Besides inflate, bind accepts any root that is already inflated, but every id below must exist
   * somewhere beneath it. A root that is a ViewGroup but not a RelativeLayout fails with
   * ClassCastException at the mainFragmentRoot step, once the lookups before that step have
   * succeeded.
   */
  @NonNull
  public static FragmentMainZwBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its id.
    int id;
    // id always holds the id tried last, so after a break it names exactly the view that was
    // missing. Lookups run in this fixed order and stop at the first miss, so if both
    // appbar_layout and view_pager are absent, only appbar_layout is reported.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the views beneath rootView. A view that exists under the id but
      // is of another class fails this cast with ClassCastException and never reaches the null
      // check.
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_carousel;
      CommonCarouselView bottomCarousel = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCarousel == null) {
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

      id = R.id.head_carousel;
      CommonCarouselView headCarousel = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (headCarousel == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_flashNews;
      ImageView ivFlashNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlashNews == null) {
        break missingId;
      }

      id = R.id.ll_flashNews;
      LinearLayout llFlashNews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFlashNews == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as mainFragmentRoot, so this step cannot
      // break out, and id keeps ll_flashNews until it is next assigned.
      RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlChannelContainer;
      RelativeLayout rlChannelContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlChannelContainer == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_mid_service;
      RecyclerView rvMidService = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMidService == null) {
        break missingId;
      }

      id = R.id.v_tab_bg;
      View vTabBg = ViewBindings.findChildViewById(rootView, id);
      if (vTabBg == null) {
        break missingId;
      }

      id = R.id.vf_flashNews;
      ViewFlipper vfFlashNews = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (vfFlashNews == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when all lookups found their view. The return leaves the labeled
      // block, so the code after the block runs only after a break.
      return new FragmentMainZwBinding((RelativeLayout) rootView, appbarLayout, bottomCarousel,
          customTitleBar, emptyView, headCarousel, indicator, ivAdd, ivBg, ivFlashNews,
          llFlashNews, mainFragmentRoot, refreshLayout, rlChannelContainer, rvFunction,
          rvMidService, vTabBg, vfFlashNews, viewPager);
    }
    // getResourceName turns the int id into its full package:type/name string. For example, a
    // layout without view_pager gets that resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch between layout and binding is reported as a NullPointerException, so the
    // message text is the only place that says which id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
