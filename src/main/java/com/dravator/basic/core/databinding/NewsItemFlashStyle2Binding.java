/*
 * Binds the news_item_flash_style2 layout: a LinearLayout root with an ImageView, a RecyclerView
 * named rvFlash and a TextView. Both inflate overloads finish in bind, which resolves the children
 * by id, reuses the root as rlItemRoot and builds the binding. bind also accepts a root that was
 * inflated elsewhere. When built through bind, rlItemRoot and rootView refer to the same
 * LinearLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashStyle2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvFlash;

  @NonNull
  public final TextView tvMore;

  public NewsItemFlashStyle2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewsPic,
      @NonNull LinearLayout rlItemRoot, @NonNull RecyclerView rvFlash, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.rlItemRoot = rlItemRoot;
    this.rvFlash = rvFlash;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater, so bind always gets the layout's own root. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.news_item_flash_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashStyle2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides the error text: if both rv_flash and tv_more are missing, the message
    // reports rv_flash.
    missingId: {
      id = R.id.iv_news_pic;
      ImageView ivNewsPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      // The root is cast between lookups. Once iv_news_pic is found, a root that is not a
      // LinearLayout throws ClassCastException here, before rv_flash and tv_more are checked.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_flash;
      RecyclerView rvFlash = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFlash == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemFlashStyle2Binding((LinearLayout) rootView, ivNewsPic, rlItemRoot, rvFlash,
          tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
