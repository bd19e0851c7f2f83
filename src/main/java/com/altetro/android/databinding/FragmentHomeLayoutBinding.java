/*
 * Binds the home screen layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_home_layout, can attach it to a parent, and passes the root to bind. bind
 * looks up each required id under the root in a fixed order and wraps four included sub-layouts in
 * their own binding objects. It then hands everything to the private constructor, so every
 * instance holds a non-null reference in every field. If an id cannot be found, bind stops at the
 * first missing one and throws a NullPointerException that carries that id's resource name.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.altetro.android.R;
import com.altetro.android.widget.BannerIndicatorView;
import com.altetro.android.widget.HomeScrollView;
import com.youth.banner.Banner;

/**
 * Holds references into one inflated view tree. Every field is final and set once by the private
 * constructor, so an instance always points at the views that were found when bind ran.
 */
public final class FragmentHomeLayoutBinding implements ViewBinding {
  /**
   * Top view of the tree, exposed only through getRoot; it is the same object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for an included sub-layout; its inner views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final ItemHomeContentBlockLayoutBinding block1;

  /**
   * block2 and block3 share one binding type, so they are two separate instances of the same
   * sub-layout, each bound from its own id.
   */
  @NonNull
  public final ItemHomeContentBlock2LayoutBinding block2;

  @NonNull
  public final ItemHomeContentBlock2LayoutBinding block3;

  @NonNull
  public final Banner centerBanner;

  @NonNull
  public final RConstraintLayout clContentBlock;

  @NonNull
  public final RConstraintLayout clIconbg;

  @NonNull
  public final BannerIndicatorView indicatorAppServiceArea;

  @NonNull
  public final ImageView ivCloseCare;

  @NonNull
  public final ImageView ivNewsTabBg;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Declared as RView, so the view under iv_notification_new must be an RView for bind to succeed.
   */
  @NonNull
  public final RView ivNotificationNew;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final RLinearLayout llCareOpen;

  @NonNull
  public final RLinearLayout llCareTag;

  /**
   * Another nested binding, built from the view found under the load_empty id.
   */
  @NonNull
  public final LoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView newsTab;

  @NonNull
  public final RecyclerView rvAppService;

  @NonNull
  public final RecyclerView rvAppServiceArea;

  @NonNull
  public final RecyclerView rvMyTasks;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvTopButtons;

  @NonNull
  public final HomeScrollView scrollView;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final BannerIndicatorView topBannerIndicator;

  @NonNull
  public final TextView tvCare;

  @NonNull
  public final RTextView tvCity;

  @NonNull
  public final TextView tvMyTasksMore;

  @NonNull
  public final RTextView tvSearch;

  @NonNull
  public final TextView tvWeather;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewFlagDefaultTask;

  @NonNull
  public final View viewFlagDefaultZhuanqu;

  @NonNull
  public final ImageView viewFlagInkTasks;

  @NonNull
  public final ImageView viewFlagInkZhuanqu;

  @NonNull
  public final ImageView viewFlagRedTasks;

  @NonNull
  public final ImageView viewFlagRedZhuanqu;

  @NonNull
  public final LinearLayout viewTopBar;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there. The parameter order, not the assignment order below, is what must match
   * the argument list in bind, where ivNotificationNew comes before ivScan.
   */
  private FragmentHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemHomeContentBlockLayoutBinding block1, @NonNull ItemHomeContentBlock2LayoutBinding block2,
      @NonNull ItemHomeContentBlock2LayoutBinding block3, @NonNull Banner centerBanner,
      @NonNull RConstraintLayout clContentBlock, @NonNull RConstraintLayout clIconbg,
      @NonNull BannerIndicatorView indicatorAppServiceArea, @NonNull ImageView ivCloseCare,
      @NonNull ImageView ivNewsTabBg, @NonNull ImageView ivNotification, @NonNull RView ivNotificationNew, @NonNull ImageView ivScan,
      @NonNull ImageView ivToTop, @NonNull LinearLayout llBody, @NonNull RLinearLayout llCareOpen,
      @NonNull RLinearLayout llCareTag, @NonNull LoadingEmptyLayoutBinding loadEmpty,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView newsTab,
      @NonNull RecyclerView rvAppService, @NonNull RecyclerView rvAppServiceArea,
      @NonNull RecyclerView rvMyTasks, @NonNull RecyclerView rvNews, @NonNull RecyclerView rvTopButtons,
      @NonNull HomeScrollView scrollView, @NonNull Banner topBanner,
      @NonNull BannerIndicatorView topBannerIndicator, @NonNull TextView tvCare, @NonNull RTextView tvCity,
      @NonNull TextView tvMyTasksMore, @NonNull RTextView tvSearch, @NonNull TextView tvWeather,
      @NonNull View viewFlagDefaultTask, @NonNull View viewFlagDefaultZhuanqu,
      @NonNull ImageView viewFlagInkTasks, @NonNull ImageView viewFlagInkZhuanqu,
      @NonNull ImageView viewFlagRedTasks, @NonNull ImageView viewFlagRedZhuanqu,
      @NonNull LinearLayout viewTopBar) {
    this.rootView = rootView;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.centerBanner = centerBanner;
    this.clContentBlock = clContentBlock;
    this.clIconbg = clIconbg;
    this.indicatorAppServiceArea = indicatorAppServiceArea;
    this.ivCloseCare = ivCloseCare;
    this.ivNewsTabBg = ivNewsTabBg;
    this.ivNotification = ivNotification;
    this.ivScan = ivScan;
    this.ivNotificationNew = ivNotificationNew;
    this.ivToTop = ivToTop;
    this.llBody = llBody;
    this.llCareOpen = llCareOpen;
    this.llCareTag = llCareTag;
    this.loadEmpty = loadEmpty;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.newsTab = newsTab;
    this.rvAppService = rvAppService;
    this.rvAppServiceArea = rvAppServiceArea;
    this.rvMyTasks = rvMyTasks;
    this.rvNews = rvNews;
    this.rvTopButtons = rvTopButtons;
    this.scrollView = scrollView;
    this.topBanner = topBanner;
    this.topBannerIndicator = topBannerIndicator;
    this.tvCare = tvCare;
    this.tvCity = tvCity;
    this.tvMyTasksMore = tvMyTasksMore;
    this.tvSearch = tvSearch;
    this.tvWeather = tvWeather;
    this.viewFlagDefaultTask = viewFlagDefaultTask;
    this.viewFlagDefaultZhuanqu = viewFlagDefaultZhuanqu;
    this.viewFlagInkTasks = viewFlagInkTasks;
    this.viewFlagInkZhuanqu = viewFlagInkZhuanqu;
    this.viewFlagRedTasks = viewFlagRedTasks;
    this.viewFlagRedZhuanqu = viewFlagRedZhuanqu;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view to place on screen; every field of this binding lives inside this tree.
    return rootView;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the layout's own top view, and bind would then search and cast the wrong view. Passing
    // parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards keeps root pointing at the inflated top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step writes it before its lookup, so after any
    // break it names exactly the view that was missing.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error path after
    // the block, and only a full pass reaches the return inside it. The lookups run in a fixed
    // order, so when several ids are missing, the first in this order is reported; with both
    // tv_city and tv_weather absent, the message names tv_city.
    missingId: {
      id = R.id.block_1;
      View block1;
      block1 = ViewBindings.findChildViewById(rootView, id);
      if (block1 == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check, so the nested binding is built
      // from the include's own root.
      ItemHomeContentBlockLayoutBinding binding_block1 = ItemHomeContentBlockLayoutBinding.bind(block1);

      id = R.id.block_2;
      View block2;
      block2 = ViewBindings.findChildViewById(rootView, id);
      if (block2 == null) {
        break missingId;
      }
      ItemHomeContentBlock2LayoutBinding binding_block2 = ItemHomeContentBlock2LayoutBinding.bind(block2);

      id = R.id.block_3;
      View block3;
      block3 = ViewBindings.findChildViewById(rootView, id);
      if (block3 == null) {
        break missingId;
      }
      // block_3 is bound with the same sub-layout binding as block_2, which yields two independent
      // instances.
      ItemHomeContentBlock2LayoutBinding binding_block3 = ItemHomeContentBlock2LayoutBinding.bind(block3);

      id = R.id.centerBanner;
      Banner centerBanner = ViewBindings.findChildViewById(rootView, id);
      if (centerBanner == null) {
        break missingId;
      }

      id = R.id.cl_content_block;
      RConstraintLayout clContentBlock = ViewBindings.findChildViewById(rootView, id);
      if (clContentBlock == null) {
        break missingId;
      }

      id = R.id.cl_iconbg;
      RConstraintLayout clIconbg = ViewBindings.findChildViewById(rootView, id);
      if (clIconbg == null) {
        break missingId;
      }

      id = R.id.indicator_AppServiceArea;
      BannerIndicatorView indicatorAppServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAppServiceArea == null) {
        break missingId;
      }

      id = R.id.iv_close_care;
      ImageView ivCloseCare = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCare == null) {
        break missingId;
      }

      id = R.id.iv_news_tab_bg;
      ImageView ivNewsTabBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsTabBg == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_notification_new;
      RView ivNotificationNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationNew == null) {
        break missingId;
      }

      id = R.id.iv_toTop;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_care_open;
      RLinearLayout llCareOpen = ViewBindings.findChildViewById(rootView, id);
      if (llCareOpen == null) {
        break missingId;
      }

      id = R.id.ll_care_tag;
      RLinearLayout llCareTag = ViewBindings.findChildViewById(rootView, id);
      if (llCareTag == null) {
        break missingId;
      }

      id = R.id.load_empty;
      View loadEmpty;
      loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      LoadingEmptyLayoutBinding binding_loadEmpty = LoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.news_tab;
      RecyclerView newsTab = ViewBindings.findChildViewById(rootView, id);
      if (newsTab == null) {
        break missingId;
      }

      id = R.id.rv_AppService;
      RecyclerView rvAppService = ViewBindings.findChildViewById(rootView, id);
      if (rvAppService == null) {
        break missingId;
      }

      id = R.id.rv_AppServiceArea;
      RecyclerView rvAppServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (rvAppServiceArea == null) {
        break missingId;
      }

      id = R.id.rv_myTasks;
      RecyclerView rvMyTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTasks == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.rv_top_buttons;
      RecyclerView rvTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvTopButtons == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HomeScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBanner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.topBanner_indicator;
      BannerIndicatorView topBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topBannerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_care;
      TextView tvCare = ViewBindings.findChildViewById(rootView, id);
      if (tvCare == null) {
        break missingId;
      }

      id = R.id.tv_city;
      RTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_myTasksMore;
      TextView tvMyTasksMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTasksMore == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.view_flag_default_task;
      View viewFlagDefaultTask = ViewBindings.findChildViewById(rootView, id);
      if (viewFlagDefaultTask == null) {
        break missingId;
      }

      id = R.id.view_flag_default_zhuanqu;
      View viewFlagDefaultZhuanqu = ViewBindings.findChildViewById(rootView, id);
      if (viewFlagDefaultZhuanqu == null) {
        break missingId;
      }

      id = R.id.view_flag_ink_tasks;
      ImageView viewFlagInkTasks = ViewBindings.findChildViewById(rootView, id);
      if (viewFlagInkTasks == null) {
        break missingId;
      }

      id = R.id.view_flag_ink_zhuanqu;
      ImageView viewFlagInkZhuanqu = ViewBindings.findChildViewById(rootView, id);
      if (viewFlagInkZhuanqu == null) {
        break missingId;
      }

      id = R.id.view_flag_red_tasks;
      ImageView viewFlagRedTasks = ViewBindings.findChildViewById(rootView, id);
      if (viewFlagRedTasks == null) {
        break missingId;
      }

      id = R.id.view_flag_red_zhuanqu;
      ImageView viewFlagRedZhuanqu = ViewBindings.findChildViewById(rootView, id);
      if (viewFlagRedZhuanqu == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      LinearLayout viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every id was found. The arguments follow the
      // constructor's parameter order, with nested bindings in place of the raw include views.
      return new FragmentHomeLayoutBinding((ConstraintLayout) rootView, binding_block1, binding_block2,
          binding_block3, centerBanner, clContentBlock, clIconbg, indicatorAppServiceArea,
          ivCloseCare, ivNewsTabBg, ivNotification, ivNotificationNew, ivScan, ivToTop, llBody,
          llCareOpen, llCareTag, binding_loadEmpty, mSwipeRefreshLayout, newsTab, rvAppService,
          rvAppServiceArea, rvMyTasks, rvNews, rvTopButtons, scrollView, topBanner,
          topBannerIndicator, tvCare, tvCity, tvMyTasksMore, tvSearch, tvWeather,
          viewFlagDefaultTask, viewFlagDefaultZhuanqu, viewFlagInkTasks, viewFlagInkZhuanqu,
          viewFlagRedTasks, viewFlagRedZhuanqu, viewTopBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return type honest, and the
    // message carries the missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
