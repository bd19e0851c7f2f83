/*
 * Binds the today-news layout, whose LinearLayout root holds a ViewFlipper and two ImageViews, to
 * typed public fields. inflate creates the view tree and hands it to bind. bind finds the three
 * children by ID, in order, and throws on the first one missing, so callers get either a complete
 * binding or an exception.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTodayNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewFlipper homepageNoticeVf;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNewsPic;

  /**
   * Refers to the same LinearLayout object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout llContainer;

  public LayoutTodayNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper homepageNoticeVf, @NonNull ImageView ivMore,
      @NonNull ImageView ivNewsPic, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.homepageNoticeVf = homepageNoticeVf;
    this.ivMore = ivMore;
    this.ivNewsPic = ivNewsPic;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodayNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodayNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; a true attachToParent requires a non-null
    // parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_today_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodayNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that the code after this block can report which ID
    // was not found.
    missingId: {
      id = R.id.homepage_notice_vf;
      ViewFlipper homepageNoticeVf = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (homepageNoticeVf == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root itself. A root of another type throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new LayoutTodayNewsBinding((LinearLayout) rootView, homepageNoticeVf, ivMore,
          ivNewsPic, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
