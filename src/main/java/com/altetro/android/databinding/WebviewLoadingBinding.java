/*
 * Wraps the web loading layout, whose root FrameLayout is the only view kept; there are no child
 * ids to look up.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.android.R;

public final class WebviewLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WebviewLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what keeps a null root out of the field; casting null
    // alone would pass and store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type fails here with ClassCastException.
    return new WebviewLoadingBinding((FrameLayout) rootView);
  }
}
