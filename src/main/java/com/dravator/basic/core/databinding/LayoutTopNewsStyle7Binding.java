/*
 * Binds a LinearLayout-rooted layout whose only required child is a RecyclerView of top news.
 * Inflation and binding of an existing view both go through bind. Bind finds the list by id, so
 * the constructor receives only views that were actually located.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTopNewsStyle7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopNews;

  public LayoutTopNewsStyle7Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_news_style7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle7Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw, with id holding
    // the resource that could not be found.
    missingId: {
      id = R.id.rv_top_news;
      RecyclerView rvTopNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LayoutTopNewsStyle7Binding((LinearLayout) rootView, rvTopNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
