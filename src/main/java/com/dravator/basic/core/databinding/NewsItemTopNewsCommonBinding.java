/*
 * Binds a top-news row whose LinearLayout root holds an ImageView and a Marquee2TextView. Both
 * inflate overloads end in bind, which finds ivTopNews and then tv_top_new and passes them, with
 * the cast root, to the constructor. A missing child makes bind throw a NullPointerException
 * carrying that child's resource name.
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
import com.dravator.basic.core.widget.marquee.Marquee2TextView;

public final class NewsItemTopNewsCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopNews;

  @NonNull
  public final Marquee2TextView tvTopNew;

  public NewsItemTopNewsCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopNews,
      @NonNull Marquee2TextView tvTopNew) {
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
  public static NewsItemTopNewsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params, and attaching is done manually below so that
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.news_item_top_news_common, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsCommonBinding bind(@NonNull View rootView) {
    int id;
    // ivTopNews is looked up first, so if both views are missing the message names ivTopNews.
    missingId: {
      id = R.id.ivTopNews;
      ImageView ivTopNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopNews == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      Marquee2TextView tvTopNew = (Marquee2TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new NewsItemTopNewsCommonBinding((LinearLayout) rootView, ivTopNews, tvTopNew);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName expands it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
