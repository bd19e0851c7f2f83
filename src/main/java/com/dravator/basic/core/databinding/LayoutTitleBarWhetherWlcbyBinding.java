/*
 * Wraps an inflated layout_title_bar_whether_wlcby tree: a RelativeLayout root with one required
 * ImageView. inflate inflates detached, adds the root to the parent when asked, and calls bind.
 * bind finds the image by id and builds the binding, or throws a NullPointerException naming
 * R.id.iv_weather when it is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTitleBarWhetherWlcbyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  public LayoutTitleBarWhetherWlcbyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWeather) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarWhetherWlcbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarWhetherWlcbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.layout_title_bar_whether_wlcby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarWhetherWlcbyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // Only one lookup guards this return, so R.id.iv_weather is the only id bind can report as
      // missing.
      return new LayoutTitleBarWhetherWlcbyBinding((RelativeLayout) rootView, ivWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
