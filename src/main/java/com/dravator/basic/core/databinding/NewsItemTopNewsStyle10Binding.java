/*
 * Binds a top-news row made of a LinearLayout root and a single TextView with ID tv_top_new. The
 * inflate overloads inflate the layout and pass it to bind. bind fetches the text view and
 * constructs the binding, or throws a NullPointerException naming tv_top_new if it is absent.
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

public final class NewsItemTopNewsStyle10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain TextView, unlike the marquee text views that the other top-news bindings cast
   * to.
   */
  @NonNull
  public final TextView tvTopNew;

  public NewsItemTopNewsStyle10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTopNew) {
    this.rootView = rootView;
    this.tvTopNew = tvTopNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsStyle10Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsStyle10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attaching happens through addView below when asked,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_top_news_style_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsStyle10Binding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break here means tv_top_new itself was missing.
    missingId: {
      id = R.id.tv_top_new;
      TextView tvTopNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new NewsItemTopNewsStyle10Binding((LinearLayout) rootView, tvTopNew);
    }
    // The resource name of tv_top_new is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
