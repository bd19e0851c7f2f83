/*
 * Binds rtf_item_eerduos_channel: a RelativeLayout root holding two RCImageViews, ivImg and
 * ivImgCover, with rlRtfRoot referring back to the root. There are no text views. bind checks that
 * the two images exist and then returns the binding.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RtfItemEerduosChannelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final RCImageView ivImgCover;

  /**
   * Same object as rootView, filled from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout rlRtfRoot;

  public RtfItemEerduosChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivImg, @NonNull RCImageView ivImgCover,
      @NonNull RelativeLayout rlRtfRoot) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgCover = ivImgCover;
    this.rlRtfRoot = rlRtfRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtfItemEerduosChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtfItemEerduosChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes layout params. attachToParent true adds the
    // view by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.rtf_item_eerduos_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtfItemEerduosChannelBinding bind(@NonNull View rootView) {
    int id;
    // Only iv_img and iv_img_cover are searched, in that order. rlRtfRoot is taken from the root
    // after both succeed, so the missing-view message can only name one of those two IDs.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_cover;
      RCImageView ivImgCover = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgCover == null) {
        break missingId;
      }

      RelativeLayout rlRtfRoot = (RelativeLayout) rootView;

      return new RtfItemEerduosChannelBinding((RelativeLayout) rootView, ivImg, ivImgCover,
          rlRtfRoot);
    }
    // id still holds whichever of the two image IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
