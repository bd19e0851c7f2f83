/*
 * Binds fragment_government_service, whose root is a RelativeLayout, to twelve typed child
 * references. These include a CarouselView2, an RCImageView, a SmartRefreshLayout, a
 * NestedScrollView and a RecyclerView. Callers either use one of the two inflate overloads, which
 * both end in bind, or call bind on a view they inflated themselves. bind checks the twelve ids in
 * the order the fields are declared and stops at the first one it cannot find, so a successful
 * return means every field holds a view.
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
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentGovernmentServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CarouselView2 cvBanner;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RCImageView ivHeadBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivServiceCategoryIcon;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBannerContainer;

  @NonNull
  public final TextView tvServiceCategoryName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor does no checks of its own. The non-null guarantee on each field comes from
   * bind, so any code that calls the constructor directly must pass real views.
   */
  public FragmentGovernmentServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CarouselView2 cvBanner, @NonNull EmptyLayout emptyView,
      @NonNull RCImageView ivHeadBg, @NonNull ImageView ivSearch,
      @NonNull ImageView ivServiceCategoryIcon, @NonNull LinearLayout llToolBar,
      @NonNull NestedScrollView nestScrollView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBannerContainer,
      @NonNull TextView tvServiceCategoryName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvBanner = cvBanner;
    this.emptyView = emptyView;
    this.ivHeadBg = ivHeadBg;
    this.ivSearch = ivSearch;
    this.ivServiceCategoryIcon = ivServiceCategoryIcon;
    this.llToolBar = llToolBar;
    this.nestScrollView = nestScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBannerContainer = rlBannerContainer;
    this.tvServiceCategoryName = tvServiceCategoryName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes have no container to build
   * params from and are dropped, and the view stays detached.
   */
  @NonNull
  public static FragmentGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to produce layout params; attachToRoot is false. Attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_government_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGovernmentServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block early. Since id still holds that id, the message
    // after the block names the first missing view in lookup order.
    missingId: {
      id = R.id.cv_banner;
      CarouselView2 cvBanner = (CarouselView2) ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      // A view with this id that is not an RCImageView makes the cast throw ClassCastException
      // instead of reaching the missing-view error.
      RCImageView ivHeadBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_service_category_icon;
      ImageView ivServiceCategoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCategoryIcon == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      LinearLayout llToolBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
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

      id = R.id.rl_banner_container;
      RelativeLayout rlBannerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBannerContainer == null) {
        break missingId;
      }

      id = R.id.tv_service_category_name;
      TextView tvServiceCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose root is of another type fails
      // at this point, after all twelve lookups have passed.
      return new FragmentGovernmentServiceBinding((RelativeLayout) rootView, cvBanner, emptyView,
          ivHeadBg, ivSearch, ivServiceCategoryIcon, llToolBar, nestScrollView, recyclerView,
          refreshLayout, rlBannerContainer, tvServiceCategoryName, tvTitle);
    }
    // getResourceName gives the readable name of the failing id for the message. If the id is
    // unknown to the resources, this call throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
