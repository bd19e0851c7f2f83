/*
 * Binds the item_child_channel layout: a LinearLayout root with a channel-logo ImageView and an
 * AdjustTextView for the name. inflate creates the tree and passes its root to bind. bind finds
 * the two children by id and also exposes the root a second time as llRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.text.AdjustTextView;

public final class ItemChildChannelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  /**
   * Holds the same object as rootView, because bind casts the root into both fields rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AdjustTextView tvChannelName;

  public ItemChildChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChannelLogo, @NonNull LinearLayout llRoot,
      @NonNull AdjustTextView tvChannelName) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.llRoot = llRoot;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      // llRoot needs no lookup, so it cannot trigger the missing-view path. If the root is not a
      // LinearLayout, this cast throws ClassCastException before tv_channel_name is searched.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_channel_name;
      AdjustTextView tvChannelName = (AdjustTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ItemChildChannelBinding((LinearLayout) rootView, ivChannelLogo, llRoot,
          tvChannelName);
    }
    // Only reached through a break, so id names whichever of iv_channel_logo or tv_channel_name
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
