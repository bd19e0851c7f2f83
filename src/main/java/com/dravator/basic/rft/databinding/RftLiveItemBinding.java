/*
 * Binds the rft_live_item layout, whose CardView root holds an OvalImageView, a live-tag ImageView
 * and channel and name TextViews. inflate creates the hierarchy and hands it to bind, which checks
 * every required child and returns one object whose fields callers read directly.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.OvalImageView;
import com.dravator.basic.rft.R;

public final class RftLiveItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final OvalImageView ivImg;

  @NonNull
  public final ImageView ivLiveTag;

  /**
   * Refers to the same CardView object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final CardView rlRoot;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvName;

  public RftLiveItemBinding(@NonNull CardView rootView, @NonNull OvalImageView ivImg,
      @NonNull ImageView ivLiveTag, @NonNull CardView rlRoot, @NonNull TextView tvChannelName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLiveTag = ivLiveTag;
    this.rlRoot = rlRoot;
    this.tvChannelName = tvChannelName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RftLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only derives layout params from parent.
    // Attachment, when requested, is done with addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.rft_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftLiveItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      OvalImageView ivImg = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_live_tag;
      ImageView ivLiveTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root cannot be found that way and
      // is cast instead. This step has no null check, so it can never be the ID reported missing.
      CardView rlRoot = (CardView) rootView;

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RftLiveItemBinding((CardView) rootView, ivImg, ivLiveTag, rlRoot, tvChannelName,
          tvName);
    }
    // The ID left from the last assignment is the one whose lookup failed. getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
