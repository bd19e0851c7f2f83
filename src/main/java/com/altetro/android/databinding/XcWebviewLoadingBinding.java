/*
 * Binds the web view loading layout, which exposes only its FrameLayout root and has no child
 * views to look up, so bind cannot fail on a missing id.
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

public final class XcWebviewLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private XcWebviewLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcWebviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcWebviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xc_webview_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcWebviewLoadingBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime. A null from a Java caller is rejected
    // here with a NullPointerException named rootView, rather than producing a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XcWebviewLoadingBinding((FrameLayout) rootView);
  }
}
