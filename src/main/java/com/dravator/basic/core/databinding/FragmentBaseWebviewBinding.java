/*
 * Binds the fragment_base_webview_x5 layout to its RelativeLayout root and an X5WebView child.
 * inflate builds the tree, optionally attaches it, and passes the root to bind, which checks for
 * the single required web view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.web.X5WebView;

/**
 * Binding for R.layout.fragment_base_webview_x5. container is not a separate child but the root
 * RelativeLayout itself.
 */
public final class FragmentBaseWebviewBinding implements ViewBinding {
  public final RelativeLayout root;


  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final X5WebView webView;

  public FragmentBaseWebviewBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull X5WebView webView) {
    this.root = root;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by attachToParent after inflation; parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.fragment_base_webview_x5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWebviewBinding bind(@NonNull View rootView) {

    int id;
    // Because container is rootView cast directly, a layout whose root is not a RelativeLayout
    // throws ClassCastException before the web view lookup.
    RelativeLayout container=(RelativeLayout)rootView;

    // Only one child is required. If webView is absent, id still holds R.id.webView and the
    // exception names it.
    missingId: {
      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // root and container receive the same object, so either field can be used to reach the root
      // layout.
      return new FragmentBaseWebviewBinding((RelativeLayout) rootView, container, webView);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
