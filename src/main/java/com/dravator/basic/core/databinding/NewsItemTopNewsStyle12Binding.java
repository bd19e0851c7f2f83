/*
 * Binds a top-news row whose LinearLayout root holds an ImageView and a MarqueeTextView, rather
 * than the Marquee2TextView used in the common and style-11 rows. The inflate overloads pass the
 * inflated root into bind. bind looks up ivTopNews and then tv_top_new and builds the binding, or
 * throws a NullPointerException with the first missing view's resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;

public final class NewsItemTopNewsStyle12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopNews;

  /**
   * Typed as MarqueeTextView, so a different text view class under tv_top_new makes the cast in
   * bind throw ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvTopNew;

  public NewsItemTopNewsStyle12Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopNews, @NonNull MarqueeTextView tvTopNew) {
    this.rootView = rootView;
    this.ivTopNews = ivTopNews;
    this.tvTopNew = tvTopNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsStyle12Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsStyle12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens explicitly afterwards so
    // that bind receives the same root either way.
    View root = inflater.inflate(R.layout.news_item_top_news_style_12, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsStyle12Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; id then still holds that view's ID.
    missingId: {
      id = R.id.ivTopNews;
      ImageView ivTopNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopNews == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      MarqueeTextView tvTopNew = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new NewsItemTopNewsStyle12Binding((LinearLayout) rootView, ivTopNews, tvTopNew);
    }
    // For example, with ivTopNews present but tv_top_new absent, id holds R.id.tv_top_new and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
