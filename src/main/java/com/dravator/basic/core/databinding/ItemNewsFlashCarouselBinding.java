/*
 * Keeps typed references to the views of the item_news_flash_carousel row: a ConstraintLayout, two
 * ImageViews, an XYVideoPlayer, three TextViews and a plain View, all under a FrameLayout root.
 * The inflate overloads inflate that layout and delegate to bind. bind resolves each child by id
 * in a fixed order and builds the binding, or throws naming the first id it could not find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class ItemNewsFlashCarouselBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the layout's top element must be one, or binding
   * fails with a ClassCastException.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMediaFlag;

  /**
   * The type comes from the lookup's assignment target. If the layout places another view class
   * under iv_video, the generic lookup fails with a ClassCastException when it assigns the view
   * here.
   */
  @NonNull
  public final XYVideoPlayer ivVideo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is declared only as View, so any view class under vMask is accepted.
   */
  @NonNull
  public final View vMask;

  public ItemNewsFlashCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivImg, @NonNull ImageView ivMediaFlag,
      @NonNull XYVideoPlayer ivVideo, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vMask) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivImg = ivImg;
    this.ivMediaFlag = ivMediaFlag;
    this.ivVideo = ivVideo;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFlashCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFlashCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for its layout params but not attached. It is added
    // manually only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_flash_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFlashCarouselBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A lookup that returns null breaks out of this block with id left at the failing id. Only a
    // full pass reaches the constructor call.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // This id and vMask use camel-case resource names, unlike the snake_case ids around them.
      // The R.id names must match the layout's declared ids exactly.
      id = R.id.ivMediaFlag;
      ImageView ivMediaFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaFlag == null) {
        break missingId;
      }

      id = R.id.iv_video;
      XYVideoPlayer ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      return new ItemNewsFlashCarouselBinding((FrameLayout) rootView, clTop, ivImg, ivMediaFlag,
          ivVideo, tvContent, tvTime, tvTitle, vMask);
    }
    // The numeric id is mapped back to its resource name so that the exception message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
