/*
 * Gives typed, non-null references to the views of the service_item_mini_program_origin layout.
 * Both inflate overloads build the layout from its resource and pass the root to bind. bind finds
 * each required child by id, casts it, and hands everything to the constructor. rlItemRoot is the
 * root itself, so it and rootView refer to one RelativeLayout. If any required child is absent,
 * bind throws rather than returning a partial binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ServiceItemMiniProgramOriginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flUse;

  @NonNull
  public final RCImageView ivServiceCover;

  @NonNull
  public final ImageView ivServiceHaveALook;

  @NonNull
  public final ImageView ivServiceLogo;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvServiceHaveALook;

  @NonNull
  public final TextView tvServiceTag;

  @NonNull
  public final TextView tvServiceTitle;

  public ServiceItemMiniProgramOriginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flUse, @NonNull RCImageView ivServiceCover,
      @NonNull ImageView ivServiceHaveALook, @NonNull ImageView ivServiceLogo,
      @NonNull RelativeLayout rlItemRoot, @NonNull TextView tvServiceDescription,
      @NonNull TextView tvServiceHaveALook, @NonNull TextView tvServiceTag,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.flUse = flUse;
    this.ivServiceCover = ivServiceCover;
    this.ivServiceHaveALook = ivServiceHaveALook;
    this.ivServiceLogo = ivServiceLogo;
    this.rlItemRoot = rlItemRoot;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceHaveALook = tvServiceHaveALook;
    this.tvServiceTag = tvServiceTag;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemMiniProgramOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemMiniProgramOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; attachment
    // is left to the step below.
    View root = inflater.inflate(R.layout.service_item_mini_program_origin, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException; the one-argument
    // inflate passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemMiniProgramOriginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Children are looked up in a fixed order and the first null breaks out, so only the first
    // absent view is reported. A view present under the id but of another class fails its cast
    // with ClassCastException instead.
    missingId: {
      id = R.id.fl_use;
      LinearLayout flUse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flUse == null) {
        break missingId;
      }

      id = R.id.iv_service_cover;
      RCImageView ivServiceCover = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCover == null) {
        break missingId;
      }

      id = R.id.iv_service_have_a_look;
      ImageView ivServiceHaveALook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceHaveALook == null) {
        break missingId;
      }

      id = R.id.iv_service_logo;
      ImageView ivServiceLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceLogo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_service_description;
      TextView tvServiceDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_service_have_a_look;
      TextView tvServiceHaveALook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHaveALook == null) {
        break missingId;
      }

      id = R.id.tv_service_tag;
      TextView tvServiceTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTag == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ServiceItemMiniProgramOriginBinding((RelativeLayout) rootView, flUse,
          ivServiceCover, ivServiceHaveALook, ivServiceLogo, rlItemRoot, tvServiceDescription,
          tvServiceHaveALook, tvServiceTag, tvServiceTitle);
    }
    // Example: with fl_use and the three image views found but tv_service_description absent, id
    // equals R.id.tv_service_description, and the message ends with its full resource name in
    // package:id/tv_service_description form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
