/*
 * Wraps the gift animation item layout, whose root is a LinearLayout, and exposes its required
 * child views as typed final fields, so callers reach them without repeated lookups. inflate
 * builds the layout and hands its root to bind, and bind can also be called on a root the caller
 * already holds. bind resolves every child before it constructs the object, so no field of a
 * returned binding is null.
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

public final class GiftAnimationItemLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * Holds the same object as rootView, because bind takes it from the root by a cast rather than
   * by a lookup.
   */
  @NonNull
  public final LinearLayout prlGiftAnimationItem;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvGiftGroupNum;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the views it is given and checks nothing, so a direct caller must pass non-null views
   * in field order; bind is the path that confirms each one exists first.
   */
  public GiftAnimationItemLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiftImg,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout llUserName,
      @NonNull LinearLayout prlGiftAnimationItem, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvGiftAmount, @NonNull TextView tvGiftGroupNum,
      @NonNull TextView tvGiftName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivGiftImg = ivGiftImg;
    this.ivUserHead = ivUserHead;
    this.llUserName = llUserName;
    this.prlGiftAnimationItem = prlGiftAnimationItem;
    this.rlBg = rlBg;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftGroupNum = tvGiftGroupNum;
    this.tvGiftName = tvGiftName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static GiftAnimationItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root by hand if asked; when
   * attachToParent is true the parent must be non-null, since it is dereferenced.
   */
  @NonNull
  public static GiftAnimationItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_animation_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftAnimationItemLiveBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and the first absent view ends the block. For example, if
    // iv_gift_img is found but iv_user_head is not, id still equals R.id.iv_user_head and the
    // lookups after it never run.
    missingId: {
      id = R.id.iv_gift_img;
      ImageView ivGiftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      // findChildViewById searches below the root but not the root itself, so this entry comes
      // from casting, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout prlGiftAnimationItem = (LinearLayout) rootView;

      id = R.id.rl_bg;
      RelativeLayout rlBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_group_num;
      TextView tvGiftGroupNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new GiftAnimationItemLiveBinding((LinearLayout) rootView, ivGiftImg, ivUserHead,
          llUserName, prlGiftAnimationItem, rlBg, tvGiftAmount, tvGiftGroupNum, tvGiftName,
          tvUserName);
    }
    // Reached only through a break; getResourceName turns the numeric id into a "package:id/entry"
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
