/*
 * Binds the web view error popup, whose LinearLayout root is also the llError field and holds an
 * RTextView tvRetry. bind takes llError straight from the root and searches only for tv_retry,
 * throwing a NullPointerException naming tv_retry when it is absent.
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

public final class XcWebviewErrorPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RTextView tvRetry;

  private XcWebviewErrorPopwindowBinding(@NonNull LinearLayout rootView,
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
  public static XcWebviewErrorPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcWebviewErrorPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xc_webview_error_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcWebviewErrorPopwindowBinding bind(@NonNull View rootView) {
    // The root layout itself is the llError view.
    LinearLayout llError = (LinearLayout) rootView;

    // llError is not searched for like the other ids. ViewBindings.findChildViewById looks only
    // below the root, so a root-level id is taken from the cast above instead.
    int id;
    missingId: {
      id = R.id.tv_retry;
      RTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      return new XcWebviewErrorPopwindowBinding((LinearLayout) rootView, llError, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
