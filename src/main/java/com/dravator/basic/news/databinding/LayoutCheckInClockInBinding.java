/*
 * Binds the layout_check_in_clock_in layout to typed fields for two ImageViews, a LinearLayout and
 * three TextViews under a RelativeLayout root. inflate turns the layout into views and passes the
 * root to bind. bind fetches the six children by id in a fixed order, from iv_close to tv_title,
 * and constructs the binding only when every lookup succeeds. The first missing id ends the search
 * and becomes the NullPointerException message, so later ids are never checked.
 */
package com.dravator.basic.news.databinding;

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

import com.dravator.basic.news.R;

public final class LayoutCheckInClockInBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopHead;

  /**
   * Typed as LinearLayout, so callers can use its LinearLayout methods without casting; bind
   * throws ClassCastException if the view with ll_sign_in has another type.
   */
  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoCheckIn;

  @NonNull
  public final TextView tvTitle;

  public LayoutCheckInClockInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTopHead, @NonNull LinearLayout llSignIn, @NonNull TextView tvContent,
      @NonNull TextView tvGoCheckIn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTopHead = ivTopHead;
    this.llSignIn = llSignIn;
    this.tvContent = tvContent;
    this.tvGoCheckIn = tvGoCheckIn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckInClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent gives the root layout params of the parent's kind, while attaching is
   * left to addView. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static LayoutCheckInClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_check_in_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckInClockInBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This id is camel case unlike the others, so it must match the layout's id ivTopHead
      // exactly.
      id = R.id.ivTopHead;
      ImageView ivTopHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopHead == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      LinearLayout llSignIn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_check_in;
      TextView tvGoCheckIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCheckInClockInBinding((RelativeLayout) rootView, ivClose, ivTopHead,
          llSignIn, tvContent, tvGoCheckIn, tvTitle);
    }
    // id still holds the resource that was not found; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
