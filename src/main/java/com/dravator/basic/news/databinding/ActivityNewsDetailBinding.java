/*
 * Holds typed references to the views of the activity_news_detail layout so callers can reach them
 * without their own lookups. Callers either use one of the inflate methods, which hands the new
 * root to bind, or pass an already inflated root straight to bind. bind finds each required child
 * by id and stops at the first one that is absent, throwing with that id's resource name.
 * Otherwise it builds the binding through the constructor. The fields are final and set once, so a
 * binding keeps pointing at the view tree it was made from.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.news.R;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomBar bbBottom;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout linkFrameLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IntegralRewardCountDownRing rewardRing;

  @NonNull
  public final RelativeLayout rlNewsContainer;

  @NonNull
  public final CustomerScrollView scrollView;

  @NonNull
  public final View viewDividerBottom;

  public ActivityNewsDetailBinding(@NonNull RelativeLayout rootView, @NonNull BottomBar bbBottom,
      @NonNull LinearLayout contentView, @NonNull View divider, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout linkFrameLayout,
      @NonNull LottieAnimationView lottieView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IntegralRewardCountDownRing rewardRing, @NonNull RelativeLayout rlNewsContainer,
      @NonNull CustomerScrollView scrollView, @NonNull View viewDividerBottom) {
    // Stores the references exactly as given and checks none of them, so a caller using the
    // constructor directly must supply non-null views itself.
    this.rootView = rootView;
    this.bbBottom = bbBottom;
    this.contentView = contentView;
    this.divider = divider;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.linkFrameLayout = linkFrameLayout;
    this.lottieView = lottieView;
    this.refreshLayout = refreshLayout;
    this.rewardRing = rewardRing;
    this.rlNewsContainer = rlNewsContainer;
    this.scrollView = scrollView;
    this.viewDividerBottom = viewDividerBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is attached nowhere and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the value returned is the layout's own root rather
    // than the parent; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that after a break it still holds the id of the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; the return
    // inside is reached only when every required view was found.
    missingId: {
      id = R.id.bb_bottom;
      // The cast throws ClassCastException if the view with this id has a different type in the
      // layout.
      BottomBar bbBottom = (BottomBar) ViewBindings.findChildViewById(rootView, id);
      if (bbBottom == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.link_frame_layout;
      FrameLayout linkFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkFrameLayout == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_ring;
      IntegralRewardCountDownRing rewardRing =
          (IntegralRewardCountDownRing) ViewBindings.findChildViewById(rootView, id);
      if (rewardRing == null) {
        break missingId;
      }

      // The root itself is this container, so it is taken by a cast rather than looked up among
      // the children.
      RelativeLayout rlNewsContainer = (RelativeLayout) rootView;

      id = R.id.scrollView;
      CustomerScrollView scrollView = (CustomerScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      return new ActivityNewsDetailBinding((RelativeLayout) rootView, bbBottom, contentView, divider,
          emptyView, frameLayout, linkFrameLayout, lottieView, refreshLayout, rewardRing,
          rlNewsContainer, scrollView, viewDividerBottom);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
