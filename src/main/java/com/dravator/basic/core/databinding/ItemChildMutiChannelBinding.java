/*
 * Binds the item_child_muti_channel layout: a LinearLayout root holding a channel-logo ImageView
 * and an AdjustTextView name. inflate builds the tree and defers to bind. bind finds the two
 * children by id and returns them with the root, which it stores twice, as rootView and llRoot.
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

public final class ItemChildMutiChannelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  /**
   * Same instance as rootView, since bind assigns the cast root rather than looking up a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AdjustTextView tvChannelName;

  public ItemChildMutiChannelBinding(@NonNull LinearLayout rootView,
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
  public static ItemChildMutiChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildMutiChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child_muti_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildMutiChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      // Taken straight from the root, so it never causes a missing-view error. A root that is not
      // a LinearLayout throws ClassCastException here, after the logo was found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_channel_name;
      AdjustTextView tvChannelName = (AdjustTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ItemChildMutiChannelBinding((LinearLayout) rootView, ivChannelLogo, llRoot,
          tvChannelName);
    }
    // If the logo was found but the name was not, id holds tv_channel_name at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
