/*
 * Binds the item_child_channel_center_card layout. After inflating, bind finds an ImageView,
 * iv_channel_logo, and a TextView, tv_channel_name, below the LinearLayout root and keeps all
 * three in final fields. A missing child ends bind with a NullPointerException that names its
 * resource, and a root of another type ends it with ClassCastException.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemChildChannelCenterCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final TextView tvChannelName;

  public ItemChildChannelCenterCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChannelLogo, @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildChannelCenterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildChannelCenterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attachment is done by addView below so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.item_child_channel_center_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildChannelCenterCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view for the
    // message built after the block.
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ItemChildChannelCenterCardBinding((LinearLayout) rootView, ivChannelLogo,
          tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
