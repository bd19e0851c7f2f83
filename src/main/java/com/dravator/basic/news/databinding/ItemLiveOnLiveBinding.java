/*
 * Wraps one inflated item_live_on_live layout and exposes its seven required child views as final
 * fields, so callers avoid repeated lookups. The static inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by ID and casts it, then either constructs the binding
 * or throws naming the first absent ID. All lookups and casts happen once, in bind; afterwards the
 * fields only hold references into the same tree that getRoot returns.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveOnLiveBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind obtains it by casting the View it was given, so a root of any
   * other type fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cvLiveContainer;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTvLiving;

  @NonNull
  public final MaterialCardView mcvCover;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given without checks; bind is the path that guarantees none is null.
   */
  public ItemLiveOnLiveBinding(ConstraintLayout rootView, LinearLayout cvLiveContainer,
      RCImageView ivImage, ImageView ivState, ImageView ivTvLiving, MaterialCardView mcvCover,
      TextView tvLiving, TextView tvTitle) {
    this.rootView = rootView;
    this.cvLiveContainer = cvLiveContainer;
    this.ivImage = ivImage;
    this.ivState = ivState;
    this.ivTvLiving = ivTvLiving;
    this.mcvCover = mcvCover;
    this.tvLiving = tvLiving;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveOnLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveOnLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters here; attachment is left to the
    // explicit addView below, so bind always receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_live_on_live, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOnLiveBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a null result breaks out with this value left
    // behind, so the message names the first missing view in lookup order, cvLiveContainer through
    // tvTitle.
    int id;
    missingId: {
      id = R.id.cvLiveContainer;
      LinearLayout cvLiveContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvLiveContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_tv_living;
      ImageView ivTvLiving = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTvLiving == null) {
        break missingId;
      }

      id = R.id.mcv_cover;
      MaterialCardView mcvCover = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvCover == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLiveOnLiveBinding((ConstraintLayout) rootView, cvLiveContainer, ivImage,
          ivState, ivTvLiving, mcvCover, tvLiving, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
