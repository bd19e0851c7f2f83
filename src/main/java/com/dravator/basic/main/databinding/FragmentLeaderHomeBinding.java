/*
 * Binds fragment_leader_home, which has a FrameLayout root, to a nested FrameLayout, an ImageView
 * and a RecyclerView. container is again the root rather than a child found by id. inflate creates
 * the tree and passes it to bind. bind casts the root first, so a root of another type throws
 * ClassCastException before any id lookup happens.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class FragmentLeaderHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flLeaderFragmentContainer;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final RecyclerView rvTopNews;

  public FragmentLeaderHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout flLeaderFragmentContainer, @NonNull ImageView ivBgTop,
      @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.container = container;
    this.flLeaderFragmentContainer = flLeaderFragmentContainer;
    this.ivBgTop = ivBgTop;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_leader_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHomeBinding bind(@NonNull View rootView) {
    // The root view doubles as the "container" view.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    // A null from any of the three lookups breaks out here. id then holds the failing id, so the
    // reported name is the first absent view in lookup order.
    missingId: {
      id = R.id.fl_leader_fragment_container;
      FrameLayout flLeaderFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLeaderFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.rv_top_news;
      RecyclerView rvTopNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded, so every field of the new binding
      // holds a view.
      return new FragmentLeaderHomeBinding((FrameLayout) rootView, container,
          flLeaderFragmentContainer, ivBgTop, rvTopNews);
    }
    // For a missing rv_top_news, the message ends with the full resource name in the form
    // package:id/rv_top_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
