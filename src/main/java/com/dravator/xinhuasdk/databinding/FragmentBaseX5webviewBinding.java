/*
 * Binds the fragment_base_x5webview layout to typed fields: an X5AdvancedWebView, a ProgressBar,
 * three ImageButtons and two containers under a RelativeLayout root. inflate builds the tree and
 * passes the root to bind. bind resolves seven ids in order and throws on the first absent one, so
 * a returned object has every field set. The structure matches the HAdvancedWebView binding; only
 * the web view's type differs.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView;

public final class FragmentBaseX5webviewBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ProgressBar progressBarWeb;

  @NonNull
  public final ImageButton wapBack;

  @NonNull
  public final ImageButton wapForward;

  @NonNull
  public final ImageButton wapRefresh;

  /**
   * Declared as X5AdvancedWebView, so the layout's webView id must map to that class, or bind
   * throws ClassCastException when assigning it.
   */
  @NonNull
  public final X5AdvancedWebView webView;

  private FragmentBaseX5webviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull RelativeLayout bottomView,
      @NonNull ProgressBar progressBarWeb, @NonNull ImageButton wapBack,
      @NonNull ImageButton wapForward, @NonNull ImageButton wapRefresh,
      @NonNull X5AdvancedWebView webView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomView = bottomView;
    this.progressBarWeb = progressBarWeb;
    this.wapBack = wapBack;
    this.wapForward = wapForward;
    this.wapRefresh = wapRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseX5webviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseX5webviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent. addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_x5webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseX5webviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Ids are tried in field order. With only webView missing, all six earlier lookups succeed and
    // id ends as R.id.webView, which the message names.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.progressBarWeb;
      ProgressBar progressBarWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWeb == null) {
        break missingId;
      }

      id = R.id.wapBack;
      ImageButton wapBack = ViewBindings.findChildViewById(rootView, id);
      if (wapBack == null) {
        break missingId;
      }

      id = R.id.wapForward;
      ImageButton wapForward = ViewBindings.findChildViewById(rootView, id);
      if (wapForward == null) {
        break missingId;
      }

      id = R.id.wapRefresh;
      ImageButton wapRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wapRefresh == null) {
        break missingId;
      }

      id = R.id.webView;
      X5AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting requires the root passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentBaseX5webviewBinding((RelativeLayout) rootView, bottomContainer,
          bottomView, progressBarWeb, wapBack, wapForward, wapRefresh, webView);
    }
    // Only the first missing id is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
