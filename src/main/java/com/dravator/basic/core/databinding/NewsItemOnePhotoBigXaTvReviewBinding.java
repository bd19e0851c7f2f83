/*
 * Gives typed access to the views of the news_item_one_photo_big_xa_tv_review layout, whose root
 * is a RelativeLayout. The inflate overloads build the layout and pass its root to bind. bind
 * requires five children, finds them by id in order, and creates the instance only when all five
 * exist. The first missing one is named in a NullPointerException.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemOnePhotoBigXaTvReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rlItemRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTvTitle;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final ImageView ivTvTitle;

  /**
   * Never looked up: bind casts the root into it, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final Marquee3TextView tvTvTitle;

  public NewsItemOnePhotoBigXaTvReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTvTitle, @NonNull RCImageView ivNewsPic,
      @NonNull ImageView ivTvTitle, @NonNull RelativeLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle, @NonNull Marquee3TextView tvTvTitle) {
    // Assigns the references without validation. Only bind ensures they are non-null and belong to
    // one inflated tree.
    this.rootView = rootView;
    this.clTvTitle = clTvTitle;
    this.ivNewsPic = ivNewsPic;
    this.ivTvTitle = ivTvTitle;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTvTitle = tvTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemOnePhotoBigXaTvReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemOnePhotoBigXaTvReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the new root and not the parent. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.news_item_one_photo_big_xa_tv_review, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemOnePhotoBigXaTvReviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each search, so breaking out leaves it naming the view that was not found.
    // The lines after the block run only after a break.
    missingId: {
      id = R.id.cl_tv_title;
      ConstraintLayout clTvTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTvTitle == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.iv_tv_title;
      ImageView ivTvTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTvTitle == null) {
        break missingId;
      }

      // Uses the root directly, with no search and no change to id. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tv_title;
      Marquee3TextView tvTvTitle = (Marquee3TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTvTitle == null) {
        break missingId;
      }

      return new NewsItemOnePhotoBigXaTvReviewBinding((RelativeLayout) rootView, clTvTitle,
          ivNewsPic, ivTvTitle, rlItemRoot, tvNewsTitle, tvTvTitle);
    }
    // Gives the failing id's full resource name. For example, a missing tv_news_title is reported
    // by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
