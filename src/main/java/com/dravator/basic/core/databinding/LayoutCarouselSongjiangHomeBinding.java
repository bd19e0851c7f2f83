/*
 * Binds a carousel item whose root is itself an RCRelativeLayout, holding a rounded image, a play
 * icon, a tag label, a title and a plain background view. bind finds each child, throws on the
 * first absent one and otherwise builds the instance; both inflate methods end there.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselSongjiangHomeBinding implements ViewBinding {
  @NonNull
  public final RCRelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleBg;

  public LayoutCarouselSongjiangHomeBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RCImageView ivImg, @NonNull ImageView ivPlay, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.vTitleBg = vTitleBg;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselSongjiangHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselSongjiangHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the addView below attaches afterwards while parent still
    // shapes the root's layout parameters during inflation.
    View root = inflater.inflate(R.layout.layout_carousel_songjiang_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselSongjiangHomeBinding bind(@NonNull View rootView) {
    int id;
    // Check order is ivImg, iv_play, tv_tag, tvTitle, v_title_bg; id is overwritten before each
    // search, so on a break it names the view that failed, e.g. R.id.tv_tag when the tag label is
    // absent.
    missingId: {
      id = R.id.ivImg;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_title_bg;
      // No cast is needed because the field is typed as plain View, so any widget with this id
      // satisfies the lookup.
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      // rootView is cast to RCRelativeLayout, so binding a root of any other class throws
      // ClassCastException after all five children are found.
      return new LayoutCarouselSongjiangHomeBinding((RCRelativeLayout) rootView, ivImg, ivPlay,
          tvTag, tvTitle, vTitleBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
