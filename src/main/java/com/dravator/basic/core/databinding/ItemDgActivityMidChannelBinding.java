/*
 * Binds the item_dg_activity_mid_channel layout, a LinearLayout root with a channel logo ImageView
 * and a name TextView. bind looks up the two children, and the root itself is exposed twice, as
 * rootView and as llRoot, which hold the same object.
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

public final class ItemDgActivityMidChannelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvChannelName;

  /**
   * Parameter order differs from the field order: the logo comes first and the root second, so
   * callers must pass the root in the second position.
   */
  public ItemDgActivityMidChannelBinding(@NonNull ImageView ivChannelLogo,
      @NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvChannelName) {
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
  public static ItemDgActivityMidChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDgActivityMidChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dg_activity_mid_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDgActivityMidChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      // llRoot is not looked up by ID but taken from the root itself, so it can never be the
      // missing view; the cast throws ClassCastException if the root is not a LinearLayout, before
      // tv_channel_name is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ItemDgActivityMidChannelBinding(ivChannelLogo, (LinearLayout) rootView, llRoot,
          tvChannelName);
    }
    // id holds whichever of the two lookups failed first, iv_channel_logo being tried before
    // tv_channel_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
