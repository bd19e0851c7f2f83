/*
 * Binds the news_item_top_news_style_3 layout to two plain TextView fields under a LinearLayout
 * root. Inflation goes through the three-argument inflate, whose result is passed to bind; bind
 * searches the children for tv_news_time and then tv_top_new and constructs the binding only when
 * both exist.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemTopNewsStyle3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvTopNew;

  public NewsItemTopNewsStyle3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNewsTime, @NonNull TextView tvTopNew) {
    this.rootView = rootView;
    this.tvNewsTime = tvNewsTime;
    this.tvTopNew = tvTopNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards gives the same attached result while still
    // handing the inflated root, not parent, to bind.
    View root = inflater.inflate(R.layout.news_item_top_news_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsStyle3Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // If both children were missing, the exception would name tv_news_time, since it is searched
    // first and its failure breaks out before tv_top_new is tried.
    missingId: {
      id = R.id.tv_news_time;
      TextView tvNewsTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      TextView tvTopNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new NewsItemTopNewsStyle3Binding((LinearLayout) rootView, tvNewsTime, tvTopNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
