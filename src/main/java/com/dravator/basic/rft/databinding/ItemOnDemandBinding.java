/*
 * Binds the layout item_on_demand: a RelativeLayout root with one RCImageView and three TextViews.
 * inflate builds the layout and hands its root to bind. bind finds iv_img, tv_period, tv_time and
 * tv_title in that order and throws on the first one missing. Only a complete set reaches the
 * constructor.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemOnDemandBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemOnDemandBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImg,
      @NonNull TextView tvPeriod, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvPeriod = tvPeriod;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item's own root, which is what bind needs.
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_on_demand, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnDemandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the first missing view. If
    // iv_img is absent, id is R.id.iv_img and nothing else is searched.
    missingId: {
      id = R.id.iv_img;
      // A view under iv_img of another class makes this cast throw ClassCastException.
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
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

      // This root is cast to RelativeLayout, unlike the ConstraintLayout roots of the other item
      // bindings.
      return new ItemOnDemandBinding((RelativeLayout) rootView, ivImg, tvPeriod, tvTime, tvTitle);
    }
    // The message carries the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
