/*
 * Binds the fragment_short_video_list layout, a FrameLayout root with ten required descendants
 * including a SmartRefreshLayout, a ViewPager2 and an IntegralRewardCountDownRing, to final public
 * fields. The inflate overloads inflate without attaching, add the root to a parent when asked,
 * and then call bind. bind looks up each id in order and either returns a complete binding or
 * throws a NullPointerException naming the first absent view. Instances share no state; each holds
 * only the views of the tree it was bound to.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.main.R;

public final class FragmentShortVideoListBinding implements ViewBinding {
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
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IntegralRewardCountDownRing rewardRing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Plain assignment with no checks; bind is what guarantees these references are non-null.
   */
  public FragmentShortVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flLogo, @NonNull FrameLayout flTop,
      @NonNull ImageView icBack, @NonNull ImageView ivClose, @NonNull ImageView ivShare,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IntegralRewardCountDownRing rewardRing,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flLogo = flLogo;
    this.flTop = flTop;
    this.icBack = icBack;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.refreshLayout = refreshLayout;
    this.rewardRing = rewardRing;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so root is the layout's FrameLayout, which bind casts; attaching,
    // if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_short_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block: a failed lookup breaks out with id still naming that view. Only the return
    // inside the block skips the throw below.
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

      // Checked after ic_back and before iv_share, so a layout missing both ic_back and iv_close
      // reports ic_back.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_ring;
      IntegralRewardCountDownRing rewardRing = (IntegralRewardCountDownRing) ViewBindings.findChildViewById(rootView, id);
      if (rewardRing == null) {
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

      // The root is cast to FrameLayout only after every child lookup succeeded; any other root
      // type throws ClassCastException.
      return new FragmentShortVideoListBinding((FrameLayout) rootView, emptyView, flLogo, flTop,
          icBack, ivClose, ivShare, refreshLayout, rewardRing, tvTitle, viewPager);
    }
    // getResourceName gives the package:type/entry form. For example, a missing reward_ring
    // produces a message ending in id/reward_ring.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
