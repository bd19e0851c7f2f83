/*
 * Holds the views of a FrameLayout-rooted top-news layout whose root doubles as a card container
 * around a RecyclerView. The inflate overloads load the layout resource and hand the result to
 * bind. Bind resolves the list by id, so any caller that reaches the fields is holding a complete
 * set of views.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTopNewsStyle6Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the root view itself, not to a separate child, because bind passes rootView in both
   * positions.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final RecyclerView rvTopNews;

  public LayoutTopNewsStyle6Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardView, @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because the view is added to it
    // only after inflation. Supplying a parent without attaching still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_top_news_style6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle6Binding bind(@NonNull View rootView) {
    int id;
    // If the list is missing, the break leaves id naming it, and the resource name of that id goes
    // into the thrown message.
    missingId: {
      id = R.id.rv_top_news;
      RecyclerView rvTopNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      // Both the first and second arguments are the cast root, so a non-FrameLayout root throws
      // ClassCastException.
      return new LayoutTopNewsStyle6Binding((FrameLayout) rootView, (FrameLayout) rootView,
          rvTopNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
