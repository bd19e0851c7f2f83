/*
 * Binds a LinearLayout-rooted layout holding two text views, one under tv_full_text_search and one
 * under tv_title_search. inflate inflates the resource with attachToRoot false, adds the root to
 * parent itself when attachToParent is true, and calls bind. bind looks up the full-text view
 * first, then the title view, and throws naming the first that is missing.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutSearchTypesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFullTextSearch;

  @NonNull
  public final TextView tvTitleSearch;

  public LayoutSearchTypesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFullTextSearch, @NonNull TextView tvTitleSearch) {
    this.rootView = rootView;
    this.tvFullTextSearch = tvFullTextSearch;
    this.tvTitleSearch = tvTitleSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTypesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both text views are absent the error names tv_full_text_search.
      id = R.id.tv_full_text_search;
      TextView tvFullTextSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFullTextSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_search;
      TextView tvTitleSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeeded, so a missing child is reported
      // ahead of a wrong root type.
      return new LayoutSearchTypesBinding((LinearLayout) rootView, tvFullTextSearch, tvTitleSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
