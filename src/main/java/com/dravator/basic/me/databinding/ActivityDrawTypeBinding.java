/*
 * Gives typed access to the activity_draw_type layout, which holds two LinearLayout rows and two
 * TextViews. Each of these is found by id in bind, where both inflate overloads end. A missing
 * child throws a NullPointerException naming its resource, and the root must be a LinearLayout.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityDrawTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDrawAlipay;

  @NonNull
  public final LinearLayout llDrawWechat;

  @NonNull
  public final TextView tvCountAlipay;

  @NonNull
  public final TextView tvCountWechat;

  /**
   * Assigns without checks; bind is the path that ensures all four children exist.
   */
  public ActivityDrawTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDrawAlipay, @NonNull LinearLayout llDrawWechat,
      @NonNull TextView tvCountAlipay, @NonNull TextView tvCountWechat) {
    this.rootView = rootView;
    this.llDrawAlipay = llDrawAlipay;
    this.llDrawWechat = llDrawWechat;
    this.tvCountAlipay = tvCountAlipay;
    this.tvCountWechat = tvCountWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; parent only informs layout params
    // until it is added below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_draw_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block.
    int id;
    // Lookups run in order: the two rows, then the two TextViews. If only the last TextView id is
    // absent, the first three finds succeed and id is left at that last id for the message.
    missingId: {
      id = R.id.ll_draw_alipay;
      LinearLayout llDrawAlipay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDrawAlipay == null) {
        break missingId;
      }

      id = R.id.ll_draw_wechat;
      LinearLayout llDrawWechat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDrawWechat == null) {
        break missingId;
      }

      id = R.id.tv_count_alipay;
      TextView tvCountAlipay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountAlipay == null) {
        break missingId;
      }

      id = R.id.tv_count_wechat;
      TextView tvCountWechat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountWechat == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all four finds; a root of another class throws
      // ClassCastException here.
      return new ActivityDrawTypeBinding((LinearLayout) rootView, llDrawAlipay, llDrawWechat,
          tvCountAlipay, tvCountWechat);
    }
    // Only a break reaches here. getResourceName gives the package:type/entry form of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
