/*
 * Wraps the news_item_top_news_style_4 layout: a LinearLayout root with an ImageView and a
 * TextView child, held in final fields. Callers either inflate, which creates the tree and then
 * binds it, or call bind on an existing tree; both paths end in the same id lookups and
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemTopNewsStyle4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopMark;

  @NonNull
  public final TextView tvTopNew;

  public NewsItemTopNewsStyle4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopMark, @NonNull TextView tvTopNew) {
    this.rootView = rootView;
    this.ivTopMark = ivTopMark;
    this.tvTopNew = tvTopNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters during inflation; addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.news_item_top_news_style_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsStyle4Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // An absent iv_top_mark stops the search before tv_top_new is tried, so the message never
    // names both.
    missingId: {
      id = R.id.iv_top_mark;
      ImageView ivTopMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopMark == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      TextView tvTopNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      return new NewsItemTopNewsStyle4Binding((LinearLayout) rootView, ivTopMark, tvTopNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
