/*
 * Binds the web page load error popup: bind treats the root LinearLayout as the error container
 * and looks up one child, the retry text, storing both in final fields.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class WebviewErrorPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 页面加载错误弹窗
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RTextView tvRetry;

  private WebviewErrorPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llError, @NonNull RTextView tvRetry) {
    this.rootView = rootView;
    this.llError = llError;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewErrorPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewErrorPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToParent true needs a non-null parent, because the view is
    // added by hand.
    View root = inflater.inflate(R.layout.webview_error_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewErrorPopwindowBinding bind(@NonNull View rootView) {
    // The error container is the root itself, so it is taken by cast rather than found by id;
    // findChildViewById searches only below rootView and would not match it. llError and getRoot()
    // therefore return the same object.
    LinearLayout llError = (LinearLayout) rootView;

    int id;
    // The break leaves id at R.id.tv_retry, the only id the message can name.
    missingId: {
      id = R.id.tv_retry;
      RTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      return new WebviewErrorPopwindowBinding((LinearLayout) rootView, llError, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
