/*
 * Binds the layout_splash_video_advert layout to typed fields for a VideoView, a RelativeLayout, a
 * skip TextView and an ImageView held as voiceControl, all under a FrameLayout root. Inflation
 * goes through inflate, which defers to bind. bind checks the four children in a fixed order. It
 * either returns a binding with every field filled or throws a NullPointerException naming the
 * first absent id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutSplashVideoAdvertBinding implements ViewBinding {
  /**
   * getRoot returns this field; because bind casts to it, the layout root must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RelativeLayout rlVideoBg;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ImageView voiceControl;

  public LayoutSplashVideoAdvertBinding(@NonNull FrameLayout rootView,
      @NonNull VideoView player, @NonNull RelativeLayout rlVideoBg, @NonNull TextView tvSkip,
      @NonNull ImageView voiceControl) {
    this.rootView = rootView;
    this.player = player;
    this.rlVideoBg = rlVideoBg;
    this.tvSkip = tvSkip;
    this.voiceControl = voiceControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashVideoAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the returned root is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashVideoAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_splash_video_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashVideoAdvertBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Leaving the block by break skips the return, so the only path past the block is the failure
    // path. For example, if player is present and rl_video_bg is missing, id ends as
    // R.id.rl_video_bg, and tv_skip and voice_control are not searched.
    missingId: {
      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rl_video_bg;
      RelativeLayout rlVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoBg == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.voice_control;
      ImageView voiceControl = ViewBindings.findChildViewById(rootView, id);
      if (voiceControl == null) {
        break missingId;
      }

      return new LayoutSplashVideoAdvertBinding((FrameLayout) rootView, player, rlVideoBg, tvSkip,
          voiceControl);
    }
    // getResourceName gives the full package:type/name form of the id, so the message tells which
    // layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
