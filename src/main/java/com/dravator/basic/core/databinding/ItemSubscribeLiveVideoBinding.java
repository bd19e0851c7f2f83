/*
 * Binds the item_subscribe_live_video layout, a LinearLayout root with eleven required child views
 * found by id. inflate creates the tree and delegates to bind. bind resolves the ids in a fixed
 * order, stops at the first one missing and reports it by resource name, then passes the root and
 * the children to the constructor. Every field is final, so the references never change after
 * construction.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSubscribeLiveVideoBinding implements ViewBinding {

  public final LinearLayout rootLayout;

  /** Inflater function for the binding. */
  @NonNull
  public static ItemSubscribeLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflater function for the binding. */
  @NonNull
  public static ItemSubscribeLiveVideoBinding inflate(
      @NonNull LayoutInflater inflater , @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built with the parent's layout params but is not attached; it is added only when
    // attachToParent is true, which then requires a non-null parent.
    View view = inflater.inflate(R.layout.item_subscribe_live_video, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the view. */
  @NonNull
  public static ItemSubscribeLiveVideoBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The lookups run in this order, so if both iv_like and tv_time are absent, the exception
      // names iv_like because it is checked first.
      id = R.id.iv_atlas;
      ImageView ivAtlas = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivAtlas == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_paywall;
      ImageView ivPaywall = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivPaywall == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // If the view under iv_pic is not an RCImageView, this cast throws ClassCastException
      // instead of taking the missing-id path.
      RCImageView ivPic = (RCImageView) ViewBindings.findChildViewById(view, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_atlas;
      LinearLayout llAtlas = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llAtlas == null) {
        break missingId;
      }

      // rlItemRoot is the root view itself, not a child found by id, so it cannot be missing and
      // is also what getRoot returns.
      LinearLayout rlItemRoot = (LinearLayout) view;

      id = R.id.subscribe_live_img;
      ImageView subscribeLiveImg = (ImageView) ViewBindings.findChildViewById(view, id);
      if (subscribeLiveImg == null) {
        break missingId;
      }

      id = R.id.subscribe_live_name;
      TextView subscribeLiveName = (TextView) ViewBindings.findChildViewById(view, id);
      if (subscribeLiveName == null) {
        break missingId;
      }

      id = R.id.subscribe_live_title;
      TextView subscribeLiveTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (subscribeLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_atlas;
      TextView tvAtlas = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvAtlas == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlItemRoot, so both fields refer to
      // the same LinearLayout.
      return new ItemSubscribeLiveVideoBinding((LinearLayout) view, ivAtlas, ivLike, ivPaywall,
          ivPic, llAtlas, rlItemRoot, subscribeLiveImg, subscribeLiveName, subscribeLiveTitle,
          tvAtlas, tvLike, tvTime);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemSubscribeLiveVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAtlas,
      @NonNull ImageView ivLike, @NonNull ImageView ivPaywall, @NonNull RCImageView ivPic,
      @NonNull LinearLayout llAtlas, @NonNull LinearLayout rlItemRoot,
      @NonNull ImageView subscribeLiveImg, @NonNull TextView subscribeLiveName,
      @NonNull TextView subscribeLiveTitle, @NonNull TextView tvAtlas, @NonNull TextView tvLike,
      @NonNull TextView tvTime) {
    this.rootLayout = rootView;
    this.ivAtlas = ivAtlas;
    this.ivLike = ivLike;
    this.ivPaywall = ivPaywall;
    this.ivPic = ivPic;
    this.llAtlas = llAtlas;
    this.rlItemRoot = rlItemRoot;
    this.subscribeLiveImg = subscribeLiveImg;
    this.subscribeLiveName = subscribeLiveName;
    this.subscribeLiveTitle = subscribeLiveTitle;
    this.tvAtlas = tvAtlas;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public final ImageView ivAtlas;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPaywall;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final LinearLayout llAtlas;

  /**
   * Same instance as rootLayout.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ImageView subscribeLiveImg;

  @NonNull
  public final TextView subscribeLiveName;

  @NonNull
  public final TextView subscribeLiveTitle;

  @NonNull
  public final TextView tvAtlas;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;
}
