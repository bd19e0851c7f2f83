/*
 * Wraps the root of the include_pro layout, a RelativeLayout, with no child view fields, so bind
 * only checks and casts the root.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.android.R;

public final class IncludeProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IncludeProBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below, when asked.
    View root = inflater.inflate(R.layout.include_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only thing that rejects a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root class other than RelativeLayout throws ClassCastException here.
    return new IncludeProBinding((RelativeLayout) rootView);
  }
}
