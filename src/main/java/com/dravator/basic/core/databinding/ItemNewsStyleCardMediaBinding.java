/*
 * Binds the views of the item_news_style_card_media layout to typed final fields. inflate builds
 * the view tree without attaching it, then passes the root to bind, which looks up each required
 * child by id and builds the holder. Callers reach the views through the fields and the tree
 * through getRoot. rootView and rlContainer hold the same RelativeLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemNewsStyleCardMediaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FollowButton followBtn;

  @NonNull
  public final RCImageView imgIcon;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the references exactly as given; bind passes the root twice, once as rootView and once
   * as rlContainer.
   */
  public ItemNewsStyleCardMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull FollowButton followBtn, @NonNull RCImageView imgIcon, @NonNull ImageView ivV,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.imgIcon = imgIcon;
    this.ivV = ivV;
    this.rlContainer = rlContainer;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsStyleCardMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsStyleCardMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens below, and parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_news_style_card_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsStyleCardMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first missing
    // view: with follow_btn found but img_icon absent, the message names img_icon and later
    // lookups are skipped.
    missingId: {
      id = R.id.follow_btn;
      FollowButton followBtn = (FollowButton) ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.img_icon;
      RCImageView imgIcon = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      // The root serves as the container, so no lookup is made; the cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemNewsStyleCardMediaBinding((RelativeLayout) rootView, followBtn, imgIcon, ivV,
          rlContainer, tvDesc, tvName);
    }
    // Reached only through a break; the resource name makes the failing id readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
