/*
 * Binds the activity_local_search layout to typed fields: a RelativeLayout root holding a search
 * field, a clear icon, a search label, a result list and an empty-state view. Either inflate
 * overload ends in bind, which finds the five children by id in a fixed order. It builds the
 * holder only if all of them exist; otherwise it throws with the name of the first missing id.
 * getRoot returns that same root.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;

/**
 * Holds the views of R.layout.activity_local_search. Its EmptyLayout comes from
 * com.dravator.xinhuasdk.widget, not the common widget class used by other bindings in this
 * package, so the two field types are not interchangeable.
 */
public final class ActivityLocalSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to RelativeLayout, throwing
   * ClassCastException for any other type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Search input. ivClearSearchText and tvSearch are separate views, and this class wires no
   * listeners between them.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearSearchText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearch;

  public ActivityLocalSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull EditText etSearch,
      @NonNull ImageView ivClearSearchText, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ivClearSearchText = ivClearSearchText;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the result is the layout's own root; attaching happens
    // below only when asked.
    View root = inflater.inflate(R.layout.activity_local_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Any failed lookup breaks to the throw after the block, with id still set to the id just
    // tried.
    missingId: {
      // Ids are checked in this order, so with both emptyLayout and recyclerView absent the error
      // names emptyLayout.
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_text;
      ImageView ivClearSearchText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearchText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed.
      return new ActivityLocalSearchBinding((RelativeLayout) rootView, emptyLayout, etSearch,
          ivClearSearchText, recyclerView, tvSearch);
    }
    // The resource name makes the message readable, for example one ending in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
