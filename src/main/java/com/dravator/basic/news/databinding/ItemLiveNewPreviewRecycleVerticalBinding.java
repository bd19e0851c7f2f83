/*
 * Binds the item_live_new_preview_recycle_vertical layout, rooted in a FrameLayout, to a
 * Guideline, two RCImageView children and two text views. inflate builds the tree and calls bind,
 * which fetches those five ids in a fixed order. bind leaves the labeled block at the first null
 * and otherwise builds the holder. The Guideline is a View, so it is found and checked exactly
 * like the visible children.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveNewPreviewRecycleVerticalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A Guideline only positions constrained siblings and draws nothing. It is still required here,
   * so a layout without gl_view fails bind even though nothing visible is missing.
   */
  @NonNull
  public final Guideline glView;

  @NonNull
  public final RCImageView ivBackground;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemLiveNewPreviewRecycleVerticalBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline glView, @NonNull RCImageView ivBackground, @NonNull RCImageView ivPic,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glView = glView;
    this.ivBackground = ivBackground;
    this.ivPic = ivPic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNewPreviewRecycleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNewPreviewRecycleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView is called on null. Otherwise the
    // parent only lends layout parameters, because the inflater itself never attaches.
    View root = inflater.inflate(R.layout.item_live_new_preview_recycle_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNewPreviewRecycleVerticalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gl_view;
      Guideline glView = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glView == null) {
        break missingId;
      }

      id = R.id.iv_background;
      RCImageView ivBackground = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RCImageView ivPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      return new ItemLiveNewPreviewRecycleVerticalBinding((FrameLayout) rootView, glView,
          ivBackground, ivPic, tvTime, tvTitle);
    }
    // This line is reached only through a break, so id always holds the id of a lookup that
    // failed, never an unset value. The NullPointerException carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
