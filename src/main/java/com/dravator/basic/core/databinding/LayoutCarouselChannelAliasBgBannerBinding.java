/*
 * Wraps the layout_carousel_channel_alias_bg_banner layout in typed references. inflate builds the
 * tree and hands the root to bind, which looks up four children: a SlantCardBackgroundView, an
 * RCImageView and two TextViews. rlContainer is the root FrameLayout itself, so it and rootView
 * hold the same object. The first lookup that finds nothing ends bind with a NullPointerException
 * naming that ID; a view of the wrong class under a listed ID fails its cast with
 * ClassCastException.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.SlantCardBackgroundView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselChannelAliasBgBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SlantCardBackgroundView bgView;

  @NonNull
  public final RCImageView ivImg;

  /**
   * Same object as rootView, taken from the root cast in bind, so it needs no ID in the layout.
   */
  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public LayoutCarouselChannelAliasBgBannerBinding(@NonNull FrameLayout rootView,
      @NonNull SlantCardBackgroundView bgView, @NonNull RCImageView ivImg,
      @NonNull FrameLayout rlContainer, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivImg = ivImg;
    this.rlContainer = rlContainer;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselChannelAliasBgBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not converted to layout params
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselChannelAliasBgBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if any, only shapes layout params, and attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_carousel_channel_alias_bg_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselChannelAliasBgBannerBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break leaves the exception below with the ID
    // that failed.
    missingId: {
      id = R.id.bgView;
      SlantCardBackgroundView bgView = (SlantCardBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // Looked up by R.id.iv_img, while the field is named ivImg; the layout must use the
      // snake_case ID.
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Cast of the root, run after the first two lookups; throws ClassCastException if the root
      // is not a FrameLayout.
      FrameLayout rlContainer = (FrameLayout) rootView;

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

      // Reached only after all four lookups succeeded, so no field is null.
      return new LayoutCarouselChannelAliasBgBannerBinding((FrameLayout) rootView, bgView, ivImg,
          rlContainer, tvTime, tvTitle);
    }
    // Only reached through a break; converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
