/*
 * Binds rtf_broadcast_item: a ConstraintLayout root with two ImageViews and channel-name and
 * program-name TextViews. inflate builds the hierarchy and calls bind. bind verifies all four
 * children exist before any object is made, so a returned binding never has an unset field.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class RtfBroadcastItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLiveTag;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvProgramName;

  public RtfBroadcastItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivLiveTag, @NonNull TextView tvChannelName,
      @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLiveTag = ivLiveTag;
    this.tvChannelName = tvChannelName;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtfBroadcastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtfBroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here because attachToRoot is false. Adding to it when
    // attachToParent is true needs parent to be non-null.
    View root = inflater.inflate(R.layout.rtf_broadcast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtfBroadcastItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so on a break the exception reports exactly the child
    // that was absent. For example, with iv_img and iv_live_tag present but tv_channel_name
    // missing, the message names tv_channel_name and tv_program_name is not checked.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_live_tag;
      ImageView ivLiveTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a layout that both has the wrong
      // root type and lacks a child reports the missing child first.
      return new RtfBroadcastItemBinding((ConstraintLayout) rootView, ivImg, ivLiveTag,
          tvChannelName, tvProgramName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
