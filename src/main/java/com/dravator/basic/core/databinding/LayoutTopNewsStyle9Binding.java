/*
 * Binds a LinearLayout-rooted top-news layout that pairs a logo ImageView with a RecyclerView.
 * Each inflate overload loads the resource and forwards it to bind, which resolves both children
 * in a fixed order. Bind throws on the first one that is missing, so a returned binding always has
 * both views.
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

public final class LayoutTopNewsStyle9Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvTopNews;

  public LayoutTopNewsStyle9Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set, the root is added to parent after inflation, so parent cannot be
    // null in that case.
    View root = inflater.inflate(R.layout.layout_top_news_style9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle9Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id is overwritten before each one. For example, if iv_logo is found
    // but rv_top_news is not, the break leaves id as R.id.rv_top_news and the message names that
    // view.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv_top_news;
      RecyclerView rvTopNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of a different type fails with
      // ClassCastException.
      return new LayoutTopNewsStyle9Binding((LinearLayout) rootView, ivLogo, rvTopNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
