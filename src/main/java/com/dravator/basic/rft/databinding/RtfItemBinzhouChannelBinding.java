/*
 * Binds rtf_item_binzhou_channel: a LinearLayout root holding an RCImageView and a name TextView,
 * with llRtfRoot pointing at the root again. inflate and bind together produce one object whose
 * fields hold those views.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RtfItemBinzhouChannelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  /**
   * Same object as rootView; bind sets it from the root cast.
   */
  @NonNull
  public final LinearLayout llRtfRoot;

  @NonNull
  public final TextView tvName;

  public RtfItemBinzhouChannelBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivImg, @NonNull LinearLayout llRtfRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llRtfRoot = llRtfRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtfItemBinzhouChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtfItemBinzhouChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, since attachToRoot is false. Attaching afterwards with
    // addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.rtf_item_binzhou_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtfItemBinzhouChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Taken by casting the root rather than by searching, since child lookups never return the
      // root. It sits between the two searches but cannot trigger the missing-view path, so only
      // iv_img or tv_name can appear in that message.
      LinearLayout llRtfRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RtfItemBinzhouChannelBinding((LinearLayout) rootView, ivImg, llRtfRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
