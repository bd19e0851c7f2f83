/*
 * Binds a top-news row of a LinearLayout root holding one Marquee2TextView with ID tv_top_new.
 * Both inflate overloads route the inflated root into bind. bind finds that view, casts the root
 * and builds the binding, or throws a NullPointerException naming tv_top_new when it is missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;

public final class NewsItemTopNewsStyle11Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Must be a Marquee2TextView; a plain view under this ID makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Marquee2TextView tvTopNew;

  public NewsItemTopNewsStyle11Binding(@NonNull LinearLayout rootView,
      @NonNull Marquee2TextView tvTopNew) {
    this.rootView = rootView;
    this.tvTopNew = tvTopNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsStyle11Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsStyle11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.news_item_top_news_style_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsStyle11Binding bind(@NonNull View rootView) {
    int id;
    // The only lookup, so a break always means tv_top_new was not found.
    missingId: {
      id = R.id.tv_top_new;
      Marquee2TextView tvTopNew = (Marquee2TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NewsItemTopNewsStyle11Binding((LinearLayout) rootView, tvTopNew);
    }
    // Converts the missing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
