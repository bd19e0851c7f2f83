/*
 * Wraps a LinearLayout-rooted top-news layout with an image on the left and a RecyclerView.
 * Inflation goes through bind, and so does wrapping an existing view. Bind checks the image first
 * and the list second, and stops at the first missing one. A returned binding therefore always
 * holds both children.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTopNewsStyleDeqingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopNewsLeft;

  @NonNull
  public final RecyclerView rvTopNews;

  public LayoutTopNewsStyleDeqingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopNewsLeft, @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.ivTopNewsLeft = ivTopNewsLeft;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyleDeqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyleDeqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent happens after inflation, so parent must be non-null when attachToParent is
    // true. A supplied parent still decides the root's layout params.
    View root = inflater.inflate(R.layout.layout_top_news_style_deqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyleDeqingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. If iv_top_news_left is missing, the block exits right
    // away and rv_top_news is never looked up, so the message names only the first absent view.
    missingId: {
      id = R.id.iv_top_news_left;
      ImageView ivTopNewsLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopNewsLeft == null) {
        break missingId;
      }

      id = R.id.rv_top_news;
      RecyclerView rvTopNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new LayoutTopNewsStyleDeqingBinding((LinearLayout) rootView, ivTopNewsLeft,
          rvTopNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
