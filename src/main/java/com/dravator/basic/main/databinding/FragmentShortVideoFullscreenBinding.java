/*
 * Holds typed references to the fragment_short_video_fullscreen layout: a FrameLayout root and
 * sixteen required descendants, among them a MotionLayout, a RecyclerView, a SmartRefreshLayout
 * and a ViewPager2. The inflate overloads inflate the layout, attach it only on request, and then
 * delegate to bind. bind can also be called directly on a root inflated elsewhere. It resolves
 * every id in a fixed order and either builds the binding from all of them or throws, so an
 * instance returned by bind never holds a null field. Nothing is cached or shared between
 * instances.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.main.R;

public final class FragmentShortVideoFullscreenBinding implements ViewBinding {
  /**
   * Layout root, returned unchanged by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSkipDouble;

  @NonNull
  public final LinearLayout llChildChannelNavigation;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerViewChildChannel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IntegralRewardCountDownRing rewardRing;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTopMask;

  /**
   * Only assigns; the non-null checks on these references happen in bind, not here.
   */
  public FragmentShortVideoFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flLogo, @NonNull FrameLayout flTop,
      @NonNull ImageView icBack, @NonNull ImageView ivNavigation, @NonNull ImageView ivShare,
      @NonNull ImageView ivSkipDouble, @NonNull LinearLayout llChildChannelNavigation,
      @NonNull MotionLayout motionLayout, @NonNull RecyclerView recyclerViewChildChannel,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IntegralRewardCountDownRing rewardRing,
      @NonNull TextView tvNavigation, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager,
      @NonNull View viewTopMask) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flLogo = flLogo;
    this.flTop = flTop;
    this.icBack = icBack;
    this.ivNavigation = ivNavigation;
    this.ivShare = ivShare;
    this.ivSkipDouble = ivSkipDouble;
    this.llChildChannelNavigation = llChildChannelNavigation;
    this.motionLayout = motionLayout;
    this.recyclerViewChildChannel = recyclerViewChildChannel;
    this.refreshLayout = refreshLayout;
    this.rewardRing = rewardRing;
    this.tvNavigation = tvNavigation;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewTopMask = viewTopMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater hands back the layout's FrameLayout rather than
    // the parent, which bind needs for its root cast.
    View root = inflater.inflate(R.layout.fragment_short_video_fullscreen, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; the root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each break leaves this labeled block with id set to the view that could not be found.
    // Success returns from inside the block, so reaching the lines after it always means a lookup
    // failed.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_logo;
      FrameLayout flLogo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // Ids here mix camelCase names (ivNavigation, motionLayout, tvNavigation) with snake_case
      // ones. Each must match the layout's id exactly, or the lookup returns null and bind throws.
      id = R.id.ivNavigation;
      ImageView ivNavigation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_skip_double;
      ImageView ivSkipDouble = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSkipDouble == null) {
        break missingId;
      }

      id = R.id.ll_child_channel_navigation;
      LinearLayout llChildChannelNavigation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChildChannelNavigation == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_child_channel;
      RecyclerView recyclerViewChildChannel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildChannel == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A custom ring type; the cast throws ClassCastException if the view under reward_ring is of
      // another class.
      id = R.id.reward_ring;
      IntegralRewardCountDownRing rewardRing = (IntegralRewardCountDownRing) ViewBindings.findChildViewById(rootView, id);
      if (rewardRing == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      TextView tvNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top_mask;
      // Fetched as a plain View, so any view type with this id passes; only its presence is
      // required.
      View viewTopMask = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMask == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens last, after all sixteen children were found.
      return new FragmentShortVideoFullscreenBinding((FrameLayout) rootView, emptyView, flLogo,
          flTop, icBack, ivNavigation, ivShare, ivSkipDouble, llChildChannelNavigation, motionLayout,
          recyclerViewChildChannel, refreshLayout, rewardRing, tvNavigation, tvTitle, viewPager,
          viewTopMask);
    }
    // The failing id is turned into its package:type/entry resource name. For example, a missing
    // view_pager yields a message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
