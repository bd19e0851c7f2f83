/*
 * Binds the fragment_main_jxxw layout to typed final fields, so callers reach its views without
 * repeated id lookups. The inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id, casts it to its field type and passes them all to the
 * constructor. bind either returns a binding with every field filled or throws, so no field of a
 * returned instance is null. An instance holds only these references, all pointing into the one
 * tree whose root getRoot returns.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainJxxwBinding implements ViewBinding {
  /**
   * The top view of the tree given to bind, cast to RelativeLayout; it is the same object that
   * bind stores in rlContainer.
   */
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
  public final ImageView ivNewsPic;

  @NonNull
  public final LinearLayout llTopNews;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlChannelContainer;

  /**
   * Not found by id: bind stores the root view itself here, so this field and rootView always
   * refer to one view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvCommonService;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewFlipper topVf;

  /**
   * Declared as plain View, so bind accepts the v_tab_bg view whatever its class, with no cast
   * that could fail.
   */
  @NonNull
  public final View vTabBg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the references without checking them; the null checks happen in bind before this is
   * called.
   */
  public FragmentMainJxxwBinding(RelativeLayout rootView,
      AppBarLayout appbarLayout, CommonCarouselView bottomCarousel,
      CustomTitleBar customTitleBar, EmptyLayout emptyView,
      CommonCarouselView headCarousel, MagicIndicator indicator,
      ImageView ivAdd, ImageView ivBg, ImageView ivNewsPic,
      LinearLayout llTopNews, SmartRefreshLayout refreshLayout,
      RelativeLayout rlChannelContainer, RelativeLayout rlContainer,
      RecyclerView rvCommonService, RecyclerView rvService,
      CollapsingToolbarLayout toolbarLayout, ViewFlipper topVf,
      View vTabBg, ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomCarousel = bottomCarousel;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.headCarousel = headCarousel;
    this.indicator = indicator;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivNewsPic = ivNewsPic;
    this.llTopNews = llTopNews;
    this.refreshLayout = refreshLayout;
    this.rlChannelContainer = rlChannelContainer;
    this.rlContainer = rlContainer;
    this.rvCommonService = rvCommonService;
    this.rvService = rvService;
    this.toolbarLayout = toolbarLayout;
    this.topVf = topVf;
    this.vTabBg = vTabBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root is returned
   * detached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentMainJxxwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainJxxwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type while leaving the adding to the next step; with a null parent no such params
    // are made.
    View root = inflater.inflate(R.layout.fragment_main_jxxw, parent, false);
    // Attaching needs a non-null parent: true with a null parent ends in a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so when a search returns null the break
   * leaves id naming that view. Lookups run in a fixed order and stop at the first missing view,
   * so only one missing id is reported even if several are absent. A view found under an id but of
   * another class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static FragmentMainJxxwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends in a return, so the code after it is reached only through a break, that is,
    // only when a lookup found nothing.
    missingId: {
      id = R.id.appbar_layout;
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

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.ll_top_news;
      LinearLayout llTopNews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopNews == null) {
        break missingId;
      }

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

      // The root is used as is rather than searched for; id is not updated here, so this step can
      // never produce the missing-view message, and a root of another class fails with
      // ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rv_common_service;
      RecyclerView rvCommonService = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommonService == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_vf;
      ViewFlipper topVf = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (topVf == null) {
        break missingId;
      }

      id = R.id.v_tab_bg;
      View vTabBg = ViewBindings.findChildViewById(rootView, id);
      if (vTabBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainJxxwBinding((RelativeLayout) rootView, appbarLayout, bottomCarousel,
          customTitleBar, emptyView, headCarousel, indicator, ivAdd, ivBg, ivNewsPic, llTopNews,
          refreshLayout, rlChannelContainer, rlContainer, rvCommonService, rvService, toolbarLayout,
          topVf, vTabBg, viewPager);
    }
    // getResourceName gives the full name in package:type/entry form; for example, if every lookup
    // up to toolbar_layout succeeds but top_vf is absent, id is still R.id.top_vf and the message
    // ends in ":id/top_vf".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the non-null promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
