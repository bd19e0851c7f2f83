/*
 * Keeps typed references to six views of the activity_topic_c_time_detail layout and to its
 * FrameLayout root, so screen code avoids repeated id lookups. Both inflate overloads end in bind,
 * which resolves each required id in turn. bind either builds the binding or throws a
 * NullPointerException naming the first id it could not resolve. All fields are final and set once
 * in the constructor.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;

public final class ActivityTopicCTimeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object handed to bind, cast to FrameLayout, so binding a
   * root of any other class fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final EndTextView endTvDesc;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivTop;

  public ActivityTopicCTimeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CommonCarouselView banner,
      @NonNull EmptyLayout emptyView, @NonNull EndTextView endTvDesc,
      @NonNull FrameLayout flFragment, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.emptyView = emptyView;
    this.endTvDesc = endTvDesc;
    this.flFragment = flFragment;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicCTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's XML layout parameters have
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicCTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent; when attachToParent is true the root is added below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_topic_c_time_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicCTimeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it set to the failing view's id; with
    // banner absent, for example, id holds R.id.banner and the lookups after it never run.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      CommonCarouselView banner = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.end_tv_desc;
      EndTextView endTvDesc = (EndTextView) ViewBindings.findChildViewById(rootView, id);
      if (endTvDesc == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      return new ActivityTopicCTimeDetailBinding((FrameLayout) rootView, appbarLayout, banner,
          emptyView, endTvDesc, flFragment, ivTop);
    }
    // Runs only after a break, turning the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
