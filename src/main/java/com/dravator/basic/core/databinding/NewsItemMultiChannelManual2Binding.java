/*
 * Binds the news_item_multi_channel_manual2 layout, an item made of two inner ConstraintLayouts, a
 * DashView, an RCImageView, three TextViews and a background view under a ConstraintLayout root.
 * Both inflate methods end in bind, which can also be called on an inflated root. bind resolves
 * eight children in a fixed order, throwing a NullPointerException that names the first missing
 * one. clRoot is not looked up but is the root itself, so a returned binding refers to ten views
 * through only nine distinct objects.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.DashView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemMultiChannelManual2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImg;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final DashView dashLine;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImgTitle;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * Declared as a plain View, so any view class carrying the view_bg id is accepted.
   */
  @NonNull
  public final View viewBg;

  public NewsItemMultiChannelManual2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clText, @NonNull DashView dashLine, @NonNull RCImageView ivImg,
      @NonNull TextView tvDate, @NonNull TextView tvImgTitle, @NonNull TextView tvTextTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.clRoot = clRoot;
    this.clText = clText;
    this.dashLine = dashLine;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvImgTitle = tvImgTitle;
    this.tvTextTitle = tvTextTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelManual2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelManual2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The check below adds the root to parent only on
    // request, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.news_item_multi_channel_manual2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelManual2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_img;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      // The root has this id itself, so it is cast instead of searched for among the children. A
      // root of another type throws ClassCastException here, before cl_text is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_text;
      ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.dash_line;
      DashView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_img_title;
      TextView tvImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. rootView and clRoot receive the same
      // object.
      return new NewsItemMultiChannelManual2Binding((ConstraintLayout) rootView, clImg, clRoot,
          clText, dashLine, ivImg, tvDate, tvImgTitle, tvTextTitle, viewBg);
    }
    // id was reassigned before each lookup, so it holds the first id that failed. For example, a
    // layout missing both tv_date and view_bg reports tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
