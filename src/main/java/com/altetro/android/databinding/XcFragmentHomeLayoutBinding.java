/*
 * Holds direct references to the 29 named child views of the xc_fragment_home_layout resource,
 * plus its FrameLayout root, so callers reach each widget through a final field instead of
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds every child by ID, casts it to the field's widget type, and calls the constructor only
 * after all lookups succeed. The fields are set once and never reassigned, so each holder stays
 * tied to the one tree it was built from; another copy of the layout needs a fresh inflate or
 * bind.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altetro.android.R;
import com.altetro.android.widget.BannerIndicatorView;
import com.altetro.android.widget.HomeScrollView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.youth.banner.Banner;

public final class XcFragmentHomeLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the view it is given to
   * FrameLayout, so the layout's root must be that class.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner centerBanner;

  @NonNull
  public final RConstraintLayout clIconbg;

  @NonNull
  public final ConstraintLayout flHomeFragment;

  @NonNull
  public final FragmentContainerView flOldFragment;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RCImageView ivBlock1;

  @NonNull
  public final RCImageView ivBlock2;

  @NonNull
  public final RCImageView ivBlock3;

  @NonNull
  public final ImageView ivCloseCare;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final RLinearLayout llCareOpen;

  @NonNull
  public final RLinearLayout llCareTag;

  /**
   * Binding object for an included sub-layout rather than a view; bind creates it from the view
   * found under R.id.load_empty, so that layout's own children are reached through this object.
   */
  @NonNull
  public final XcLoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAppService;

  @NonNull
  public final RecyclerView rvMyTasks;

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
  public final TextView tvMyTasksMore;

  @NonNull
  public final RTextView tvSearch;

  @NonNull
  public final TextView tvSearchTips;

  /**
   * Declared as a plain View, so bind applies no cast at this ID and accepts any widget class
   * there, unlike the typed fields around it.
   */
  @NonNull
  public final View viewFlagDefaultTask;

  @NonNull
  public final ImageView viewFlagInkTasks;

  @NonNull
  public final ImageView viewFlagRedTasks;

  @NonNull
  public final ConstraintLayout viewTopBar;

  /**
   * Only assigns the arguments and checks none of them for null; the NonNull guarantee comes from
   * bind, which calls this only after every lookup has returned a view.
   */
  public XcFragmentHomeLayoutBinding(@NonNull FrameLayout rootView, @NonNull Banner centerBanner,
      @NonNull RConstraintLayout clIconbg, @NonNull ConstraintLayout flHomeFragment,
      @NonNull FragmentContainerView flOldFragment, @NonNull ImageView ivAdd,
      @NonNull RCImageView ivBlock1, @NonNull RCImageView ivBlock2, @NonNull RCImageView ivBlock3,
      @NonNull ImageView ivCloseCare, @NonNull ImageView ivToTop, @NonNull LinearLayout llBody,
      @NonNull RLinearLayout llCareOpen, @NonNull RLinearLayout llCareTag,
      @NonNull XcLoadingEmptyLayoutBinding loadEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAppService, @NonNull RecyclerView rvMyTasks,
      @NonNull RecyclerView rvTopButtons, @NonNull HomeScrollView scrollView,
      @NonNull Banner topBanner, @NonNull BannerIndicatorView topBannerIndicator,
      @NonNull TextView tvCare, @NonNull TextView tvMyTasksMore, @NonNull RTextView tvSearch,
      @NonNull TextView tvSearchTips, @NonNull View viewFlagDefaultTask,
      @NonNull ImageView viewFlagInkTasks, @NonNull ImageView viewFlagRedTasks,
      @NonNull ConstraintLayout viewTopBar) {
    this.rootView = rootView;
    this.centerBanner = centerBanner;
    this.clIconbg = clIconbg;
    this.flHomeFragment = flHomeFragment;
    this.flOldFragment = flOldFragment;
    this.ivAdd = ivAdd;
    this.ivBlock1 = ivBlock1;
    this.ivBlock2 = ivBlock2;
    this.ivBlock3 = ivBlock3;
    this.ivCloseCare = ivCloseCare;
    this.ivToTop = ivToTop;
    this.llBody = llBody;
    this.llCareOpen = llCareOpen;
    this.llCareTag = llCareTag;
    this.loadEmpty = loadEmpty;
    this.refreshLayout = refreshLayout;
    this.rvAppService = rvAppService;
    this.rvMyTasks = rvMyTasks;
    this.rvTopButtons = rvTopButtons;
    this.scrollView = scrollView;
    this.topBanner = topBanner;
    this.topBannerIndicator = topBannerIndicator;
    this.tvCare = tvCare;
    this.tvMyTasksMore = tvMyTasksMore;
    this.tvSearch = tvSearch;
    this.tvSearchTips = tvSearchTips;
    this.viewFlagDefaultTask = viewFlagDefaultTask;
    this.viewFlagInkTasks = viewFlagInkTasks;
    this.viewFlagRedTasks = viewFlagRedTasks;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root, which is the view handed to bind, not any parent it was later added
    // to.
    return rootView;
  }

  @NonNull
  public static XcFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into layout parameters, so a
    // container's default parameters apply when getRoot() is later added to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it, while attachment
    // stays false; that way the call returns the layout's own root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.xc_fragment_home_layout, parent, false);
    // Attaching is a separate step; when attachToParent is true, parent must not be null, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups and type checks are shared with direct callers of bind, so an inflated tree that
    // lacks a child fails the same way.
    return bind(root);
  }

  @NonNull
  public static XcFragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: every failed lookup breaks out of it and skips the final return, so the throw
    // after the block runs only when a view is missing.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the failing ID; if
      // centerBanner and cl_iconbg are found but fl_home_fragment is not, the message names
      // fl_home_fragment.
      id = R.id.centerBanner;
      // A null result passes the cast unchanged and is caught by the check below, but a non-null
      // view of another class at this ID throws ClassCastException here instead of the
      // missing-view error.
      Banner centerBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (centerBanner == null) {
        break missingId;
      }

      id = R.id.cl_iconbg;
      RConstraintLayout clIconbg = (RConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clIconbg == null) {
        break missingId;
      }

      id = R.id.fl_home_fragment;
      ConstraintLayout flHomeFragment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHomeFragment == null) {
        break missingId;
      }

      id = R.id.fl_old_fragment;
      FragmentContainerView flOldFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (flOldFragment == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_block_1;
      RCImageView ivBlock1 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlock1 == null) {
        break missingId;
      }

      id = R.id.iv_block_2;
      RCImageView ivBlock2 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlock2 == null) {
        break missingId;
      }

      id = R.id.iv_block_3;
      RCImageView ivBlock3 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlock3 == null) {
        break missingId;
      }

      id = R.id.iv_close_care;
      ImageView ivCloseCare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCare == null) {
        break missingId;
      }

      id = R.id.iv_toTop;
      ImageView ivToTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_care_open;
      RLinearLayout llCareOpen = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCareOpen == null) {
        break missingId;
      }

      id = R.id.ll_care_tag;
      RLinearLayout llCareTag = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCareTag == null) {
        break missingId;
      }

      id = R.id.load_empty;
      // Looked up as a plain View because the field holds a binding object; the view is wrapped
      // only after the null check.
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      // The nested binding is built before the remaining IDs are checked, so it is created even
      // when a later lookup fails and nothing is returned.
      XcLoadingEmptyLayoutBinding binding = XcLoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_AppService;
      RecyclerView rvAppService = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAppService == null) {
        break missingId;
      }

      id = R.id.rv_myTasks;
      RecyclerView rvMyTasks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMyTasks == null) {
        break missingId;
      }

      id = R.id.rv_top_buttons;
      RecyclerView rvTopButtons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopButtons == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HomeScrollView scrollView = (HomeScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBanner;
      Banner topBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.topBanner_indicator;
      BannerIndicatorView topBannerIndicator = (BannerIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (topBannerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_care;
      TextView tvCare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCare == null) {
        break missingId;
      }

      id = R.id.tv_myTasksMore;
      TextView tvMyTasksMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyTasksMore == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RTextView tvSearch = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_tips;
      TextView tvSearchTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTips == null) {
        break missingId;
      }

      id = R.id.view_flag_default_task;
      View viewFlagDefaultTask = ViewBindings.findChildViewById(rootView, id);
      if (viewFlagDefaultTask == null) {
        break missingId;
      }

      id = R.id.view_flag_ink_tasks;
      ImageView viewFlagInkTasks = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewFlagInkTasks == null) {
        break missingId;
      }

      id = R.id.view_flag_red_tasks;
      ImageView viewFlagRedTasks = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewFlagRedTasks == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      ConstraintLayout viewTopBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast requires a FrameLayout, and the
      // arguments must follow the constructor's parameter order exactly, because many neighbours
      // share a type and a swap would still compile.
      return new XcFragmentHomeLayoutBinding((FrameLayout) rootView, centerBanner, clIconbg,
          flHomeFragment, flOldFragment, ivAdd, ivBlock1, ivBlock2, ivBlock3, ivCloseCare, ivToTop,
          llBody, llCareOpen, llCareTag, binding, refreshLayout, rvAppService, rvMyTasks,
          rvTopButtons, scrollView, topBanner, topBannerIndicator, tvCare, tvMyTasksMore, tvSearch,
          tvSearchTips, viewFlagDefaultTask, viewFlagInkTasks, viewFlagRedTasks, viewTopBar);
    }
    // getResourceName turns the numeric ID into its package:type/name form, such as
    // "com.altetro.android:id/tv_search", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose text is the fixed prefix followed by
    // the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
