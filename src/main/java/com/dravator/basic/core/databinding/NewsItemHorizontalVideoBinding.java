/*
 * Binds the views of the news_item_horizontal_video layout into final fields so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and a caller holding an already
 * inflated root can call bind directly. bind looks up each required child by id and throws at the
 * first one that is absent, so a constructed instance holds only non-null views. The root also
 * serves as recommendLayout, so both fields point at the same RelativeLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemHorizontalVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerImage;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout recommendLayout;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views and checks nothing, so a caller that skips bind must pass matching
   * non-null views itself.
   */
  public NewsItemHorizontalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainerImage, @NonNull RCImageView ivPic,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout recommendLayout,
      @NonNull TextView tvSource, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainerImage = clContainerImage;
    this.ivPic = ivPic;
    this.layoutBottom = layoutBottom;
    this.recommendLayout = recommendLayout;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHorizontalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHorizontalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params; because
    // the view is added by hand afterwards, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_horizontal_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHorizontalVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; if tv_source and tv_time were both absent, the message would name tv_source, because
    // it is checked first.
    missingId: {
      id = R.id.cl_container_image;
      ConstraintLayout clContainerImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainerImage == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RCImageView ivPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The root is the recommend layout itself, so there is no lookup and no id change here; a
      // root that is not a RelativeLayout fails with ClassCastException rather than the
      // missing-view error.
      RelativeLayout recommendLayout = (RelativeLayout) rootView;

      id = R.id.tv_source;
      TextView tvSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemHorizontalVideoBinding((RelativeLayout) rootView, clContainerImage, ivPic,
          layoutBottom, recommendLayout, tvSource, tvTime, tvTitle);
    }
    // getResourceName turns the int id into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
