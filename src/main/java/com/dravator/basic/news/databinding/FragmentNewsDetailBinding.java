/*
 * Wraps the fragment_news_detail layout, giving typed access to its root RelativeLayout, a
 * floating ImageView and an X5WebView. Callers either use an inflate overload, which always ends
 * in bind, or call bind on a view they already inflated. bind looks up each child by id and fails
 * fast if any is absent.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.news.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  /**
   * Same object as baseLayout, since bind passes the root for both fields.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ImageView btnFloat;

  @NonNull
  public final X5WebView webView;

  public FragmentNewsDetailBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseLayout,
      @NonNull ImageView btnFloat, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.btnFloat = btnFloat;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root take layout params for the parent's type.
    // Attaching happens below instead, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its id.
    int id;
    missingId: {
      // The root itself serves as baseLayout, so a root that is not a RelativeLayout fails here
      // with ClassCastException rather than with the missing-view error.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.btn_float;
      ImageView btnFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnFloat == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentNewsDetailBinding((RelativeLayout) rootView, baseLayout, btnFloat,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
