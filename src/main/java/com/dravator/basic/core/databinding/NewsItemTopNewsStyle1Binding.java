/*
 * Gives typed, one-time access to the root LinearLayout and three child views of the
 * news_item_top_news_style_1 layout. Both inflate overloads build the view tree and pass it to
 * bind, which looks up each child by id and builds the instance; bind alone can wrap a tree
 * inflated elsewhere.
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
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;

public final class NewsItemTopNewsStyle1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopNews;

  @NonNull
  public final Marquee3TextView tvTopNew;

  @NonNull
  public final MarqueeTextView tvTopNewOrigin;

  public NewsItemTopNewsStyle1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopNews,
      @NonNull Marquee3TextView tvTopNew, @NonNull MarqueeTextView tvTopNewOrigin) {
    this.rootView = rootView;
    this.ivTopNews = ivTopNews;
    this.tvTopNew = tvTopNew;
    this.tvTopNewOrigin = tvTopNewOrigin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching is done below, so a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_item_top_news_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsStyle1Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in the order ivTopNews, tv_top_new, tv_top_new_origin and the first failure
    // breaks out at once, so only one absent id is ever reported; with just tv_top_new_origin
    // absent, that is the one named.
    missingId: {
      id = R.id.ivTopNews;
      ImageView ivTopNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopNews == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      Marquee3TextView tvTopNew = (Marquee3TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      id = R.id.tv_top_new_origin;
      MarqueeTextView tvTopNewOrigin = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewOrigin == null) {
        break missingId;
      }

      // A root or child of another type than the one cast here throws ClassCastException instead
      // of the missing-view exception.
      return new NewsItemTopNewsStyle1Binding((LinearLayout) rootView, ivTopNews, tvTopNew,
          tvTopNewOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
