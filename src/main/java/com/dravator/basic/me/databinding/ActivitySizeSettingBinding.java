/*
 * Gives typed access to the activity_size_setting layout: ten children found by id plus the
 * LinearLayout root. Callers create it with inflate, which inflates the layout and delegates to
 * bind, or with bind on a view already inflated from that layout. bind checks the ids in
 * declaration order and throws a NullPointerException naming the first one absent, so every field
 * of a returned binding is non-null.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.me.R;

public final class ActivitySizeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fontA;

  @NonNull
  public final TextView fontABig;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llTvSize;

  /**
   * Its id is R.id.rangeBar, written in camel case unlike the other ids here, so the lookup in
   * bind uses that exact spelling.
   */
  @NonNull
  public final RangeBar rangeBar;

  /**
   * bind casts the view with id tv_change_font to LinearLayout, so that view must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvChangeFont;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ActivitySizeSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView fontA,
      @NonNull TextView fontABig, @NonNull ImageButton ibBack, @NonNull LinearLayout llTvSize,
      @NonNull RangeBar rangeBar, @NonNull LinearLayout tvChangeFont, @NonNull TextView tvConfirm,
      @NonNull TextView tvDetail, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fontA = fontA;
    this.fontABig = fontABig;
    this.ibBack = ibBack;
    this.llTvSize = llTvSize;
    this.rangeBar = rangeBar;
    this.tvChangeFont = tvChangeFont;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. Attachment depends solely on
    // attachToParent, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_size_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySizeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run font_a, font_a_big, ib_back and onward in order, and id is overwritten before
    // each one. On a break it therefore names the failing view: for example, R.id.ib_back when
    // both font views exist but ib_back does not.
    missingId: {
      id = R.id.font_a;
      TextView fontA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fontA == null) {
        break missingId;
      }

      id = R.id.font_a_big;
      TextView fontABig = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fontABig == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_tv_size;
      LinearLayout llTvSize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTvSize == null) {
        break missingId;
      }

      id = R.id.rangeBar;
      RangeBar rangeBar = (RangeBar) ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.tv_change_font;
      LinearLayout tvChangeFont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFont == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      // rootView is cast to LinearLayout only here, after all ten children were found, so a wrong
      // root type shows up only once every id lookup has passed.
      return new ActivitySizeSettingBinding((LinearLayout) rootView, fontA, fontABig, ibBack,
          llTvSize, rangeBar, tvChangeFont, tvConfirm, tvDetail, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
