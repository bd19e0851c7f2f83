/*
 * Binds the views of the news_item_topic_style_vertical_jy layout: a FrameLayout root that holds a
 * more link and a RecyclerView. The inflate methods inflate the layout unattached, attach it on
 * request, and call bind. bind looks up only those two ids and uses the root itself as rlItemRoot,
 * throwing a NullPointerException naming the missing id when either lookup fails.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemTopicStyleVerticalJyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView recommendMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, because bind takes it from the cast root and not from a
   * lookup.
   */
  @NonNull
  public final FrameLayout rlItemRoot;

  public NewsItemTopicStyleVerticalJyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView recommendMore, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.recommendMore = recommendMore;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicStyleVerticalJyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicStyleVerticalJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and can be passed to
    // bind.
    View root = inflater.inflate(R.layout.news_item_topic_style_vertical_jy, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicStyleVerticalJyBinding bind(@NonNull View rootView) {
    int id;
    // Either of the two lookups can break to the throw below, and id then names the one that
    // failed.
    missingId: {
      id = R.id.recommend_more;
      TextView recommendMore = ViewBindings.findChildViewById(rootView, id);
      if (recommendMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new NewsItemTopicStyleVerticalJyBinding((FrameLayout) rootView, recommendMore,
          recyclerView, rlItemRoot);
    }
    // For example, if recommend_more is found but recyclerView is not, id equals
    // R.id.recyclerView, and that resource's full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
