/*
 * Gives typed access to a list item rooted in a LinearLayout: an RCImageView, a bottom container
 * and three text views for source, time and title. bind checks the children in declaration order
 * and stops at the first missing one, reporting its id. inflate creates the layout, optionally
 * attaches it to a parent, and then binds it. The binding keeps only the view references it
 * receives.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemTopicWithPicBinding implements ViewBinding {
  /**
   * bind passes the root view here and also as recommendLayout, so both fields name the same
   * LinearLayout.
   */
  public final LinearLayout rootLayout;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemTopicWithPicBinding(LinearLayout rootLayout, RCImageView ivPic,
      LinearLayout llBottomContainer, LinearLayout recommendLayout,
      TextView tvSource, TextView tvTime, TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivPic = ivPic;
    this.llBottomContainer = llBottomContainer;
    this.recommendLayout = recommendLayout;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTopicWithPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      // No lookup happens here, because recommendLayout is the root itself and cannot be missing.
      // id keeps the ll_bottom_container value until tv_source is checked.
      LinearLayout recommendLayout = (LinearLayout) rootView;

      id = R.id.tv_source;
      TextView tvSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTopicWithPicBinding((LinearLayout) rootView, ivPic, llBottomContainer,
          recommendLayout, tvSource, tvTime, tvTitle);
    }
    // Lookups run in the order iv_pic, ll_bottom_container, tv_source, tv_time, tv_title. If both
    // iv_pic and tv_title are absent, only iv_pic is reported, since the block exits at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTopicWithPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicWithPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. With attachToParent false, parent only
    // shapes the layout params, and the caller adds the root later.
    View root = inflater.inflate(R.layout.item_topic_with_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
