/*
 * Maps the views of the activity_topic_b_detail layout onto final, typed fields whose root is a
 * FrameLayout. bind resolves eleven required children by id in a fixed order. If any is missing it
 * throws with the first missing id's resource name; otherwise it passes every view to the
 * constructor. The inflate overloads only create the layout, add it to a parent when asked, and
 * then call bind.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public final class ActivityTopicBDetailBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is a different object from flFragment, which bind
   * finds among the children.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CommonCarouselView carouselViewThemeDetail;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * A FrameLayout child found by id, distinct from the root FrameLayout.
   */
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final RCImageView ivTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar tlFix;

  @NonNull
  public final EndTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vTitleBarBg;

  public ActivityTopicBDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CommonCarouselView carouselViewThemeDetail, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout flFragment, @NonNull RCImageView ivTop, @NonNull TitleBar titleBar,
      @NonNull Toolbar tlFix, @NonNull EndTextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull View vTitleBarBg) {
    // Assigns each argument once; no argument is checked here, so bind is where missing views are
    // caught.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.carouselViewThemeDetail = carouselViewThemeDetail;
    this.emptyView = emptyView;
    this.flFragment = flFragment;
    this.ivTop = ivTop;
    this.titleBar = titleBar;
    this.tlFix = tlFix;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vTitleBarBg = vTitleBarBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_topic_b_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a break it identifies the view that could not be
    // found.
    int id;
    // Every failed lookup exits this block early; only a full pass reaches the return inside it.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.carousel_view_theme_detail;
      CommonCarouselView carouselViewThemeDetail =
          (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (carouselViewThemeDetail == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_top;
      RCImageView ivTop = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl_fix;
      Toolbar tlFix = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (tlFix == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EndTextView tvContent = (EndTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Kept as a plain View with no cast, so any view type with this id is accepted.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_title_bar_bg;
      View vTitleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBarBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ActivityTopicBDetailBinding((FrameLayout) rootView, appbarLayout,
          carouselViewThemeDetail, emptyView, flFragment, ivTop, titleBar, tlFix, tvContent, tvTitle,
          vDivider, vTitleBarBg);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are never checked once one is missing, so the exception names only the first gap
    // in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
