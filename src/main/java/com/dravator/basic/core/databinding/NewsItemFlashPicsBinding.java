/*
 * Binds the news_item_flash_pics layout: a FrameLayout root with one required RecyclerView. Each
 * inflate overload routes to bind, which looks up the RecyclerView by id, casts the root to
 * FrameLayout for both rootView and rlItemRoot, and constructs the binding. As a result, the two
 * fields name the same view whenever bind creates the instance.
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

public final class NewsItemFlashPicsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlItemRoot;

  /**
   * rlItemRoot comes before recyclerView in the parameter list, the reverse of the order in which
   * the fields are declared.
   */
  public NewsItemFlashPicsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlItemRoot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root comes back detached and is added
    // to parent only when asked; a null parent combined with true ends in NullPointerException.
    View root = inflater.inflate(R.layout.news_item_flash_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashPicsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // When the RecyclerView is found, the only remaining failure is a ClassCastException from a
      // root that is not a FrameLayout.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new NewsItemFlashPicsBinding((FrameLayout) rootView, rlItemRoot, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
