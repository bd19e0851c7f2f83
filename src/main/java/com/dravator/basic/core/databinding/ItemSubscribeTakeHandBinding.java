/*
 * Binds item_subscribe_take_hand, a LinearLayout row whose six required children, including a
 * SpannableTextView and an RCImageView, are looked up by id and held as final fields. inflate
 * builds the tree without attaching, adds it to the parent when asked, then calls bind. bind
 * resolves the ids in a fixed order and throws a NullPointerException naming the first one absent.
 * Otherwise it passes the root and children to the constructor.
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
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSubscribeTakeHandBinding implements ViewBinding {

  public final LinearLayout rootLayout;

  /** Inflater function for the binding. */
  @NonNull
  public static ItemSubscribeTakeHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflater function for the binding. */
  @NonNull
  public static ItemSubscribeTakeHandBinding inflate(
      @NonNull LayoutInflater inflater , @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the view the parent's layout params without attaching
    // it. The explicit addView below needs a non-null parent whenever attachToParent is true.
    View view = inflater.inflate(R.layout.item_subscribe_take_hand, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the view. */
  @NonNull
  public static ItemSubscribeTakeHandBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iv_atlas;
      ImageView ivAtlas = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivAtlas == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // A view under iv_pic that is not an RCImageView throws ClassCastException here rather than
      // the missing-id exception. The same holds for subscribe_live_title and SpannableTextView
      // below.
      RCImageView ivPic = (RCImageView) ViewBindings.findChildViewById(view, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_atlas;
      LinearLayout llAtlas = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llAtlas == null) {
        break missingId;
      }

      // rlItemRoot is the cast root, not a lookup, so it is the same LinearLayout as rootLayout
      // and getRoot's result.
      LinearLayout rlItemRoot = (LinearLayout) view;

      id = R.id.subscribe_live_img;
      ImageView subscribeLiveImg = (ImageView) ViewBindings.findChildViewById(view, id);
      if (subscribeLiveImg == null) {
        break missingId;
      }

      id = R.id.subscribe_live_title;
      SpannableTextView subscribeLiveTitle = (SpannableTextView) ViewBindings.findChildViewById(view, id);
      if (subscribeLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_atlas;
      TextView tvAtlas = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvAtlas == null) {
        break missingId;
      }

      return new ItemSubscribeTakeHandBinding((LinearLayout) view, ivAtlas, ivPic, llAtlas,
          rlItemRoot, subscribeLiveImg, subscribeLiveTitle, tvAtlas);
    }
    // id is the last value assigned before the break, for example R.id.subscribe_live_img when
    // that lookup returned null, so its resource name goes into the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemSubscribeTakeHandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAtlas, @NonNull RCImageView ivPic, @NonNull LinearLayout llAtlas,
      @NonNull LinearLayout rlItemRoot, @NonNull ImageView subscribeLiveImg,
      @NonNull SpannableTextView subscribeLiveTitle, @NonNull TextView tvAtlas) {
    this.rootLayout = rootView;
    this.ivAtlas = ivAtlas;
    this.ivPic = ivPic;
    this.llAtlas = llAtlas;
    this.rlItemRoot = rlItemRoot;
    this.subscribeLiveImg = subscribeLiveImg;
    this.subscribeLiveTitle = subscribeLiveTitle;
    this.tvAtlas = tvAtlas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public final ImageView ivAtlas;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final LinearLayout llAtlas;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ImageView subscribeLiveImg;

  @NonNull
  public final SpannableTextView subscribeLiveTitle;

  @NonNull
  public final TextView tvAtlas;
}
