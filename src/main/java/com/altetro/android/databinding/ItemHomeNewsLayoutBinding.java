/*
 * Wraps one inflated news item layout, rooted at a LinearLayout, in an object that exposes its
 * eight required child views as final fields. Both inflate overloads end in bind, and bind can
 * also be given a root inflated elsewhere. bind either builds a complete binding through the
 * private constructor or throws, so a returned instance never holds a null view.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.altetro.android.R;

public final class ItemHomeNewsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which narrows the plain View type that the ViewBinding
   * interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContentBlock;

  @NonNull
  public final RoundedImageView ivImgLeft;

  @NonNull
  public final RoundedImageView ivImgRight;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and each field therefore holds a view
   * that bind has already checked for null.
   */
  private ItemHomeNewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContentBlock, @NonNull RoundedImageView ivImgLeft,
      @NonNull RoundedImageView ivImgRight, @NonNull View line, @NonNull RecyclerView rvImgs,
      @NonNull TextView tvAddress, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContentBlock = clContentBlock;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRight = ivImgRight;
    this.line = line;
    this.rvImgs = rvImgs;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so its
    // layout_width and layout_height attributes are not applied until something adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item root rather than the
    // parent, and parent only supplies layout params. Attaching is done by hand afterwards, so
    // passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id first, and a failed lookup breaks out of this labeled block
    // past the return, so id still names the first view not found. If tv_time is absent, id holds
    // R.id.tv_time at the break, and tv_title is never searched.
    missingId: {
      id = R.id.cl_content_block;
      ConstraintLayout clContentBlock = ViewBindings.findChildViewById(rootView, id);
      if (clContentBlock == null) {
        break missingId;
      }

      id = R.id.iv_img_left;
      RoundedImageView ivImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImgLeft == null) {
        break missingId;
      }

      id = R.id.iv_img_right;
      RoundedImageView ivImgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemHomeNewsLayoutBinding((LinearLayout) rootView, clContentBlock, ivImgLeft,
          ivImgRight, line, rvImgs, tvAddress, tvTime, tvTitle);
    }
    // getResourceName returns the full name, e.g. "com.altetro.android:id/tv_title", so the message
    // points at the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
