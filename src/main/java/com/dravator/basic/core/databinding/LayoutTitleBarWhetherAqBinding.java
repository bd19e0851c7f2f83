/*
 * Wraps an inflated layout_title_bar_whether_aq tree: a RelativeLayout root with a required
 * ImageView, LinearLayout and TextView. Inflation always happens detached, with an optional manual
 * addView, and ends in bind, which resolves the three ids in a fixed order. The returned binding
 * therefore carries no null views. A missing view makes bind throw a NullPointerException carrying
 * that id's resource name.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class LayoutTitleBarWhetherAqBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTemperature;

  public LayoutTitleBarWhetherAqBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWeather, @NonNull LinearLayout llContainer,
      @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.llContainer = llContainer;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarWhetherAqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from inflation and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarWhetherAqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_bar_whether_aq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarWhetherAqBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it identifies the failing view; for
    // example, it holds R.id.ll_container when the ImageView is found but the LinearLayout is not.
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      return new LayoutTitleBarWhetherAqBinding((RelativeLayout) rootView, ivWeather, llContainer,
          tvTemperature);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
